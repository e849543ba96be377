/*
 * Shows a forecast dialog whose layout is bound to ForecastViewModel and offers options to close,
 * set a reminder or save a personal best. show pushes the controller onto the parent's router with
 * fade transitions. onCreateDialogContentView must run before onAttach and onActivityResumed,
 * because both use myBinding. onAttach recalculates the category, decides whether the reminder
 * option is visible and wires the buttons, and every button pops the dialog. The reminder button
 * reports back to the target controller through onActivityResult, and the personal-best button
 * saves a value through firestoreFactory.
 */
package com.dortevo.aria.ui.forecast

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerForecastBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseDialogController
import com.dortevo.aria.util.ForecastPreprocessor
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.forecast.ForecastViewModel

import kotlin.math.roundToInt

@GenerateNoArg
class ForecastController(val context: Context, val tinyDB: TinyDB, val firestoreFactory: FirestoreFactory, val forecastViewModel: ForecastViewModel) : BaseDialogController() {

    private lateinit var myBinding: ControllerForecastBinding
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Request code handed to the target controller's onActivityResult so it can tell that the user
     * chose to set a reminder.
     */
    private var REQUEST_FOR_REMINDER = 12121212

    override fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View {
        myBinding = DataBindingUtil.inflate(inflater, R.layout.controller_forecast, container, false)
        myBinding.forecastViewModel = this@ForecastController.forecastViewModel
        return myBinding.root
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Runs on every resume, so the reminder option is hidden once reminder notifications are
        // off; this only hides it and never shows it again.
        if(!Utils.isReminderNotifEnabled(context)){
            myBinding.txtSetReminder.visibility = View.GONE
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics= FirebaseAnalytics.getInstance(context)
        forecastViewModel.calcCategory(true)
        val reminderEnabled = Utils.isReminderNotifEnabled(context)
        // Made visible only when notifications are enabled and the view model allows the option;
        // otherwise the layout's own visibility stays.
        if(reminderEnabled && forecastViewModel.enableSettingReminderOption.get()){
            myBinding.txtSetReminder.visibility = View.VISIBLE
        }

        myBinding.txtSetReminder.setOnClickListener {
            firebaseAnalytics.logEvent("ai_forecast_set_reminder",null)
            router.popCurrentController()
            // Runs after the pop and needs a target controller, because the !! throws when none is
            // set.
            targetController!!.onActivityResult(REQUEST_FOR_REMINDER, 464546, null)
        }

        myBinding.btnOkThanksAPBUnsuitable.setOnClickListener {
            router.popCurrentController()
        }

        myBinding.btnOkThanks.setOnClickListener {
            router.popCurrentController()
        }

        myBinding.dialogClose.setOnClickListener {
            router.popCurrentController()
        }

        myBinding.btnSetPb.setOnClickListener {
            //set user property here
            firebaseAnalytics.setUserProperty("pb_edited", "YES")
            // The forecast value is rounded to the nearest whole number before saving, so 41.6 is
            // stored as 42.
            firestoreFactory.savePersonalBest(ForecastPreprocessor.MPB.roundToInt(), 2)
            forecastViewModel.setAPBSuitability(true)
            router.popCurrentController()
        }
    }

    /**
     * Does nothing when parentController or its router is null.
     */
    fun show(parentController: Controller?) {
        parentController?.router?.pushController(
                RouterTransaction.with(this@ForecastController)
                        .pushChangeHandler(FadeChangeHandler(false))
                        .popChangeHandler(FadeChangeHandler(true))
        )
    }
}
