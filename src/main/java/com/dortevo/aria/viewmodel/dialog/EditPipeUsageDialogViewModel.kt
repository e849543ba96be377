/*
 * Holds observable state for the pipe-usage editing dialog: five day-button labels, a usage count,
 * the selected PipeUsage and the day lists. The controller and the binding reach these through
 * explicit getters. updateLastTimeSyncedText first requires an NFC adapter and a cleared
 * unsupportedNfcHardwareVersion flag in TinyDB. If either check fails, it blanks the label and
 * hides the sync button. Otherwise it asks firestoreFactory for the last sync time and, when that
 * asynchronous call returns, turns its age in whole days into the label text.
 */
package com.dortevo.aria.viewmodel.dialog

import android.content.Context
import android.nfc.NfcAdapter
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditPipeUsageDialogViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val router: Router,
    val context: Context
) : Observable() {
    /**
     * Labels for the five day buttons; this class never writes them, so callers fill them through
     * the getters.
     */
    private var btnDay0Text = ObservableField<String>("")
    private var btnDay1Text = ObservableField<String>("")
    private var btnDay2Text = ObservableField<String>("")
    private var btnDay3Text = ObservableField<String>("")
    private var btnDay4Text = ObservableField<String>("")
    private var numberOfUse = ObservableField<String>("")
    var lastSyncedText = ObservableField<String>("")
    private var isRtl = ObservableBoolean(false)
    private var selectedItem = PipeUsage()
    private var dayList = ArrayList<PipeUsage>()
    private var originalPipeUsageList = ArrayList<Int>()
    var shouldHideSyncButton = ObservableBoolean(false)

    // Java-style accessors, as the controller and the binding call them.
    fun getBtnDay0Text() = btnDay0Text
    fun getBtnDay1Text() = btnDay1Text
    fun getBtnDay2Text() = btnDay2Text
    fun getBtnDay3Text() = btnDay3Text
    fun getBtnDay4Text() = btnDay4Text
    fun getNumberOfUse() = numberOfUse
    fun isRtl() = isRtl
    fun getSelectedItem() = selectedItem
    fun setSelectedItem(item: PipeUsage) { selectedItem = item }
    fun getDayList() = dayList
    fun getOriginalPipeUsageList() = originalPipeUsageList
    /**
     * Read once at construction; null means the device has no NFC hardware, which is all
     * deviceSupportsNfc tests.
     */
    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)

    fun updateLastTimeSyncedText() {
        Log.d("asdf", "unsupported nfc version: ${tinyDB.getBoolean("unsupportedNfcHardwareVersion")}")
        if (deviceSupportsNfc() && !tinyDB.getBoolean("unsupportedNfcHardwareVersion")) {
            // Both are taken before the request, so the age is measured from when the call was
            // made, not from when it returns.
            val cal = GregorianCalendar()
            val now = Date()
            firestoreFactory.getLastTimeSynced()
                .addOnSuccessListener {
                    if (it != null) {
                        // Converts the seconds field to milliseconds; any sub-second part is
                        // dropped.
                        cal.setTimeInMillis(it.seconds * 1000)
                        val diff: Long = Math.abs(now.time - cal.timeInMillis)
                        // The conversion truncates to whole days: a sync 23 hours ago gives 0 and
                        // reads as today, and one 36 hours ago (129,600,000 ms) gives 1.
                        val daysDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
                        if (daysDiff == 0L) {
                            lastSyncedText.set(controller.resources!!.getString(R.string.edit_pipe_usage_dialog_synced_today))
                        } else {
                            lastSyncedText.set(
                                controller.resources!!.getString(
                                    R.string.edit_pipe_usage_dialog_last_sync,
                                    daysDiff.toString()
                                )
                            )
                        }
                        Log.d("asdf", "now : ${now} , lastSynced : ${cal.time}")
                        Log.d("asdf", "diff : $daysDiff")
                    } else {
                        // A successful call with no value leaves the label empty but keeps the
                        // sync button visible.
                        lastSyncedText.set("")
                    }
                }
                .addOnFailureListener {
                    lastSyncedText.set("")
                    Log.d("asdf", "Error : $it")
                }
        } else {
            lastSyncedText.set("")
            // This branch only ever sets the flag to true; this method never resets it to false.
            shouldHideSyncButton.set(true)
        }
    }

    fun isAfternoon(): Boolean {
        val now = Date()
        val cal = GregorianCalendar()
        // Moves the calendar to 12:00:00.000 today in the default time zone.
        cal.apply {
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // The comparison is strict, so exactly 12:00:00.000 still counts as morning.
        return (now.compareTo(cal.time)) > 0
    }

    fun deviceSupportsNfc(): Boolean {
        return nfcAdapter != null
    }
}
