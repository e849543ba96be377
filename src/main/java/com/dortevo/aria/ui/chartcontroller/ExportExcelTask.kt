/*
 * Names an export file after the signed-in Firebase user's display name and today's yyyy-MM-dd
 * date, then has ExcelExport create the Excel file with the controller's activity, Firestore
 * factory and router.
 */
package com.dortevo.aria.ui.chartcontroller

import com.google.firebase.auth.FirebaseAuth
import com.dortevo.aria.util.ExcelExport
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.AnkoAsyncContext

class ExportExcelTask(private val controller: ChartController): (AnkoAsyncContext<ChartController>) -> Unit  {
    override fun invoke(context: AnkoAsyncContext<ChartController>) {
        val user = FirebaseAuth.getInstance().currentUser
        // With no signed-in user or no display name, toString on null gives the text "null", so
        // the name part is never empty.
        val displayName = user?.displayName.toString()
        val df = SimpleDateFormat("yyyy-MM-dd", Locale("en", "en"))
        val today = Date()
        val todayDate = df.format(today)
        val filename =
                "${displayName} - ${todayDate.replace(".", "").replace("/", " ")}"
        ExcelExport().createExcelFile(controller.activity!!,
                filename, controller.firestoreFactory, controller.router)
    }
}
