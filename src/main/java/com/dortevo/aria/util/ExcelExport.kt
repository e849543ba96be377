/*
 * Builds a spreadsheet of the user's stored measurements and hands it to the system share sheet.
 * createExcelFile creates a workbook with six captioned sheets in the cache, then drops the three
 * asthma sheets or the three rhinitis sheets depending on two stored flags. It then fetches six
 * data sets one after another, each callback starting the next fetch: blows, symptoms, reliever
 * usages, inhales, smell and congestion. Every row goes through writeToSheet by sheet index. After
 * the last set, the workbook is written and closed and a send chooser opens. Any failure goes
 * through closeAndShowError, which closes the workbook and shows an error dialog.
 */
package com.dortevo.aria.util

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.bluelinelabs.conductor.Router
import com.google.android.gms.tasks.Task
import com.dortevo.aria.R
import com.dortevo.aria.model.Blow
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Inhale
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.model.RhinitisData
import com.dortevo.aria.model.Symptom
import com.dortevo.aria.ui.dialog.OoopsController
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import jxl.Workbook
import jxl.WorkbookSettings
import jxl.format.UnderlineStyle
import jxl.read.biff.BiffException
import jxl.write.Label
import jxl.write.WritableCell
import jxl.write.WritableCellFormat
import jxl.write.WritableFont
import jxl.write.WritableSheet
import jxl.write.WritableWorkbook
import jxl.write.WriteException
import timber.log.Timber

/**
 * Holds no state between calls, so each export gets its own workbook, file and chain of callbacks.
 */
class ExcelExport {
    /**
     * Expects the caller to have pushed a controller on router and set FLAG_NOT_TOUCHABLE on the
     * window, because every exit path pops the current controller and clears that flag. The method
     * returns before any data is written; the work finishes later in the task callbacks.
     */
    fun createExcelFile(activity: Activity, fileName: String, firestoreFactory: FirestoreFactory, router: Router) {
        try {
            // Both flags decide which sheets survive and are passed to the factory getters; they
            // are read once and captured by every callback below.
            var isAsthma = firestoreFactory.tinyDB.getBoolean("asthmaEnabled")
            var isRhinitis = firestoreFactory.tinyDB.getBoolean("rhinitisEnabled")

            // The file is written under the app cache in a "worksheets" folder, and the share step
            // exposes it through the FileProvider below. createNewFile does nothing if the file
            // already exists, so the exists check passes in either case.
            val storageLoc = File(activity.applicationContext.cacheDir, "worksheets")
            storageLoc.mkdirs()
            val file = File(storageLoc, "$fileName.xls")
            file.createNewFile()

            if (file.exists()) {
                //Creating File, workbook and spreadsheet
                val wbSettings = WorkbookSettings()
                // The workbook locale is fixed here rather than taken from the device.
                wbSettings.locale = Locale("en", "EN")
                val workbook = Workbook.createWorkbook(file, wbSettings)

                // All six sheets are always created and captioned first; removal comes afterwards,
                // so the setup code can use fixed indices 0 to 5.
                workbook.createSheet("Blows", 0)
                workbook.createSheet("Symptoms", 1)
                workbook.createSheet("Reliever usages", 2)
                workbook.createSheet("Inhales", 3)
                workbook.createSheet("Less of smell", 4)
                workbook.createSheet("Nasal congestion", 5)

                // Row 0 of each sheet holds bold captions and the data rows start at row 1. Every
                // column is set 16 characters wide.
                var workSheet = workbook.getSheet(0)

                //Assign spreadsheet's cell
                workSheet.setColumnView(0, 16)
                workSheet.setColumnView(1, 16)
                workSheet.setColumnView(2, 16)
                workSheet.setColumnView(3, 16)
                workSheet.setColumnView(4, 16)
                workSheet.setColumnView(5, 16)
                addCaption(workSheet, 0, 0, "Date/Time")
                addCaption(workSheet, 1, 0, "PEF(L/min)")
                addCaption(workSheet, 2, 0, "PersonalBest")
                addCaption(workSheet, 3, 0, "DeltaPFPB")
                addCaption(workSheet, 4, 0, "Comments")
                addCaption(workSheet, 5, 0, "Position")

                workSheet = workbook.getSheet(1)

                //Assign spreadsheet's cell
                workSheet.setColumnView(0, 16)
                workSheet.setColumnView(1, 16)
                addCaption(workSheet, 0, 0, "Date")
                addCaption(workSheet, 1, 0, "Value")

                workSheet = workbook.getSheet(2)

                //Assign spreadsheet's cell
                workSheet.setColumnView(0, 16)
                workSheet.setColumnView(1, 16)
                workSheet.setColumnView(2, 16)
                addCaption(workSheet, 0, 0, "Date")
                addCaption(workSheet, 1, 0, "Value")
                addCaption(workSheet, 2, 0, "SyncTimes")

                workSheet = workbook.getSheet(3)

                //Assign spreadsheet's cell
                workSheet.setColumnView(0, 16)
                workSheet.setColumnView(1, 16)
                workSheet.setColumnView(2, 16)
                workSheet.setColumnView(3, 16)
                workSheet.setColumnView(4, 16)
                workSheet.setColumnView(5, 16)
                addCaption(workSheet, 0, 0, "Date/Time")
                addCaption(workSheet, 1, 0, "PNIF(L/min)")
                addCaption(workSheet, 2, 0, "PersonalBest")
                addCaption(workSheet, 3, 0, "DeltaPFPB")
                addCaption(workSheet, 4, 0, "Comments")
                addCaption(workSheet, 5, 0, "Position")

                workSheet = workbook.getSheet(4)

                //Assign spreadsheet's cell
                workSheet.setColumnView(0, 16)
                workSheet.setColumnView(1, 16)
                addCaption(workSheet, 0, 0, "Date")
                addCaption(workSheet, 1, 0, "Value")

                workSheet = workbook.getSheet(5)

                //Assign spreadsheet's cell
                workSheet.setColumnView(0, 16)
                workSheet.setColumnView(1, 16)
                addCaption(workSheet, 0, 0, "Date")
                addCaption(workSheet, 1, 0, "Value")

                // removeSheet shifts later sheets down, so removing index 0 three times drops
                // Blows, Symptoms and Reliever usages. Inhales, Less of smell and Nasal congestion
                // then sit at 0, 1 and 2.
                if (!isAsthma) {
                    workbook.removeSheet(0)
                    workbook.removeSheet(0)
                    workbook.removeSheet(0)
                }
                // With the asthma sheets still present, the rhinitis sheets are at 3, 4 and 5, and
                // removing index 3 three times drops all of them.
                if (!isRhinitis) {
                    workbook.removeSheet(3)
                    workbook.removeSheet(3)
                    workbook.removeSheet(3)
                }

                // If a getter returns null instead of a Task, no listener is attached and the
                // chain stops at that point.
                val blowDataList: Task<List<Blow>?>? = firestoreFactory.getAllBlowData(isAsthma)
                // A failed fetch closes the workbook without writing it and shows the error
                // dialog. No later fetch is started.
                blowDataList?.addOnFailureListener { closeAndShowError(workbook, router, activity) }
                blowDataList?.addOnSuccessListener { dataList ->
                    if (dataList != null) {
                        for (i in 0 until dataList.size) {
                            // Each entry's row is its list position plus one, so the caption row
                            // is never overwritten.
                            val row = dataList.indexOf(dataList[i]) + 1
                            writeToSheet(workbook, 0, 0, row, Utils.getISODate(dataList[i].moment))

                            val peakFlow = dataList[i].peakFlow
                            // A deleted entry shows "<DEL>" whatever its value. Otherwise a value
                            // above 800 gets an "Est." prefix: 850 becomes "Est. 850", while 800
                            // stays "800".
                            writeToSheet(workbook, 0, 1, row, when {
                                dataList[i].deleted -> "<DEL>"
                                peakFlow > 800 -> "Est. $peakFlow"
                                else -> peakFlow.toString()
                            })

                            writeToSheet(workbook, 0, 2, row, dataList[i].personalBest.toString())
                            // The personal best is still written for deleted entries; only the
                            // delta is masked.
                            writeToSheet(workbook, 0, 3, row, when {
                                dataList[i].deleted -> "<DEL>"
                                else -> dataList[i].deltaPFPB.toString()
                            })
                            // Each run of tabs, newlines or carriage returns becomes one space, so
                            // "a\r\n\tb" is written as "a b" and the note stays on one line.
                            writeToSheet(workbook, 0, 4, row, dataList[i].note.replace("[\\t\\n\\r]+".toRegex(), " "))

                            val geoPoint = dataList[i].position
                            // Entries without a position get a single space instead of an address
                            // lookup.
                            if (geoPoint != null){
                                writeToSheet(workbook, 0, 5, row, Utils.getCompleteAddressString(activity.applicationContext, geoPoint.latitude, geoPoint.longitude))
                            } else {
                                writeToSheet(workbook, 0, 5, row, " ")
                            }
                        }
                    } else if (isAsthma){
                        // A null list is an error only when asthma is enabled. When it is
                        // disabled, the sheet is skipped and the chain goes on to the next fetch.
                        closeAndShowError(workbook, router, activity)
                        return@addOnSuccessListener
                    }

                    // This day-only format is shared by the symptom and reliever-usage sheets; the
                    // other sheets use Utils.getISODate.
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale("en", "en"))
                    // Started only from inside the blow callback, so the fetches run one after
                    // another, never in parallel.
                    val symptomDataList: Task<List<Symptom>?>? = firestoreFactory.getAllSymptomData(isAsthma)
                    symptomDataList?.addOnFailureListener { closeAndShowError(workbook, router, activity) }
                    symptomDataList?.addOnSuccessListener { symptomData ->
                        if (symptomData != null) {
                            for (i in 0 until symptomData.size) {
                                val row = symptomData.indexOf(symptomData[i]) + 1
                                writeToSheet(workbook, 1, 0, row, sdf.format(symptomData[i].date))
                                writeToSheet(workbook, 1, 1, row, symptomData[i].symptomCode.toString())
                            }
                        } else if (isAsthma){
                            closeAndShowError(workbook, router, activity)
                            return@addOnSuccessListener
                        }

                        val pipeDataList: Task<List<PipeUsage>?>? = firestoreFactory.getAllPipeUsageData(isAsthma)
                        pipeDataList?.addOnFailureListener { closeAndShowError(workbook, router, activity) }
                        pipeDataList?.addOnSuccessListener { pipeData ->
                            if (pipeData != null) {
                                for (i in 0 until pipeData.size) {
                                    val row = pipeData.indexOf(pipeData[i]) + 1
                                    writeToSheet(workbook, 2, 0, row, sdf.format(pipeData[i].usageDate))
                                    writeToSheet(workbook, 2, 1, row, pipeData[i].usageCount.toString())

                                    val dates = pipeData[i].usageDates
                                    // The usage dates are joined with a trailing separator. Two
                                    // dates give "d1, d2, ", and an empty list gives an empty
                                    // cell.
                                    val sb = StringBuilder()
                                    dates.forEach { usageDate ->
                                        sb.append(Utils.getISODate(usageDate))
                                        sb.append(", ")
                                    }
                                    writeToSheet(workbook, 2, 2, row, sb.toString())
                                }
                            } else if (isAsthma){
                                closeAndShowError(workbook, router, activity)
                                return@addOnSuccessListener
                            }

                            // From here on, the rhinitis flag controls both the query and whether
                            // a null list is treated as an error.
                            val inhaleDataList: Task<List<Inhale>?>? = firestoreFactory.getAllInhaleData(isRhinitis)
                            inhaleDataList?.addOnFailureListener { closeAndShowError(workbook, router, activity) }
                            inhaleDataList?.addOnSuccessListener { dataList ->
                                val sheet = if (isAsthma) 3 else 0
                                if (dataList != null) {
                                    for (i in 0 until dataList.size) {
                                        val row = dataList.indexOf(dataList[i]) + 1
                                        writeToSheet(workbook, sheet, 0, row, Utils.getISODate(dataList[i].moment))

                                        val peakNasalFlow = dataList[i].peakFlow
                                        writeToSheet(workbook, sheet, 1, row, when {
                                            dataList[i].deleted -> "<DEL>"
                                            peakNasalFlow > 800 -> "Est. $peakNasalFlow"
                                            else -> peakNasalFlow.toString()
                                        })

                                        writeToSheet(workbook, sheet, 2, row, dataList[i].personalBest.toString())
                                        writeToSheet(workbook, sheet, 3, row, when {
                                            dataList[i].deleted -> "<DEL>"
                                            else -> dataList[i].deltaPFPB.toString()
                                        })
                                        writeToSheet(workbook, sheet, 4, row, dataList[i].note.replace("[\\t\\n\\r]+".toRegex(), " "))

                                        val geoPoint = dataList[i].position
                                        if (geoPoint != null){
                                            writeToSheet(workbook, sheet, 5, row, Utils.getCompleteAddressString(activity.applicationContext, geoPoint.latitude, geoPoint.longitude))
                                        } else {
                                            writeToSheet(workbook, sheet, 5, row, " ")
                                        }
                                    }
                                } else if (isRhinitis){
                                    closeAndShowError(workbook, router, activity)
                                    return@addOnSuccessListener
                                }

                                // Writes to the same shifted layout as the inhale step: Less of
                                // smell is sheet 4 with asthma enabled, otherwise sheet 1.
                                val smellDataList: Task<List<RhinitisData>?>? = firestoreFactory.getAllSmellData(isRhinitis)
                                smellDataList?.addOnFailureListener { closeAndShowError(workbook, router, activity) }
                                smellDataList?.addOnSuccessListener { dataList ->
                                    val smellSheet = if (isAsthma) 4 else 1
                                    if (dataList != null) {
                                        for (i in 0 until dataList.size) {
                                            val row = dataList.indexOf(dataList[i]) + 1
                                            writeToSheet(workbook, smellSheet, 0, row, Utils.getISODate(dataList[i].date))
                                            writeToSheet(workbook, smellSheet, 1, row, dataList[i].value.toString())
                                        }
                                    } else if (isRhinitis){
                                        closeAndShowError(workbook, router, activity)
                                        return@addOnSuccessListener
                                    }

                                    val congestionDataList: Task<List<RhinitisData>?>? = firestoreFactory.getAllCongestionData(isRhinitis)
                                    congestionDataList?.addOnFailureListener { closeAndShowError(workbook, router, activity) }
                                    congestionDataList?.addOnSuccessListener { dataList ->
                                        val congestionSheet = if (isAsthma) 5 else 2
                                        if (dataList != null) {
                                            for (i in 0 until dataList.size) {
                                                val row = dataList.indexOf(dataList[i]) + 1
                                                writeToSheet(workbook, congestionSheet, 0, row, Utils.getISODate(dataList[i].date))
                                                writeToSheet(workbook, congestionSheet, 1, row, dataList[i].value.toString())
                                            }
                                        } else if (isRhinitis){
                                            closeAndShowError(workbook, router, activity)
                                            return@addOnSuccessListener
                                        }

                                        // write must come before close, because close alone leaves
                                        // no written contents for the share step. This is reached
                                        // only after all six steps have run or been skipped.
                                        workbook.write()
                                        workbook.close()

                                        // Pops the controller the caller pushed and restores touch
                                        // input before the chooser appears.
                                        router.popCurrentController()
                                        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                                        // The authority string has to match a FileProvider
                                        // declared in the app manifest, or getUriForFile throws.
                                        val photoURI = FileProvider.getUriForFile(activity, "com.dortevo.aria.provider", file)
                                        val shareIntent = Intent()
                                        shareIntent.action = Intent.ACTION_SEND
                                        shareIntent.type = "text/xls"
                                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                                        // The chooser is started for a result with request code
                                        // 10101, so any handling of the return belongs to the
                                        // activity's onActivityResult.
                                        activity.startActivityForResult(Intent.createChooser(shareIntent, "Send to"), 10101)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while this method is still running reach this block, such as
            // file creation, workbook creation or caption writing. Exceptions inside the task
            // callbacks run later and are not caught here.
            Timber.e(e)
            activity.runOnUiThread {
                router.popCurrentController()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * Undoes the caller's loading state the same way the success path does, then shows the error
     * dialog on the same router.
     */
    private fun showError(router: Router, activity: Activity) {
        router.popCurrentController()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // All three texts come from fixed string resources, so the dialog does not change with the
        // kind of failure.
        val bodyDescription = activity.applicationContext!!.getString(R.string.bad_request_description)
        val subDescription = activity.applicationContext!!.getString(R.string.network_error_description)
        val buttonLabel = activity.applicationContext!!.getString(R.string.okay)

        // The not_connection drawable is passed as the dialog image.
        OoopsController(bodyDescription, subDescription, buttonLabel, R.drawable.not_connection).show(router)
    }

    /**
     * Called from every failure listener and from each check for a required list that came back
     * null.
     */
    private fun closeAndShowError(workbook: WritableWorkbook, router: Router, activity: Activity) {
        try {
            // Closing here releases the workbook without writing it. A failure to close is only
            // logged, so the dialog is still shown.
            workbook.close()
        } catch (e: Exception) {
            Timber.e(e)
        }
        showError(router, activity)
    }

    /**
     * Builds a new bold 12-point Times format for each caption cell, with wrapping on. Label takes
     * column before row.
     */
    private fun addCaption(workSheet: WritableSheet, column: Int, row: Int, s: String) {
        val font = WritableFont(WritableFont.TIMES, 12, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE)
        val format = WritableCellFormat(font)
        format.wrap = true
        // addCell replaces any cell already at that column and row.
        val cell: WritableCell = Label(column, row, s, format)
        workSheet.addCell(cell)
    }

    /**
     * Looks up the sheet by its current index, so callers must use the index left after any
     * removal, not the index it was created with.
     */
    @Throws(WriteException::class, IOException::class, BiffException::class)
    fun writeToSheet(workbook: WritableWorkbook, sheet: Int, column: Int, row: Int, value: String) {
        val workSheet = workbook.getSheet(sheet)
        addValueToSheet(workSheet, column, row, value)
    }

    /**
     * Same as addCaption, but in plain 10-point Times. A new font and format are built for every
     * cell, and every value is stored as a text Label, numbers included.
     */
    private fun addValueToSheet(workSheet: WritableSheet, column: Int, row: Int, s: String) {
        val font = WritableFont(WritableFont.TIMES, 10)
        val format = WritableCellFormat(font)
        format.wrap = true
        val cell: WritableCell = Label(column, row, s, format)
        workSheet.addCell(cell)
    }
}
