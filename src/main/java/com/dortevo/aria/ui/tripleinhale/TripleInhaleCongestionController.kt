/*
 * Lets the user rate nasal congestion per day, using a day selector and a seek bar, then saves the
 * changed entries and returns to the main screen. The controller binds an injected view model and
 * observes it through java.util.Observer. It mirrors the selected entry's value onto the seek bar
 * at ten progress steps per unit. Releasing the seek bar writes the value back into the view
 * model's list, compares it with the original list to flag it as modified, and stores the list in
 * TinyDB. Next sends every modified entry to Firestore, then done() may award badges before
 * rebuilding the router back stack.
 */
package com.dortevo.aria.ui.tripleinhale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerTripleInhaleCongestionBinding
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.FirestoreFactory.EarnedBadges
import com.dortevo.aria.model.RhinitisData
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.ProgressController
import com.dortevo.aria.ui.gains.CongratsController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleCongestionViewModel
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import timber.log.Timber

/*
////////////////////////////////////////////////////////
[HIGH]: refactor!

	try to move hide progress dialog code to another file if possible
///////////////////////////////////////////////////////
*/

class TripleInhaleCongestionController: BaseController<ControllerTripleInhaleCongestionBinding>(), Observer {

    /**
     * This view model is shared with the layout binding; this controller also registers itself as
     * its observer.
     */
    @Inject
    lateinit var congestionViewModel: TripleInhaleCongestionViewModel

    @Inject
    lateinit var firestoreFactory: FirestoreFactory


    @Inject
    lateinit var tinyDB: TinyDB


    /**
     * Injection has to run before inflation, because the binding is handed congestionViewModel
     * right after it is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {

        // Dagger injections
        component.inject(this)

        binding = DataBindingUtil
                .inflate(inflater, R.layout.controller_triple_inhale_congestion, container, false)

        binding.congestionViewModel = congestionViewModel

        congestionViewModel.addObserver(this)

        return binding.root

    }


    override fun onAttach(view: View) {

        super.onAttach(view)

        // The same asthmaEnabled flag also decides in done() whether badges are checked before
        // navigating.
        if(tinyDB.getBoolean("asthmaEnabled")) {
            binding.topStatusBar3.visibility = View.INVISIBLE
            binding.topStatusBar6.visibility = View.VISIBLE
        } else {
            binding.topStatusBar3.visibility = View.VISIBLE
            binding.topStatusBar6.visibility = View.INVISIBLE
        }

        val applicationContext = applicationContext!!

        congestionViewModel.isRtl = Utils.isRightToLeft(applicationContext)

        congestionViewModel.getNameOfDays()

        setInitialDayPosition()

        // Picking positions 0 to 3 makes that list entry the selected item and records its index.
        // Any other position leaves the previous selection in place, but that index is still
        // written to TinyDB.
        binding.selectDay.setOnPositionChangedListener { position ->




            when(position) {
                0 -> { congestionViewModel.selectedItem = congestionViewModel.congestionList[0]; congestionViewModel.indexOfSelectedItem = 0 }
                1 -> { congestionViewModel.selectedItem = congestionViewModel.congestionList[1]; congestionViewModel.indexOfSelectedItem = 1 }
                2 -> { congestionViewModel.selectedItem = congestionViewModel.congestionList[2]; congestionViewModel.indexOfSelectedItem = 2 }
                3 -> { congestionViewModel.selectedItem = congestionViewModel.congestionList[3]; congestionViewModel.indexOfSelectedItem = 3 }
            }


            tinyDB.putInt("CONGESTION_SELECTED_INDEX", congestionViewModel.indexOfSelectedItem)

            Timber.tag("asdf").d("selectedItem: ${congestionViewModel.selectedItem.label} - ${congestionViewModel.selectedItem.value}")

            // Set the selected item value if it don't have any value
            if(congestionViewModel.selectedItem.value == null) {
                // A null value is stored as 0.0 so the later !! cannot throw. The value is then
                // scaled by ten, so 2.5 becomes progress 25, and toInt drops any smaller fraction.
                congestionViewModel.selectedItem.value = 0.0
            }

            // Change the seekBar value
            binding.seekBar2.progress = (congestionViewModel.selectedItem.value!! * 10).toInt()

        }

        with(binding.seekBar2) {

            // siguro hindi naman tayo gagamit ng progress seekbar, kailangan lang nating maset yung i set nating value sa seekbar
            setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{

                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                // Only the release of the thumb is handled, so intermediate drag positions are
                // never written. For example, progress 37 becomes a value of 3.7.
                override fun onStopTrackingTouch(seek: SeekBar) {

                    val congestionValue = seek.progress.div(10.0)

                    setSelectedCongestionCode(congestionValue)
                }
            })

        }

        // The saved state is cleared first, then each entry flagged modified is sent to Firestore,
        // and unchanged entries are skipped.
        binding.btnNext.setOnClickListener {


            congestionViewModel.clearSavedState()

            val arrList = arrayListOf<RhinitisData>()

            congestionViewModel.congestionList.forEach { item ->
                if(item.modified) {
                    arrList.add(item)
                    firestoreFactory.saveCongestionData(item)
                }
            }

            // Navigate to the main controller and refresh the content of the views
            done()
        }

    }

    /**
     * An argument of CONGESTION_INDEX_CHANGED moves the day selector. Every other notification,
     * including a null argument, re-syncs the seek bar from selectedItem.
     */
    override fun update(observable: Observable?, arg: Any?) {

        if(observable is TripleInhaleCongestionViewModel) {

            when(arg) {
                "CONGESTION_INDEX_CHANGED" -> {
                    setInitialDayPosition()
                }
                else -> {
                    Timber.tag("asdf").d("selected item set..")

                    // ginawan ko rin ng way para sa null ang hindi mag update
                    if(congestionViewModel.selectedItem.value == null) {
                        congestionViewModel.selectedItem.value = 0.0
                    }

                    binding.seekBar2.progress = (congestionViewModel.selectedItem.value!! * 10).toInt()
                }
            }

        }

    }

    // We will get the position of the view using the day of the week
    private fun setInitialDayPosition() {


        Timber.d("restoredIndexOfSelectedItem: ${congestionViewModel.restoredIndexOfSelectedItem}")

        // A restored index of -1 means there is nothing to restore. In that case the position
        // comes from Utils.getDayIndex, using the right-to-left flag and the list size.
        when(congestionViewModel.restoredIndexOfSelectedItem == -1) {
            false -> binding.selectDay.setPosition(congestionViewModel.restoredIndexOfSelectedItem, false)
            true -> binding.selectDay.setPosition(Utils.getDayIndex(congestionViewModel.isRtl, congestionViewModel.congestionList.size), false)
        }

    }


    // Set the value of congestion for the current selected item
    private fun setSelectedCongestionCode(code: Double) {

        // indexOfSelectedItem is kept in step by the position listener, so this writes into the
        // entry the seek bar is currently showing.
        congestionViewModel.congestionList[congestionViewModel.indexOfSelectedItem].value = code


        // if the value is modified then change modified value to true
        congestionViewModel.congestionList[congestionViewModel.indexOfSelectedItem].apply {

            // The flag is recomputed on every release, so moving the value back to its original
            // clears modified again, and the entry is then skipped on save.
            modified = congestionViewModel.originalCongestionList[congestionViewModel.indexOfSelectedItem].value !=
                        congestionViewModel.congestionList[congestionViewModel.indexOfSelectedItem].value

        }

        // The whole list is copied into a new ArrayList and stored on every release, not only the
        // changed entry.
        tinyDB.putListObject("CONGESTION_SYMPTOM_LIST", ArrayList(congestionViewModel.congestionList))

    }

    // Awards any new badges and navigates back to the main controller
    fun done() {

        // activity!! throws if this controller is no longer attached when done() runs.
        val applicationContext = activity!!.applicationContext

        if(tinyDB.getBoolean("asthmaEnabled")) {

            // The progress dialog exists only on the asthma path, and each branch below hides it
            // before changing the back stack.
            val progress = ProgressController()
            progress.show(router)

            val list = arrayListOf<Badge>()
            // The result is read as a map; its streak_count entry is cast to Int only when at
            // least one new badge is returned.
            val total = Utils.blowCounter(1, tinyDB, firestoreFactory) // Get the main counter and save it
            list.addAll(EarnedBadges.earnedBadges) // Get all the badges earned
            val isCongratsEnabled = tinyDB.getBoolean("enabledCongrats") // Check settings if congrats is enabled to know if we should navigate the user to a congrats page

            val rewards = Utils.checkBadge(applicationContext, router, list, FirebaseAnalytics.getInstance(applicationContext)) // Check if the badge is new
            if(rewards.isNotEmpty()) {

                val streak = total["streak_count"] as Int

                list.clear()

                // LONGEST_STREAK is stored as an EarnedBadgeStreak carrying the current streak
                // count, and every other badge is stored as a plain EarnedBadge. Each one is saved
                // to Firestore.
                rewards.forEach { badge ->
                    if(badge.id == BADGE_TYPE.LONGEST_STREAK.value) {
                        val earnedBadgeStreak = EarnedBadgeStreak()
                        earnedBadgeStreak.badgeId = badge.id
                        earnedBadgeStreak.value = streak
                        list.add(earnedBadgeStreak)
                        firestoreFactory.saveEarnedBadge(earnedBadgeStreak)
                    } else {
                        val earnedBadge = EarnedBadge()
                        earnedBadge.badgeId = badge.id
                        list.add(earnedBadge)
                        firestoreFactory.saveEarnedBadge(earnedBadge)
                    }
                }

                progress.hide(router)


                // When congrats is enabled, the stack becomes main then congrats, so leaving the
                // congrats screen lands on the main screen.
                if(isCongratsEnabled) {

                    val congratsController = CongratsController()
                    congratsController.badges = rewards

                    // setBackstack replaces the entire stack, which removes this controller. The
                    // main screen tab comes from transformMainControllerIndex with argument 1.
                    router.setBackstack(mutableListOf(
                            RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext, 1))),
                            RouterTransaction.with(congratsController)
                    ), HorizontalChangeHandler(true))


                } else {

                    router.setBackstack(mutableListOf(
                            RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext, 1)))
                    ), HorizontalChangeHandler(true))

                }

            } else {

                progress.hide(router)

                router.setBackstack(mutableListOf(
                        RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext, 1)))
                ), HorizontalChangeHandler(true))

            }

        } else {

            // When asthma is off, no progress dialog is shown and no badges are checked; the code
            // goes straight to the main screen.
            router.setBackstack(mutableListOf(
                    RouterTransaction.with(MainController(Utils.transformMainControllerIndex(applicationContext, 1)))
            ), HorizontalChangeHandler(true))

        }
    }

    /**
     * Returning true consumes the back press, so Next, through done(), is the only way this screen
     * replaces itself.
     */
    override fun handleBack(): Boolean {
        return true
    }


}
