/*
 * Records the onboarding measurement and leaves onboarding. The init block reads stored flags from
 * TinyDB and makes the stored location flag match the runtime permission. Before done() runs,
 * blows, blowDates, earnedBadges, isManualBlow and the personal best must be set. done() builds a
 * Blow or Inhale record, writes it and the onboarding personal bests through FirestoreFactory, and
 * logs analytics. It then replaces the router backstack with the main screen, adding a
 * congratulations screen on top when badges were earned.
 */
package com.dortevo.aria.viewmodel.onboarding

import android.content.Context
import android.location.Location

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.GeoPoint
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.Blow
import com.dortevo.aria.model.BlowMode
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Inhale
import com.dortevo.aria.model.Measurement
import com.dortevo.aria.model.Reward
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.gains.CongratsController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.util.Utils

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

class OnboardingResultViewModel @Inject constructor(
    private val firestoreFactory: FirestoreFactory,
    val router: Router,
    val context: Context,
    val tinyDB: TinyDB
) {
    var personalBest = ObservableInt(0)
    lateinit var location: Location
    var isManualBlow = false
    var firebaseAnalytics: FirebaseAnalytics
    /**
     * Starts empty, but done() reads indexes 0 to 2 and max(), so it needs at least three values
     * before done() is called.
     */
    var blows = IntArray(0)
    /**
     * Matches blows by index, so blowDates[i] is the time of blows[i]; any entry that is never
     * replaced keeps the epoch date.
     */
    var blowDates = arrayOf(Date(0), Date(0), Date(0))
    var earnedBadges: MutableList<Badge> = ArrayList()
    var enabledLocation = ObservableBoolean()

    var rhinitisEnabled: Boolean = false

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        rhinitisEnabled = tinyDB.getBoolean("rhinitisEnabled")
        tinyDB.putBoolean("enabledCongrats", true)
        // Location stays on only when the permission is granted and the stored preference is true;
        // otherwise the stored flag is reset to false, so the check in done() sees the same state.
        if (Utils.isLocationPermissionGranted(context) && tinyDB.getBoolean("enabledLocation")) {
            enabledLocation.set(true)
        } else {
            tinyDB.putBoolean("enabledLocation", false)
            enabledLocation.set(false)
        }
    }

    fun done() {
        // Shows a progress dialog over the router before any of the writes start.
        ProgressController().show(router)

        firestoreFactory.savePersonalBest(tinyDB.getInt("on_boarding_pb"), 2)
        firestoreFactory.savePersonalBestInhale(tinyDB.getInt("on_boarding_pb_inhale"), 2)

        // rhinitisEnabled picks the record type: Inhale when true, Blow otherwise. The casts
        // further down read the same flag, so they match the type chosen here.
        val measurement: Measurement = if (rhinitisEnabled)
            Inhale()
        else
            Blow()

        if (Utils.getLocation(context) != null && tinyDB.getBoolean("enabledLocation")) {
            location = Utils.getLocation(context)!!
            measurement.position = GeoPoint(location.latitude, location.longitude)
        }
        // Peak flow is the largest value; for example, blows 310, 350 and 330 give 350.
        measurement.peakFlow = blows.max()
        measurement.personalBest = personalBest.get()
        // Ratio of peak flow to personal best: 350 against a best of 400 gives 0.875. A best of 0
        // gives a Double result of Infinity or NaN instead of an exception.
        measurement.deltaPFPB = measurement.peakFlow.toDouble() / measurement.personalBest.toDouble()

        if (measurement is Blow) {
            measurement.blow1 = blows[0]
            measurement.blow2 = blows[1]
            measurement.blow3 = blows[2]
            measurement.blow1date = blowDates[0]
            measurement.blow2date = blowDates[1]
            measurement.blow3date = blowDates[2]

        } else if (measurement is Inhale) {
            measurement.inhalation1 = blows[0]
            measurement.inhalation2 = blows[1]
            measurement.inhalation3 = blows[2]
            measurement.inhalation1date = blowDates[0]
            measurement.inhalation2date = blowDates[1]
            measurement.inhalation3date = blowDates[2]
        }
        // The measurement takes the date of the highest of the three values
        if (blows[0] == blows.max()) {
            measurement.moment = blowDates[0]
        }
        if (blows[1] == blows.max()) {
            measurement.moment = blowDates[1]
        }
        // A later index overwrites an earlier match, so for a tie such as 350, 350, 330 the moment
        // is blowDates[1].
        if (blows[2] == blows.max()) {
            measurement.moment = blowDates[2]
        }

        // Local moment is the moment shifted by the current time zone offset
        val timeZone = TimeZone.getDefault()
        // The offset is taken for the current instant, in milliseconds; in a zone at UTC+2,
        // 7,200,000 is added to the moment's epoch time.
        val offset = timeZone.getOffset(Date().time)
        val finalTime = measurement.moment.time + offset

        // Changes the time of the existing localMoment Date object instead of assigning a new one.
        measurement.localMoment.time = finalTime

        // A manual blow takes priority; otherwise the stored use_bluetooth flag chooses between
        // bluetooth and jack.
        if (isManualBlow) {
            measurement.mode = BlowMode.manual
        } else {
            measurement.mode = if (tinyDB.getBoolean("use_bluetooth"))
                BlowMode.bluetooth
            else
                BlowMode.jack

        }

        // A stored value of 0 is treated as unset, and the calls below then pass 2 instead.
        val mrForOnboarding = tinyDB.getInt("mr_for_onboarding")

        if (!rhinitisEnabled) {
            if (mrForOnboarding != 0) {
                firestoreFactory.addBlow((measurement as Blow), true, mrForOnboarding)
            } else {
                firestoreFactory.addBlow((measurement as Blow), true, 2)
            }
            firestoreFactory.saveLastBlowMode(measurement.mode)
        } else {
            if (mrForOnboarding != 0) {
                firestoreFactory.addInhale((measurement as Inhale), true, mrForOnboarding)
            } else {
                firestoreFactory.addInhale((measurement as Inhale), true, 2)
            }
            firestoreFactory.saveLastInhalationsMode(measurement.mode)
        }
        firebaseAnalytics.logEvent("o_ready", null)
        Utils.blowCounter(1, tinyDB, firestoreFactory)

        // Each reward returned is saved as an EarnedBadge with the reward's id; the
        // congratulations screen is shown only when the list is not empty.
        val userBadges = Utils.checkBadge(context, router, earnedBadges as ArrayList<Badge>, firebaseAnalytics)
        if (userBadges.isNotEmpty()) {
            userBadges.forEach { reward: Reward ->
                val earnedBadge = EarnedBadge()
                earnedBadge.badgeId = reward.id
                firestoreFactory.saveEarnedBadge(earnedBadge)
            }
            val congratsController = CongratsController()
            congratsController.badges = userBadges
            // The onboarding screens are dropped from the backstack; congrats sits above the main
            // screen, so going back from it lands on main.
            router.setBackstack(mutableListOf(
                RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 1))

                )
                , RouterTransaction.with(congratsController)), HorizontalChangeHandler(true))
        } else {

            router.setBackstack(mutableListOf(
                RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 1)))

            ), HorizontalChangeHandler(true))
        }

    }

    fun setPersonalBest(best: Int) {
        personalBest.set(best)
    }
}
