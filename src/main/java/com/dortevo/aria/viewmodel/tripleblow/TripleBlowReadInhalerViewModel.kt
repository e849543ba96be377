/*
 * Backs a screen where the user reviews and adjusts usage counts for the last four days and then
 * finishes a reading. getNameOfDays builds four midnight-aligned day slots and fills their counts
 * from a caller's list or from a Firestore query over the past 30 days. updatePipeUsageList then
 * merges those counts, selects a day, restores any state saved in tinyDB and saves it again.
 * increasePipeUsageCount and reducePipeUsageCount edit the selected day and persist the list. done
 * either awards badges and resets navigation to the main screen, or, when rhinitis is enabled,
 * starts microphone calibration, whose result arrives in onCalibrated unless calibTimer's timeout
 * task runs first.
 */
package com.dortevo.aria.viewmodel.tripleblow

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Handler
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.Query
import com.dortevo.aria.R
import com.dortevo.aria.core.BlowTimer
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.enums.VOICE_RESEARCH_STATUS_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.PipeUsage
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.gains.CongratsController
import com.dortevo.aria.ui.inhalation.InhaleController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.voicerecording.StartVoiceResearchDialogController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.Mode
import com.synthnet.spf.SignalProcess
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.Observable
import java.util.TimeZone
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import timber.log.Timber

/**
 * 10 000 ms, given to calibTimer as its timeout for the rhinitis calibration started in done.
 */
private const val CALIBRATING_TIMEOUT = 1000L * 10

/**
 * Upper bound for a day's count; increasePipeUsageCount stops incrementing once a count reaches
 * it.
 */
const val MAX_PIPE_USAGE_COUNT = 99

/**
 * Extends java.util.Observable so observers hear when a saved selected index is restored, and
 * implements OnCalibrated so done can pass itself to startCalibration.
 */
class TripleBlowReadInhalerViewModel @Inject constructor(
    val firestoreFactory: FirestoreFactory,
    val tinyDB: TinyDB,
    private val controller: Controller,
    val microphoneSignalProcess: MicrophoneSignalProcessInterface,
    val router: Router,
    val context: Context
) : Observable(), SignalProcess.OnCalibrated {

    var isRtl: Boolean = false
    val calibTimer = BlowTimer(CALIBRATING_TIMEOUT)
    /**
     * Created without a Looper, so it posts to the thread that constructs the view model; the
     * timeout task and onCalibrated route their UI and navigation changes through it.
     */
    private val handler = Handler()
    var calibrating = ObservableBoolean()
    /**
     * The four day slots bound to the screen: index 0 is today and index 3 is three days ago,
     * reversed when isRtl is true.
     */
    var pipeUsageList = ObservableArrayList<PipeUsage>()
    /**
     * Copies of each slot taken on every load, before any increment or decrement touches
     * pipeUsageList.
     */
    val originalPipeUsageList = arrayListOf<PipeUsage>()
    var shouldHideSyncButton = ObservableBoolean(false)
    var lastSyncedText = ObservableField<String>("")
    var nextBtn = ObservableField<String>(context.resources.getString(R.string.im_done_for_now))
    var fromChart = ObservableField<Boolean>(false)
    var isRhinitisEnabled = ObservableBoolean(tinyDB.getBoolean("rhinitisEnabled"))
    var selectedItem = ObservableField<PipeUsage>()
    /**
     * -1 means no day chosen yet, in which case updatePipeUsageList picks the default from
     * Utils.getDayIndex.
     */
    var indexOfSelectedItem = -1
    /**
     * Written only when restoreViewModelStateIfNeeded adopts a saved index that differs from the
     * current one.
     */
    var restoredIndexOfSelectedItem = -1
    var earnedBadges = mutableListOf<Badge>()
    var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
    private val shortNameOfDays =
        DateFormatSymbols.getInstance().shortWeekdays
    /**
     * Property initializers and init blocks run in declaration order, so this call can use only
     * the fields declared above it; pipeUsages and enabledCongrats are still unset here.
     */
    init {
        getLastTimeSynced()
    }

    /**
     * Bounds come from getDays and keep the current time of day, e.g. at 15:00 the window runs
     * from 15:00 thirty days ago to 15:00 two days ahead.
     */
    var pipeUsages: Query = firestoreFactory
        .pipeUsageDataRef!!
        .collection("usages")
        .whereGreaterThanOrEqualTo("usageDate", getDays(-30))
        .whereLessThanOrEqualTo("usageDate", getDays(2))

    var enabledCongrats = tinyDB.getBoolean("enabledCongrats")

    /**
     * Builds four slots starting at today's local midnight and stepping back one day each pass,
     * labelled from shortWeekdays (indexed directly by DAY_OF_WEEK, 1 to 7), e.g. a Wednesday the
     * 12th gives "WED 12", "TUE 11", "MON 10", "SUN 9" in the default locale. The counts then come
     * from the given list if present, otherwise from Firestore behind a progress dialog.
     */
    fun getNameOfDays(pipeUsageListFromChart: List<PipeUsage>?) {
        pipeUsageList.clear()
        var cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        for (i in 1 until 5) {
            val dayOfTheWeek: Int = cal.get(Calendar.DAY_OF_WEEK)
            val todayMilliSecond: Long = cal.time.time
            val pipeUsage = PipeUsage()
            pipeUsage.usageDate.time = todayMilliSecond
            pipeUsage.popupDayLabel =
                shortNameOfDays[dayOfTheWeek].uppercase(Locale.getDefault()) + " " + cal.get(Calendar.DAY_OF_MONTH)
            pipeUsageList.add(pipeUsage)
            cal.add(Calendar.DATE, -1)
        }
        // Reversing here, before counts are merged, is safe because updatePipeUsageList matches
        // slots by date, not by position.
        if (isRtl) {
            pipeUsageList.reverse()
        }
        if (pipeUsageListFromChart != null) {
            updatePipeUsageList(pipeUsageListFromChart as ArrayList<PipeUsage>)
        } else getPipeUsageCounts(ProgressController())
    }

    fun getPipeUsageCounts(pgc: ProgressController) {
        pgc.show(router)
        // On success, each document's usageCount and usageDate become a PipeUsage;
        // Timestamp.seconds times 1000 drops the sub-second part.
        pipeUsages.get().addOnSuccessListener { values ->
            val pipeUsageList = arrayListOf<PipeUsage>()
            for (doc in values) {
                val pipeUsage = PipeUsage(
                    (doc.data["usageCount"] as Number).toInt(),
                    Date((doc.data["usageDate"] as Timestamp).seconds * 1000)
                )
                // Subtracting the zone offset at that instant moves a day stored as 00:00 UTC onto
                // the local-midnight slot, e.g. in UTC+2, 00:00 UTC minus 2 h is 00:00 local on
                // the same day, so the Date equality in updatePipeUsageList can match.
                val timeZoneOffset =
                    TimeZone.getDefault().getOffset(pipeUsage.usageDate.time)
                val convertedDate: Long = pipeUsage.usageDate.time - timeZoneOffset
                pipeUsage.usageDate.time = convertedDate
                pipeUsageList.add(pipeUsage)
            }
            updatePipeUsageList(pipeUsageList)
            pgc.hide(router)
        }.addOnFailureListener { exception ->
            Timber.tag("ChartController").e(exception.localizedMessage)
            // A failed fetch still runs the merge with no data, so the slots keep their default
            // counts and the selection and saved state are still set up.
            updatePipeUsageList(ArrayList())
            pgc.hide(router)
        }
    }

    /**
     * Copies counts from any entry whose date equals a slot's date to the millisecond, snapshots
     * the slots, sets selectedItem, restores saved state and then saves list and index. Restoring
     * before saving lets a list saved earlier override freshly fetched counts, after which the
     * result is saved again.
     */
    private fun updatePipeUsageList(pipeUsageListFromChart: ArrayList<PipeUsage>) {
        pipeUsageList.forEach { pipeUsage ->
            pipeUsageListFromChart.firstOrNull { it.usageDate == pipeUsage.usageDate }?.let {
                pipeUsage.usageCount = it.usageCount
            }
        }
        originalPipeUsageList.clear()
        pipeUsageList.forEach { pipeUsage ->
            val usage = PipeUsage(
                pipeUsage.usageCount,
                pipeUsage.usageDate, pipeUsage.popupDayLabel,
                modified = pipeUsage.modified
            )
            originalPipeUsageList.add(usage)
        }
        // With an index already chosen, selectedItem gets a separate copy; otherwise it holds the
        // very slot object, so later edits to selectedItem's count also change that slot.
        if (indexOfSelectedItem != -1) {
            selectedItem.set(
                PipeUsage(
                    pipeUsageList[indexOfSelectedItem].usageCount,
                    pipeUsageList[indexOfSelectedItem].usageDate,
                    pipeUsageList[indexOfSelectedItem].popupDayLabel,
                    modified = pipeUsageList[indexOfSelectedItem].modified
                )
            )
        } else {
            indexOfSelectedItem = Utils.getDayIndex(isRtl, pipeUsageList.size)
            selectedItem.set(pipeUsageList[indexOfSelectedItem])
        }
        // Runs before the restore, so if the restore replaces the list, this mark applies only to
        // the replaced slot objects.
        pipeUsageList[indexOfSelectedItem].modified = true
        restoreViewModelStateIfNeeded()
        val newPipeUsageListput =
            ArrayList(pipeUsageList)
        tinyDB.putListObject(
            USAGE_LIST,
            newPipeUsageListput
        )
        tinyDB.putInt(SELECTED_INDEX, indexOfSelectedItem)
    }


    /**
     * Shifts the current instant by whole days without truncating to midnight; negative values go
     * back.
     */
    private fun getDays(days: Int): Date {
        val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.add(Calendar.DATE, days)
        return calendar.time
    }

    /**
     * Requires selectedItem to be set, i.e. a load has finished. A new PipeUsage is set because
     * ObservableField notifies only when handed a different object; the copy takes count, date and
     * label but not modified, which is set on the list slot instead. E.g. 98 becomes 99, and at 99
     * nothing changes.
     */
    fun increasePipeUsageCount() {
        if (selectedItem.get()?.usageCount!! < MAX_PIPE_USAGE_COUNT) {
            selectedItem.get()!!.usageCount += 1
            selectedItem.set(
                PipeUsage(
                    selectedItem.get()!!.usageCount,
                    selectedItem.get()!!.usageDate,
                    selectedItem.get()!!.popupDayLabel
                )
            )
            pipeUsageList[indexOfSelectedItem].usageCount =
                selectedItem.get()!!.usageCount
            pipeUsageList[indexOfSelectedItem].modified = true
            val newPipeUsageListput =
                ArrayList(pipeUsageList)
            tinyDB.putListObject(
                USAGE_LIST,
                newPipeUsageListput
            )
        }
    }

    /**
     * Mirrors increasePipeUsageCount with a floor of 0: at 0 the call does nothing, so counts
     * never go negative.
     */
    fun reducePipeUsageCount() {
        if (selectedItem.get()?.usageCount!! > 0) {
            selectedItem.get()!!.usageCount -= 1
            selectedItem.set(
                PipeUsage(
                    selectedItem.get()!!.usageCount,
                    selectedItem.get()!!.usageDate,
                    selectedItem.get()!!.popupDayLabel
                )
            )
            pipeUsageList[indexOfSelectedItem].usageCount =
                selectedItem.get()!!.usageCount
            pipeUsageList[indexOfSelectedItem].modified = true
            val newPipeUsageListput =
                ArrayList(pipeUsageList)
            tinyDB.putListObject(
                USAGE_LIST,
                newPipeUsageListput
            )
        }

    }

    /**
     * The sync label is shown only on devices with an NFC adapter not flagged unsupported. A
     * cached value of 0 counts as never synced and falls back to Firestore; a null timestamp or a
     * failure leaves the label empty. Without NFC the sync button is hidden as well.
     */
    private fun getLastTimeSynced() {
        if (deviceSupportsNfc() && !tinyDB.getBoolean("unsupportedNfcHardwareVersion")) {
            if (tinyDB.getLong("lastTimeSyncedInMillis", 0L)
                != 0L
            ) {
                updateLastTimeSyncedText(
                    tinyDB.getLong("lastTimeSyncedInMillis", 0L)

                )
                return
            }
            firestoreFactory.getLastTimeSynced()
                .addOnSuccessListener { timestamp: Timestamp? ->
                    if (timestamp != null) {
                        updateLastTimeSyncedText(
                            timestamp.seconds * 1000
                        )
                    } else {
                        lastSyncedText.set("")
                    }
                }
                .addOnFailureListener { lastSyncedText.set("") }
        } else {
            lastSyncedText.set("")
            shouldHideSyncButton.set(true)
        }
    }

    /**
     * Counts whole 24-hour periods between now and the sync time, truncated and taken as an
     * absolute value. E.g. synced at 23:00 and checked at 01:00 next day gives 2 h, so 0 days and
     * "synced today"; 47 h gives 1.
     */
    private fun updateLastTimeSyncedText(lastTimeSyncedInMillis: Long) {
        val currentCalendar: Calendar = GregorianCalendar()
        val currentDate = Date()
        currentCalendar.timeInMillis = lastTimeSyncedInMillis
        val diff = abs(currentDate.time - currentCalendar.timeInMillis)
        val dateDiff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)
        if (dateDiff == 0L) {
            lastSyncedText.set(controller.resources!!.getString(R.string.edit_pipe_usage_dialog_synced_today))
        } else {
            lastSyncedText.set(
                controller.resources!!.getString(
                    R.string.edit_pipe_usage_dialog_last_sync,
                    dateDiff.toString()
                )
            )
        }
    }

    private fun deviceSupportsNfc(): Boolean {
        return nfcAdapter != null
    }


    /**
     * color selects the streak counter checkVoiceResearch updates, which happens only in the
     * non-rhinitis branch.
     */
    fun done(color: Int) {
        if (!isRhinitisEnabled.get()) {
            val pgc = ProgressController()
            pgc.show(router)
            // Only valueMap's "streak_count" entry is read, and only when badges are awarded.
            val valueMap = Utils.blowCounter(
                1,
                tinyDB,
                firestoreFactory
            )
            earnedBadges.clear()
            earnedBadges.addAll(FirestoreFactory.EarnedBadges.earnedBadges)
            val rewardBadges =
                Utils.checkBadge(
                    context,
                    router,
                    earnedBadges as ArrayList<Badge>,
                    firebaseAnalytics
                )
            // When badges are awarded, earnedBadges is replaced by one new record per badge; the
            // longest-streak badge also stores the streak count. Each record is saved to
            // Firestore.
            if (rewardBadges.isNotEmpty()) {
                val streakCount = valueMap["streak_count"] as Int
                earnedBadges.clear()
                rewardBadges.forEach {
                    if (it.id == BADGE_TYPE.LONGEST_STREAK.getValue()) {
                        val earnedBadge =
                            EarnedBadgeStreak()
                        earnedBadge.badgeId = it.id
                        earnedBadge.value = streakCount
                        earnedBadges.add(earnedBadge)
                        firestoreFactory.saveEarnedBadge(earnedBadge)
                    } else {
                        val earnedBadge = EarnedBadge()
                        earnedBadge.badgeId = it.id
                        earnedBadges.add(earnedBadge)
                        firestoreFactory.saveEarnedBadge(earnedBadge)
                    }
                }

                pgc.hide(router)
                // Either way the back stack is replaced, so the user cannot go back to this
                // screen; congrats, when enabled, is placed above the main screen.
                if (enabledCongrats) {
                    val conglatView =
                        CongratsController()
                    conglatView.badges = rewardBadges
                    router.setBackstack(
                        mutableListOf<RouterTransaction>(
                            RouterTransaction.with(
                                MainController(
                                    Utils.transformMainControllerIndex(
                                        context,
                                        1
                                    )
                                )
                            ),
                            RouterTransaction.with(conglatView)
                        ),
                        HorizontalChangeHandler(true)
                    )
                } else {
                    router.setBackstack(
                        mutableListOf<RouterTransaction>(
                            RouterTransaction.with(
                                MainController(
                                    Utils.transformMainControllerIndex(
                                        context,
                                        1
                                    )
                                )
                            )
                        ),
                        HorizontalChangeHandler(true)
                    )
                }
            } else {
                pgc.hide(router)
                router.setBackstack(
                    mutableListOf<RouterTransaction>(
                        RouterTransaction.with(
                            MainController(
                                Utils.transformMainControllerIndex(
                                    context,
                                    1
                                )
                            )
                        )
                    ),
                    HorizontalChangeHandler(true)
                )
            }
            // A second reading of one colour in a row invites to the voice research, over Main.
            if (checkVoiceResearch(color)) router.pushController(RouterTransaction.with(StartVoiceResearchDialogController()))
        } else {
            // The callback, label, timer and flag are all set before the timeout task is attached,
            // and calibrating acts as the gate: onCalibrated acts only while it is true.
            microphoneSignalProcess.changeMode(Mode.INHALATION)
            microphoneSignalProcess.startCalibration(this)
            nextBtn.set(
                context.resources.getString(R.string.calibrating) + " " + context.resources.getString(
                    R.string.device
                )
            )
            calibTimer.start()
            calibrating.set(true)

            calibTimer.setOnTimeoutTask(object : TimerTask() {
                override fun run() {
                    // Runs via handler because the TimerTask callback runs off the thread the
                    // handler posts to; clearing calibrating first makes any later onCalibrated
                    // call do nothing.
                    handler.post {
                        calibrating.set(false)
                        microphoneSignalProcess.stopCalibration()
                        calibTimer.stop()
                        nextBtn.set(
                            context.resources.getString(R.string.calibration) + " " + context.resources.getString(
                                R.string.timeout
                            )
                        )
                    }

                }
            })
        }
    }

    /**
     * Stops calibration for any result reached while calibrating is true, but moves on only when
     * value is 1, replacing the back stack with the main screen and the inhalation screen; other
     * values leave nextBtn unchanged and do not navigate.
     */
    override fun onCalibrated(value: Int) {
        if (calibrating.get()) {
            calibrating.set(false)
            microphoneSignalProcess.stopCalibration()
            calibTimer.stop()

            if (value == 1) {
                handler.post {
                    router.setBackstack(
                        mutableListOf<RouterTransaction>(
                            RouterTransaction.with(
                                MainController(
                                    Utils.transformMainControllerIndex(
                                        context,
                                        1
                                    )
                                )
                            ),
                            RouterTransaction.with(InhaleController())
                        ),
                        HorizontalChangeHandler(true)
                    )
                }
            }
        }
    }

    /** Counts consecutive readings per color and returns true when the research recording should be triggered. */
    private fun checkVoiceResearch(color: Int): Boolean {
        // The "last_" keys hold how many readings of one color came in a row. The invitation fires
        // on exactly the second one, if that color's recorded count is below 2 and research was
        // accepted, and the streak then resets to 0. E.g. green then green:
        // last_recordedGreenCount goes 0 to 1, then triggers. If not accepted, it becomes 2 and
        // cannot trigger until another color resets it.
        var colorKey = ""
        when (color) {
            R.color.green -> colorKey = "recordedGreenCount"
            R.color.orange -> colorKey = "recordedYellowCount"
            R.color.red -> colorKey = "recordedRedCount"
        }
        val lastColor = tinyDB.getInt("last_$colorKey")
        if (tinyDB.getInt(colorKey) < 2 && tinyDB.getString("researchStatus") == VOICE_RESEARCH_STATUS_TYPE.ACCEPTED.getValue() && lastColor == 1) {
            tinyDB.putString("researchColor", colorKey)
            tinyDB.putInt("last_" + colorKey, 0)
            return true
        } else {
            // A reading of one color zeroes the other two streaks; any color besides these three
            // resets none of them.
            val increment = lastColor + 1
            when (color) {
                R.color.green -> {
                    tinyDB.putInt("last_recordedRedCount", 0)
                    tinyDB.putInt("last_recordedYellowCount", 0)
                }
                R.color.orange -> {
                    tinyDB.putInt("last_recordedGreenCount", 0)
                    tinyDB.putInt("last_recordedRedCount", 0)
                }
                R.color.red -> {
                    tinyDB.putInt("last_recordedGreenCount", 0)
                    tinyDB.putInt("last_recordedYellowCount", 0)
                }
            }
            tinyDB.putInt("last_" + colorKey, increment)
            return false
        }
    }

    /**
     * Saving -1 and an empty list makes the next restoreViewModelStateIfNeeded leave both the list
     * and the index as they are.
     */
    fun clearSavedState() {
        tinyDB.putInt(SELECTED_INDEX, -1)
        tinyDB.putListObject(USAGE_LIST, emptyList<PipeUsage>())
    }

    private fun restoreViewModelStateIfNeeded() {
        val index = tinyDB.getInt(SELECTED_INDEX)
        val newPipeUsageList:
                ArrayList<PipeUsage> =
            ArrayList()
        // Replaces the slots only when the saved list is non-empty and unequal by PipeUsage's
        // equals, then reselects with the current index. A saved index different from the current
        // one and not -1 is then adopted. setChanged must precede notifyObservers, or Observable
        // sends nothing.
        if (tinyDB.getListObject(
                USAGE_LIST,
                PipeUsage::class.java
            ).any { it is PipeUsage }
        )
            newPipeUsageList.addAll(
                tinyDB.getListObject(
                    USAGE_LIST,
                    PipeUsage::class.java
                ) as ArrayList<PipeUsage>
            )
        if (pipeUsageList != newPipeUsageList) {
            if (newPipeUsageList.isNotEmpty()) {
                pipeUsageList.clear()
                pipeUsageList.addAll(newPipeUsageList)
                selectedItem.set(pipeUsageList[indexOfSelectedItem])
            }
        }
        if (index != indexOfSelectedItem && index != -1) {
            indexOfSelectedItem = index
            restoredIndexOfSelectedItem = index

            selectedItem.set(pipeUsageList[index])
            setChanged()
            notifyObservers()
        }
    }

    companion object {
        /**
         * tinyDB keys for the saved selected index and day list, shared by updatePipeUsageList,
         * the count edits, clearSavedState and the restore.
         */
        const val SELECTED_INDEX = "READ_INHALER_SELECTED_INDEX"
        const val USAGE_LIST = "READ_INHALER_PIPE_USAGE_LIST"
    }
}
