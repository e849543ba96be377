/*
 * Runs the app settings screen. It binds AppSettingsViewModel to the inflated layout and seeds the
 * reminder and passcode state each time the view attaches. Each row and switch is wired to
 * navigation, analytics events and TinyDB flags. Turning location on first shows an explanatory
 * OoopsController whose target is this controller. The outcome arrives in onActivityResult, which
 * either calls enableLocation to request fine and coarse location or turns the switch back off.
 * The permission options built in onAttach decide what happens on denial, so onAttach has to run
 * before enableLocation.
 */
package com.dortevo.aria.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
import com.google.firebase.analytics.FirebaseAnalytics
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerAppSettingsBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.NotificationErrorController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.dialog.PermissionErrorController
import com.dortevo.aria.ui.reminder.ReminderController
import com.dortevo.aria.util.LocaleManager
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.main.AppSettingsViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * Settings controller that also acts as a permission-result callback. The two request codes whose
 * results it handles are registered in its init block.
 */
@SuppressLint("CheckResult")
@GenerateNoArg
class AppSettingsController :
    BaseController<ControllerAppSettingsBinding>(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Injected context handed to LocaleManager when a new language is confirmed in the picker
     * dialog.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var appSettingsViewModel: AppSettingsViewModel

    /**
     * Key-value store for the flags this screen reads and writes: enabledPasscode,
     * enabledCongrats, enabledSurveys and enabledLocation.
     */
    @Inject
    lateinit var tinyDB: TinyDB

    /**
     * Assigned at the start of onAttach, before any listener is set, so every click handler below
     * can log through it.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Built near the end of onAttach and force-unwrapped in enableLocation, so enableLocation can
     * only succeed after the first attach has run.
     */
    private var quickPermissionsOption: QuickPermissionsOptions? = null

    /**
     * Registers both request codes with the router so that results carrying them are delivered to
     * onActivityResult below.
     */
    init {
        registerForActivityResult(11112222)
        registerForActivityResult(22221111)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection must come before the binding is given the view model, because
        // appSettingsViewModel is lateinit and unset until this call.
        component.inject(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.controller_app_settings, container, false)

        binding.setAppSettingsViewModel(appSettingsViewModel)

        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onAttach(view: View) {
        super.onAttach(view)

        // Reminder and passcode states are read again on every attach. Changes made on pushed
        // screens, such as the passcode screen, therefore show when the user comes back.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        appSettingsViewModel.isReminderActive().set(Utils.isReminderNotifEnabled(view.context))
        appSettingsViewModel.enabledPassCode.set(tinyDB.getBoolean("enabledPasscode"))

        // The whole reminders row forwards to the arrow's handler, so both taps share the same
        // notification check and analytics events.
        binding.remindersBtn.setOnClickListener {
            binding.remindersArrow.performClick()
        }

        binding.passcodeBtn.setOnClickListener {
            val passcode = SetPasscodeController()
            router.pushVertically(passcode)
        }

        binding.remindersArrow.setOnClickListener {
            mFirebaseAnalytics.logEvent("profile_notification", null)
            // The reminder screen is only pushed when Utils reports reminder notifications as
            // enabled. Otherwise an error dialog with the notification_error text is shown and a
            // denied event is logged.
            if (!Utils.isReminderNotifEnabled(activity!!.applicationContext)) {
                mFirebaseAnalytics.logEvent("profile_notification_permission_denied", null)
                val msg = activity!!.applicationContext.getString(R.string.notification_error)
                NotificationErrorController(msg, R.drawable.gears)
                    .show(router)
            } else {
                mFirebaseAnalytics.logEvent("profile_notification_permission_ok", null)
                mFirebaseAnalytics.setUserProperty("reminder_enabled", "YES")
                val reminder = ReminderController()
                router.pushVertically(reminder)
            }
        }

        // Same action as the passcode row, so tapping either the row or its arrow pushes
        // SetPasscodeController.
        binding.passcodeArrow.setOnClickListener {
            val passcode = SetPasscodeController()
            router.pushVertically(passcode)
        }

        // isChecked is read inside the click listener, after the switch has already toggled, so it
        // holds the new state the user chose.
        binding.switchLocation.setOnClickListener {
            val checked = binding.switchLocation.isChecked
            if (checked) {
                Utils.fromAppRequest = true
                mFirebaseAnalytics.logEvent("profile_gps_toggle_on", null)
                val oops = OoopsController(
                    resources?.getString(R.string.access_location),
                    resources?.getString(R.string.we_collect_and_process_your_location_data),
                    resources?.getString(R.string.okay_thanks),
                    R.drawable.icon_location
                )
                // With this controller as target, the dialog's outcome comes back here.
                // onActivityResult treats request code 11112222 with result code 1 as a go-ahead
                // for enableLocation, and RESULT_CANCELED as turning the switch off.
                oops.targetController = this
                oops.show(router)
            } else {
                mFirebaseAnalytics.logEvent("profile_gps_toggle_off", null)
                // Switching off also goes through enableLocation. Once the permissions are held,
                // its block sees the switch unchecked and stores enabledLocation as false.
                this.enableLocation()
            }
        }

        // Stores the congrats switch's new state under enabledCongrats and mirrors it as a YES or
        // NO analytics user property.
        binding.switchCongrats.setOnClickListener {
            if (binding.switchCongrats.isChecked) {
                mFirebaseAnalytics.setUserProperty("congrats_enabled", "YES")
                tinyDB.putBoolean("enabledCongrats", true)
            } else {
                mFirebaseAnalytics.setUserProperty("congrats_enabled", "NO")
                tinyDB.putBoolean("enabledCongrats", false)
            }
        }

        // The enabledSurveys flag written here is read on the blow tab to decide whether a
        // marketing survey may be offered.
        binding.switchSurveys.setOnClickListener {
            if (binding.switchSurveys.isChecked) {
                mFirebaseAnalytics.logEvent("profile_survey_enable", null)
                mFirebaseAnalytics.setUserProperty("surveys_enabled", "YES")
                tinyDB.putBoolean("enabledSurveys", true)
            } else {
                mFirebaseAnalytics.logEvent("profile_survey_disable", null)
                mFirebaseAnalytics.setUserProperty("surveys_enabled", "NO")
                tinyDB.putBoolean("enabledSurveys", false)
            }
        }

        // Drag events are consumed so the switches only react to taps
        binding.switchLocation.setOnTouchListener(
            object: View.OnTouchListener{
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    // Returning true only for ACTION_MOVE consumes drag events. Down and up still
                    // reach the switch, so a tap toggles it and fires its click listener.
                    return event?.action == MotionEvent.ACTION_MOVE
                }
            }
        )

        binding.switchCongrats.setOnTouchListener(
            object: View.OnTouchListener{
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    // Same move filter as the location switch.
                    return event?.action == MotionEvent.ACTION_MOVE
                }
            }
        )

        binding.switchSurveys.setOnTouchListener(
            object: View.OnTouchListener{
                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    // Same move filter as the location switch.
                    return event?.action == MotionEvent.ACTION_MOVE
                }
            }
        )

        binding.appLanguageBtn.setOnClickListener {
            // The index of the current language becomes the picker's initial selection in
            // presentPickerInAlert.
            var currentIndex = appSettingsViewModel.calculateLanguageIndex()
            Timber.e("Language index: $currentIndex")
            presentPickerInAlert(appSettingsViewModel.getAvailableLanguageStrings(), currentIndex)
        }

        // Options for the location request in enableLocation, with handleRationale false. On
        // permanent denial PermissionErrorController is shown, targeted at this controller. On
        // plain denial the view-model flag and the switch both go back to off.
        quickPermissionsOption = QuickPermissionsOptions(
           handleRationale = false,
           permanentDeniedMethod = {
               mFirebaseAnalytics.logEvent("profile_gps_permission_forbidden", null)
               val title = activity!!.applicationContext.getString(R.string.permission_title)
               val message = activity!!.applicationContext.getString(R.string.permission_location)
               PermissionErrorController(title, message, R.drawable.gears)
                       .apply {
                           targetController = this@AppSettingsController
                       }.show(router)
           },
           permissionsDeniedMethod = {
               mFirebaseAnalytics.logEvent("profile_gps_permission_denied", null)
               appSettingsViewModel.enabledLocation.set(false)
               binding.switchLocation.isChecked = false
           }
        )
    }

    /**
     * Shows the language names in a number picker whose values run from 0 to size - 1, and the
     * formatter maps each value to its name. For example, three languages give values 0, 1 and 2,
     * and current selects the one shown first. Pressing OK turns the chosen name into a code
     * through LocaleManager and applies it.
     */
    private fun presentPickerInAlert(availableLanguages: List<String>, current: Int) {
        val picker = MaterialNumberPicker(
            activity!!.applicationContext,
            0,
            availableLanguages.size - 1,
            current,
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorAccent),
            ContextCompat.getColor(activity!!.applicationContext, R.color.colorPrimary),
            resources!!.getDimensionPixelSize(R.dimen.font_small),
            3,
            false,
            false,
            "Roboto-Light.ttf",
            NumberPicker.Formatter { value -> availableLanguages[value] }
        )

        val build = AlertDialog.Builder(activity)
                .setView(picker)
                .setPositiveButton(resources!!.getString(R.string.okay_text)) { _, _ ->
                    val localeManager = LocaleManager.getInstance(this@AppSettingsController.context)
                    // find returns the same string if it is still in the view model's list, or
                    // null if not. The result is passed to getLanguageCode unchanged.
                    val languageString = appSettingsViewModel.getAvailableLanguageStrings()
                        .find { it == availableLanguages[picker.value] }
                    val localeCode = localeManager.getLanguageCode(languageString)
                    localeManager.setLanguage(localeCode)
                }

        build.show()
    }

    /**
     * Requests fine and coarse location through quickpermissions and runs the block once they are
     * granted. The block reads the switch, so one path handles both states. On, it stores true,
     * sets the user property and starts location updates; off, it stores false. The method returns
     * whatever runWithPermissions returns.
     */
    private fun enableLocation(): Any? {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        return activity.runWithPermissions(*permissions, options = quickPermissionsOption!!) {
            val checked = binding.switchLocation.isChecked
            if (checked) {
                mFirebaseAnalytics.logEvent("profile_gps_permission_granted", null)
                tinyDB.putBoolean("enabledLocation", true)
                mFirebaseAnalytics.setUserProperty("location_enabled", "YES")
                Utils.startLocationUpdate(activity!!)

            } else {
                tinyDB.putBoolean("enabledLocation", false)
            }
        }
    }

    /**
     * Code 11112222 with result 1 continues into the permission request. RESULT_CANCELED for
     * either registered code sets the view-model flag and the switch back to off, so the screen
     * does not stay showing location on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            requestCode == 11112222 && resultCode == 1 ->
                this.enableLocation()

            requestCode == 11112222 && resultCode == Activity.RESULT_CANCELED -> {
                appSettingsViewModel.enabledLocation.set(false)
                binding.switchLocation.isChecked = false
            }
        }

        if (requestCode == 22221111 && resultCode == Activity.RESULT_CANCELED) {
            appSettingsViewModel.enabledLocation.set(false)
            binding.switchLocation.isChecked = false
        }
    }
}
