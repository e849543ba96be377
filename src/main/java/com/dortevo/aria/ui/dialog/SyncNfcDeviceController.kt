/*
 * Runs a dialog that reads an NFC inhaler tag, turns its button presses into per-day usage counts
 * and writes them to Firestore. onCreateView injects dependencies, makes this controller the tag
 * manager's listener, processes any tag in the opening intent, shows the NFC state and registers a
 * receiver for adapter changes. onAttach builds the Firestore query and wires the buttons. When
 * the tag manager calls onReadFinished, the result codes and battery level choose an error title
 * or a success path. On success, savePipeUsages runs at once if chart usages were supplied,
 * otherwise after getChartPipeUsages loads them. The close and done buttons hand the sync flag and
 * saved items back to the target controller.
 */
package com.dortevo.aria.ui.dialog

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil

import com.gmail.szilard.gerlei.inhalatortaginfo.InhalatorTagManager
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.MeasurementEvent
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.NdefData
import com.gmail.szilard.gerlei.inhalatortaginfo.dto.ResultCode
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.Query
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSyncNfcDeviceBinding
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import timber.log.Timber

/**
 * chartPipeUsages holds the usages already known to the caller; when null they are loaded from
 * pipeUsagesQuery on a successful read. onReadFinishIntent, if it carries an NFC tag, is processed
 * as soon as the view is created.
 */
class SyncNfcDeviceController(
        var chartPipeUsages: List<PipeUsage>?,
        var onReadFinishIntent: Intent?
) : BaseController<ControllerSyncNfcDeviceBinding>(),
        InhalatorTagManager.InhalatorTagListener {

    /**
     * Per-day totals from the latest tag read; savePipeUsages clears it first, so nothing carries
     * over between reads.
     */
    private val pipeUsages = ArrayList<PipeUsage>()

    @Inject
    lateinit var firestoreFactory: FirestoreFactory
    @Inject
    lateinit var syncNfcDeviceViewModel: SyncNfcDeviceViewModel
    @Inject
    lateinit var spfEncryptDataInterface: SpfEncryptDataInterface
    @Inject
    lateinit var tinyDB: TinyDB

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Created in onCreateView; reports each finished read through onReadFinished.
     */
    private lateinit var nfcTagManager: InhalatorTagManager

    private var mNfcAdapter: NfcAdapter? = null
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics


    /**
     * With both values null, no tag is processed at start and chart usages are always fetched from
     * Firestore.
     */
    constructor() : this(null, null)
    
    /**
     * Only the first parse failure gets the try-again warning; later ones fall through to the
     * general sync error, because the counter is never reset.
     */
    private var parseErrorCount: Int = 0
    private var extendedDateFormat: SimpleDateFormat? = null
    /**
     * Chosen in onReadFinished before the Firestore fetch starts, so the asynchronous callbacks in
     * getChartPipeUsages can show it.
     */
    private var onSuccessPopupTitle = ""

    init {
        registerForActivityResult(REQUEST_CODE_NFC_INTENT)
    }

    /**
     * Built in onAttach, so a read that needs chart data must not finish before the controller is
     * attached.
     */
    lateinit var pipeUsagesQuery: Query

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to come first, as the binding, tag manager callbacks and precondition
        // check all use injected fields.
        component.inject(this)
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.controller_sync_nfc_device,
                container,
                false
        )
        binding.syncNfcViewModel = syncNfcDeviceViewModel

        /**
         * Date Format
         */
        extendedDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm:ss z", locale)

        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        nfcTagManager = InhalatorTagManager(activity)
        // The listener is set before handleIntent below, so a tag from the opening intent is
        // reported to onReadFinished.
        nfcTagManager.setInhalatorTagListener(this)

        // Process the tag if the controller was opened with an NFC intent
        onReadFinishIntent?.let { handleIntent(it) }

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(container.context)
        // Runs after mFirebaseAnalytics is set, because the disabled branch logs an event with it.
        checkNFCPreconditions()
        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)

        // Paired with unregisterReceiver in onDestroyView.
        activity!!.registerReceiver(mReceiver, filter)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // launchUrl below is given the application context, not an activity, and Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Both bounds are inclusive, from the value getDays(-30) returns up to the value
        // getDays(2) returns.
        pipeUsagesQuery = firestoreFactory.pipeUsageDataRef!!.collection("usages")
                .whereGreaterThanOrEqualTo("usageDate", syncNfcDeviceViewModel.getDays(-30))
                .whereLessThanOrEqualTo("usageDate", syncNfcDeviceViewModel.getDays(2))

        // The close and done buttons behave the same: pop this dialog, then pass the sync flag and
        // the items saved by the last read to the target controller; with no target, nothing is
        // returned.
        binding.dialogClose.setOnClickListener {
            router.popCurrentController()
            val intent = Intent()
            intent.putExtra(
                    SUCCESSFULLY_SYNCED,
                    syncNfcDeviceViewModel.syncSuccessful.get()
            )
            intent.putExtra(PIPE_USAGE_LIST, syncNfcDeviceViewModel.pipeUsagesToSave)
            targetController?.onActivityResult(RC_SYNC_NFC_DIALOG, Activity.RESULT_FIRST_USER, intent)
        }

        binding.btnDialogDone.setOnClickListener {
            router.popCurrentController()
            val intent = Intent()
            intent.putExtra(
                    SUCCESSFULLY_SYNCED,
                    syncNfcDeviceViewModel.syncSuccessful.get()
            )
            intent.putExtra(PIPE_USAGE_LIST, syncNfcDeviceViewModel.pipeUsagesToSave)
            targetController?.onActivityResult(RC_SYNC_NFC_DIALOG, Activity.RESULT_FIRST_USER, intent)
        }

        // Clears both error flags and restores the prompt, but keeps parseErrorCount, so a second
        // parse failure shows the general error instead.
        binding.btnTryAgain.setOnClickListener {
            syncNfcDeviceViewModel.syncError.set(false)
            syncNfcDeviceViewModel.parseError.set(false)
            syncNfcDeviceViewModel.popupTitle.set(resources!!.getString(R.string.sync_nfc_popup_text))
        }

        // Logs the tap, then opens a request form in a custom tab.
        binding.txtHaveNoNfcYet.setOnClickListener {
            mFirebaseAnalytics.logEvent("dont_have_nfc_device_button", null)

            customTabsIntent.launchUrl(
                    activity!!.applicationContext,
                    Uri.parse("https://forms.example/nfc-device-request/viewform")
            )


        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request code with RESULT_CANCELED is treated as carrying a tag intent.
        if (requestCode == REQUEST_CODE_NFC_INTENT && resultCode == Activity.RESULT_CANCELED) {
            handleIntent(data!!)
        }
    }

    override fun onReadFinished(data: NdefData) {
        // Once any read finishes, the link for users without a device is hidden.
        binding.txtHaveNoNfcYet.visibility = View.GONE

        val logFile = data.getLogFile()

        // The log file is uploaded before the result codes are checked, so failed reads are
        // uploaded too.
        Utils.uploadNfcLogFile(activity!!.applicationContext, spfEncryptDataInterface, firestoreFactory, logFile)
        Timber.tag("pipeusages").d("statusCodes: ${data.resultCodes}")
        Timber.tag("pipeusages").d("num of measurements: ${data.measurementEvents.size}")
        Timber.tag("pipeusages").d("batteryLevel: ${data.batteryValue}")

        // Example: OK with battery 2 and WARN_DEVICE_RESTARTED shows the discharged message; OK
        // with battery 2 alone saves with the battery warning title; battery 1 never saves.
        if (data.resultCodes.contains(ResultCode.OK)) {
            Timber.tag("asdf").d("NFC battery level (1-5): ${data.batteryValue}")

            if (data.batteryValue == BATTERY_STATUS_DISCHARGED) {
                showGeneralErrorMessage(R.string.nfc_battery_discharged)
            } else if (data.batteryValue == BATTERY_STATUS_ALMOST_DISCHARGED && data.resultCodes.contains(
                            ResultCode.WARN_DEVICE_RESTARTED
                    )) {
                showGeneralErrorMessage(R.string.nfc_battery_discharged)
            } else {
                if (data.resultCodes.contains(ResultCode.WARN_DEVICE_RESTARTED)) {

                    // A restart that left no events means the stored presses are gone, so the
                    // return skips saving and the success event.
                    if (data.measurementEvents == null || data.measurementEvents.isEmpty()) {

                        showGeneralErrorMessage(R.string.nfc_data_deleted)
                        return
                    }
                }

                onSuccessPopupTitle = if (data.batteryValue == BATTERY_STATUS_ALMOST_DISCHARGED) {
                    activity!!.getString(R.string.nfc_succes_battery_warning)
                } else {
                    activity!!.getString(R.string.sync_successful)
                }

                val bundle = Bundle()
                bundle.putString("firmware_version", data.firmwareVersion.toString())

                mFirebaseAnalytics.logEvent("asthma_usage_syncronize_success", bundle)

                // With chart data at hand, the flags are set now; otherwise getChartPipeUsages
                // sets them when its query returns.
                if (chartPipeUsages != null) {
                    syncNfcDeviceViewModel.syncSuccessful.set(true)
                    syncNfcDeviceViewModel.popupTitle.set(onSuccessPopupTitle)
                    savePipeUsages(data)
                } else {
                    getChartPipeUsages(data)
                }
            }
        } else {
            // Any read lacking OK lands here, including those with no error code listed.
            if (data.resultCodes.contains(ResultCode.ERR_MEASUREMENT_PARSE) && parseErrorCount < 1) {
                showNfcParseErrorWarning()
            } else {
                Timber.tag("asdf").d("resultcodes: ${data.resultCodes}")
                val bundle = Bundle()
                bundle.putString("firmware_version", data.firmwareVersion.toString())

                mFirebaseAnalytics.logEvent("asthma_usage_syncronize_error", bundle)

                syncNfcDeviceViewModel.syncError.set(true)
                syncNfcDeviceViewModel.popupTitle.set(activity!!.getString(R.string.sync_error))
            }
        }
    }

    /**
     * Shows a localized failure title while keeping the dialog open for the try-again button.
     */
    private fun showGeneralErrorMessage(@StringRes stringId: Int) {
        syncNfcDeviceViewModel.syncError.set(true)
        syncNfcDeviceViewModel.popupTitle.set(resources!!.getString(stringId))
    }

    /**
     * Sets parseError as well as syncError, so the layout can tell a parse warning from other
     * failures.
     */
    private fun showNfcParseErrorWarning() {
        syncNfcDeviceViewModel.syncError.set(true)
        syncNfcDeviceViewModel.parseError.set(true)
        syncNfcDeviceViewModel.popupTitle.set(activity!!.getString(R.string.nfc_parse_error))
        parseErrorCount++
    }

    /**
     * Example: presses at 08:00 and 20:00 on one day and at 09:00 the next give two items, counts
     * 2 and 1, each with its raw press times in usageDates.
     */
    private fun savePipeUsages(data: NdefData) {
        val calendar = GregorianCalendar()

        // saveSyncDate changes the shared calendar, which is harmless because each press sets
        // calendar.time before use.
        saveSyncDate(calendar)

        pipeUsages.clear()

        for (event in data.measurementEvents) {
            // Slots lost to a ring-buffer wrap come back from the library without a time.
            if (event.time == null) continue

            if (event.eventType.toChar() == EVENT_BUTTON) {
                Timber.e("NFC Pipe usage from lib: ${event.time}")
                val date = event.time
                calendar.time = date
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                // The day is its local midnight; savePipeUsageData stores it as that date's UTC
                // midnight.

                val existingPipeUsage = pipeUsages.firstOrNull { it.usageDate == calendar.time }

                // The loop below finds that same first match again and adds the press to it.
                if (existingPipeUsage != null) {
                    for (item in pipeUsages) {
                        if (item.usageDate == calendar.time) {
                            item.usageCount += 1
                            item.usageDates.add(date)
                            break
                        }
                    }
                } else {
                    val dayToSave = calendar.time
                    val pipeUsage = PipeUsage(1, dayToSave)

                    pipeUsage.usageDates.add(date)
                    pipeUsages.add(pipeUsage)
                }
            } else if (event.eventType.toChar() == EVENT_CAP_REMOVED){
                // Cap removals are reported only if at or after the last synced date, or all of
                // them when no date is recorded.
                if(syncNfcDeviceViewModel.lastSyncedDate != null){
                    if (event.time >= syncNfcDeviceViewModel.lastSyncedDate!!){
                        sendCapRemovalEvent(event)
                    }
                } else {
                    sendCapRemovalEvent(event)
                }
            }
        }

        // Ascending by day, so index 0 is the oldest day for the trim below.
        if (pipeUsages.size > 1) {
            pipeUsages.sortBy { it.usageDate }
        }

        // if measurementEvents holds more than 200 records, dismiss the eldest (oldest) pipe usage
        if (data.measurementEvents.size > 200 && pipeUsages.isNotEmpty()) {
            pipeUsages.removeAt(0)
        }

        // The chart list and this read's days are combined by the view model, then padded by
        // fillEmptyDaysWithZeros; every resulting item is written with the source "nfc".
        val calculateUsageToSave = syncNfcDeviceViewModel.calculateUsagesToSave(chartPipeUsages as ArrayList<PipeUsage>, pipeUsages)
        val pipeUsagesToSaveWithEmptyDays = syncNfcDeviceViewModel.fillEmptyDaysWithZeros(calculateUsageToSave)

        for (item in pipeUsagesToSaveWithEmptyDays) {
            firestoreFactory.savePipeUsageData(item, "nfc")
        }

        // Replaced, not appended, so the dialog result carries only the items from this read.
        syncNfcDeviceViewModel.pipeUsagesToSave.clear()
        syncNfcDeviceViewModel.pipeUsagesToSave.addAll(pipeUsagesToSaveWithEmptyDays)

    }

    /**
     * Sends one analytics event per cap removal, with its time formatted with a numeric zone
     * offset.
     */
    private fun sendCapRemovalEvent(measurement: MeasurementEvent) {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale("en", "en"))
        val bundle = Bundle()
        bundle.putString("cap_change_date", format.format(measurement.time))

        mFirebaseAnalytics.logEvent("asthma_usage_cap_changed", bundle)
    }

    /**
     * Only the final off and on states change the dialog; turning-on and turning-off broadcasts
     * fall through the when unchanged.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent!!.action!!
            if (action == NfcAdapter.ACTION_ADAPTER_STATE_CHANGED) {
                when (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)) {
                    NfcAdapter.STATE_OFF -> {
                        syncNfcDeviceViewModel.nfcDisabled.set(true)
                        syncNfcDeviceViewModel.popupTitle.set(resources!!.getString(R.string.nfc_disabled))
                    }
                    NfcAdapter.STATE_ON -> {
                        syncNfcDeviceViewModel.nfcDisabled.set(false)
                        syncNfcDeviceViewModel.popupTitle.set(resources!!.getString(R.string.sync_nfc_popup_text))
                    }
                }
            }
        }
    }

    /**
     * Sets the initial prompt from whether NFC is on; later changes arrive through mReceiver.
     */
    private fun checkNFCPreconditions() {
        if (mNfcAdapter!!.isEnabled) {
            syncNfcDeviceViewModel.popupTitle.set(resources!!.getString(R.string.sync_nfc_popup_text))
        } else {
            mFirebaseAnalytics.logEvent("asthma_usage_nfc_disabled", null)

            syncNfcDeviceViewModel.nfcDisabled.set(true)
            syncNfcDeviceViewModel.popupTitle.set(resources!!.getString(R.string.nfc_disabled))
        }
    }

    /**
     * An intent without a tag extra is ignored.
     */
    private fun handleIntent(intent: Intent) {
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        tag?.let { nfcTagManager.startProcess(it) }
    }

    /**
     * On API 24 and above the first locale of the configured list is used; older releases have
     * only the single deprecated locale.
     */
    private val locale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            resources!!.configuration.locales.get(0)
        else
            @Suppress("DEPRECATION")
            resources!!.configuration.locale

    private fun getChartPipeUsages(data: NdefData) {
        // The empty list is set before the query runs, so chartPipeUsages is never null when
        // savePipeUsages casts it; on failure the read is still saved against this empty list.
        chartPipeUsages = ArrayList<PipeUsage>()
        pipeUsagesQuery.get().addOnSuccessListener {
            val chartPipeUsageList = ArrayList<PipeUsage>()

            for (postSnapshot in it) {
                // Read as Number so any numeric type Firestore returns can be converted with
                // toInt.
                val usageCount = postSnapshot.data["usageCount"] as Number
                val timeStamp = postSnapshot.data["usageDate"] as Timestamp
                // Converts seconds to milliseconds and drops the nanoseconds; the stored UTC
                // midnight less the zone offset is the day's local midnight, as NFC days are kept.
                val usageDate = Date(timeStamp.seconds * 1000)
                // Example: at UTC+2 the offset is 7,200,000 ms, so 00:00 UTC becomes 22:00 UTC of
                // the previous day, which is 00:00 local.
                usageDate.time -= TimeZone.getDefault().getOffset(usageDate.time)

                chartPipeUsageList.add(PipeUsage(usageCount.toInt(), usageDate))
            }

            syncNfcDeviceViewModel.popupTitle.set(onSuccessPopupTitle)
            syncNfcDeviceViewModel.syncSuccessful.set(true)
            (chartPipeUsages as ArrayList<PipeUsage>).addAll(chartPipeUsageList)

            savePipeUsages(data)
        }.addOnFailureListener {
            syncNfcDeviceViewModel.popupTitle.set(onSuccessPopupTitle)
            syncNfcDeviceViewModel.syncSuccessful.set(true)
            savePipeUsages(data)

            Timber.e(it)
        }
    }

    /**
     * The receiver is removed before the superclass tears the view down.
     */
    override fun onDestroyView(view: View) {
        activity!!.unregisterReceiver(mReceiver)
        super.onDestroyView(view)
    }

    companion object {
        /**
         * Battery levels from the tag; the log line above reads them as a 1 to 5 scale.
         */
        private const val BATTERY_STATUS_ALMOST_DISCHARGED = 2
        private const val BATTERY_STATUS_DISCHARGED = 1

        /**
         * Compared with each event's eventType after conversion to a character.
         */
        private const val EVENT_BUTTON = 'B'
        private const val EVENT_CAP_REMOVED = 'C'

        /**
         * Request codes for the activity-result path; RC_SYNC_NFC_DIALOG is what the target
         * receives with the result.
         */
        private const val REQUEST_CODE_NFC_INTENT = 2940782
        private const val RC_SYNC_NFC_DIALOG = 54912755
        /**
         * Intent extra keys under which the target controller finds the sync flag and the saved
         * usages.
         */
        private const val SUCCESSFULLY_SYNCED = "successfullySynced"
        private const val PIPE_USAGE_LIST = "PIPE_USAGE_LIST"
    }

    /**
     * The current time is reduced to its day, local midnight, as the presses are.
     * The shared calendar is changed here, and each press sets its own time before use.
     */
    private fun saveSyncDate(calendar: GregorianCalendar) {

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        val date = calendar.time

        firestoreFactory.saveLastTimeSynced(date)
    }
}
