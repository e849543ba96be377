/*
 * Holds the state of the result screen after three inhalations. setStyle loads the stored personal
 * best and grades one peak against it, filling the observable flags and display strings. done then
 * turns the three readings, their dates, the note, an optional location and the blow mode into an
 * Inhale record, saves it through FirestoreFactory and moves on to the smell-selection screen.
 * done expects inhales and inhaleDates to hold three entries each, and it expects setStyle to have
 * run first, since oldPersonalBest is stored on the record and divides its peak flow.
 */
package com.dortevo.aria.viewmodel.inhalation

import android.content.Context
import android.location.Location
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.GeoPoint
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Inhale
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.tripleinhale.TripleInhaleSmellController
import com.dortevo.aria.util.Utils

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class InhaleResultViewModel @Inject constructor(private val firestoreFactory: FirestoreFactory, val tinyDB: TinyDB,
     val router: Router, private val context: Context, private val microphoneSignalProcessInterface: MicrophoneSignalProcessInterface) {
     /**
      * Filled only when a personal best exists; with none, setColor leaves it empty.
      */
     val bestBlowResult = ObservableField<String>("")
     val percentResult = ObservableField<String>("")

     /**
      * These three flags are only ever set to true here, never cleared, and one call to setColor
      * raises at most one of them.
      */
     var goodBlow = ObservableBoolean()
     var averageBlow = ObservableBoolean()
     var badBlow = ObservableBoolean()
     /**
      * Must hold three readings before done runs, because done indexes 0 to 2 and takes the
      * maximum.
      */
     var inhales = intArrayOf()
     /**
      * Matches inhales by index and defaults to three epoch dates until it is assigned.
      */
     var inhaleDates = arrayOf(Date(0), Date(0), Date(0))

     var personalBest = ObservableInt(0)
     /**
      * Set only in setStyle from the stored personal best, and read by both setColor and done.
      */
     var oldPersonalBest: Int = 0

     var note = ""
     var isManualBlow = false
     lateinit var location: Location

     var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

     var currentController: Controller? = null

    /**
     * A note over 100 characters shows an error dialog and returns before anything is built or
     * saved.
     */
    fun done(color: Int) {
        if (note.length > 100) {
            val errorString = context.getString(R.string.note_lenght_error)
            OoopsController(String.format(errorString, note.length.toString())).show(router)
            return
        }
        val inhale = Inhale()
        // A position is attached only when a location fix exists and the enabledLocation flag in
        // TinyDB is true.
        if (Utils.getLocation(context) != null && tinyDB.getBoolean("enabledLocation")) {
            location = Utils.getLocation(context)!!
            inhale.position = GeoPoint(location.latitude,location.longitude)
        }
        // The progress dialog covers the save and is hidden just before navigation.
        val progressController = ProgressController()
        progressController.show(router)

        inhale.peakFlow = inhales.max()
        inhale.personalBest = oldPersonalBest
        // This is a ratio, not a percentage: a peak of 300 against a best of 400 gives 0.75.
        inhale.deltaPFPB = inhale.peakFlow.toDouble() / inhale.personalBest.toDouble()
        inhale.note = note
        inhale.inhalation1 = inhales[0]
        inhale.inhalation2 = inhales[1]
        inhale.inhalation3 = inhales[2]

        inhale.inhalation1date = inhaleDates[0]
        inhale.inhalation2date = inhaleDates[1]
        inhale.inhalation3date = inhaleDates[2]

        // Underscores become dots and every 'v' is removed, so "v1_2_3" is stored as "1.2.3".
        inhale.libVersion = microphoneSignalProcessInterface.getLibVersion().replace("_",".")
            .replace("v","")

        // The moment of the inhale is the date of its strongest inhalation
        if (inhales[0] == inhales.max()) {
            inhale.moment = inhaleDates[0]
        }

        // The checks run in order, so on a tie the later inhalation wins: readings 300, 300 and
        // 250 take the second date.
        if (inhales[1] == inhales.max()) {
            inhale.moment = inhaleDates[1]
        }

        if (inhales[2] == inhales.max()) {
            inhale.moment = inhaleDates[2]
        }
        // Adds the device's current time-zone offset to the moment, for example +3600000 ms at
        // UTC+1. The offset is taken for the present time, not for the moment itself.
        inhale.localMoment.time = inhale.moment.time + TimeZone.getDefault().getOffset(Date().time).toLong()

        // A manual blow overrides the stored connection setting; otherwise use_bluetooth chooses
        // between bluetooth and jack.
        if (isManualBlow) {
            inhale.mode = BlowMode.manual
        } else {
            inhale.mode = if (tinyDB.getBoolean("use_bluetooth")) BlowMode.bluetooth else BlowMode.jack
        }

        firestoreFactory.addInhale(inhale, false, firestoreFactory.getModificationReason())
        firestoreFactory.saveLastInhalationsMode(inhale.mode)
        
        // Reset triple inhale smell selection state
        tinyDB.putInt("SMELL_SELECTED_INDEX", -1)
        tinyDB.putListObject("SMELL_SYMPTOM_LIST", emptyList<Any>())
        progressController.hide(router)
        
        // Pushes the smell screen with a horizontal animation for both the push and the pop.
        router.pushController(RouterTransaction.with(TripleInhaleSmellController()).pushChangeHandler(HorizontalChangeHandler()).popChangeHandler(HorizontalChangeHandler()))
    }

    /**
     * result is a peak in L/min. Call this before done so that oldPersonalBest holds the stored
     * best.
     */
    fun setStyle(result: Int) {
        oldPersonalBest = firestoreFactory.getPersonalBestInhale()

        setColor(result)
    }

    private fun setColor(result: Int) {
        // Dividing the best by 100 makes result / compute a percentage: a best of 400 gives 4.0,
        // so a result of 320 scores 80 and counts as good.
        val compute = oldPersonalBest.toDouble() / 100

        // With no personal best, the blow is marked bad and both display strings stay unchanged.
        if (compute == 0.0) {
            badBlow.set(true)
        } else {
            val display = result / compute

            when {
                display >= 80 -> goodBlow.set(true)
                display >= 60 -> averageBlow.set(true)
                // The bounds are inclusive: exactly 80 is good and exactly 60 is average.
                display < 60 -> badBlow.set(true)
            }
            bestBlowResult.set("$result L/min")
            // Rounding can disagree with the flag: 79.5 shows "80%" while averageBlow is raised.
            percentResult.set("${Math.round(display)}%")
        }
    }

    fun toggleKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_FORCED with toggleSoftInput hides the keyboard if it is shown and shows it if it is
        // hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }


}
