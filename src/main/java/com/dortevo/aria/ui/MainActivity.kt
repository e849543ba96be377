/*
 * MainActivity is the single host activity: it attaches a Conductor router to the layout
 * container, and each screen is a controller the router shows. onResume picks that root screen
 * from the sign-in state, the passcode setting and the stored personal best. The Google API client
 * connects in onStart and disconnects in onStop, and once connected it starts location updates if
 * the location flag is on. While the activity is resumed, NFC foreground dispatch sends scanned
 * tags to onNewIntent, and the tag is passed to the router only when a tag-reading controller is
 * on top. An orientation sensor listener switches between portrait and reverse portrait.
 */
package com.dortevo.aria.ui

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.hardware.SensorManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.dortevo.aria.R
import com.dortevo.aria.SpfApp
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.dialog.SyncNfcDeviceController
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.login.UnSupportedController
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.main.PasscodeController
import com.dortevo.aria.ui.onboarding.HelloController
import com.dortevo.aria.ui.tripleblow.TripleBlowReadInhalerController
import com.dortevo.aria.util.UnSupportedDevicesUtils
import com.dortevo.aria.util.Utils
import javax.inject.Inject
import org.jetbrains.anko.doAsync
import timber.log.Timber

class MainActivity : AppCompatActivity(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set once in onCreate and used with !! elsewhere, so the lifecycle methods that use it must
     * run after onCreate.
     */
    private var router: Router? = null
    private lateinit var mGoogleApiClient: GoogleApiClient

    @Inject
    lateinit var tinyDB: TinyDB

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    lateinit var mAuth: FirebaseAuth
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Reloaded from tinyDB on every resume before the routing checks run.
     */
    var enabledPasscode = false
    /**
     * In-memory copy of the stored location flag. onResume updates it and onConnected reads it, so
     * location updates start whichever of the two comes second.
     */
    var enabledLocation = false

    var curOrientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * Time of the last accepted orientation change, used to allow at most one change every two
     * seconds.
     */
    var lastUpdateTime: Long = 0
    lateinit var mOrientationEventListener: OrientationEventListener
    var nfcAdapter: NfcAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mAuth = FirebaseAuth.getInstance()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Applies default Firestore settings in onCreate, before this activity makes any Firestore
        // call.
        FirebaseFirestore.getInstance().firestoreSettings =
                FirebaseFirestoreSettings.Builder().build()

        val app = SpfApp.get(this)
        // Dagger fills tinyDB and firestoreFactory here, so neither can be used above this line.
        app.component.inject(this)

        val container = findViewById<ViewGroup>(R.id.controller_container)

        // Passing savedInstanceState lets Conductor rebuild the controller backstack after the
        // activity is recreated.
        router = Conductor.attachRouter(this, container, savedInstanceState)

        // Create an instance of GoogleAPIClient.
        mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()

        requestedOrientation = Configuration.ORIENTATION_PORTRAIT

        // Starting the clock here means no orientation change is accepted in the first two
        // seconds.
        lastUpdateTime = System.currentTimeMillis()
        mOrientationEventListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {

            override fun onOrientationChanged(orientation: Int) {
                val currentTime = System.currentTimeMillis()
                //only allow one update every 2 seconds.
                if (currentTime - lastUpdateTime > 2000) {
                    // Sensor degrees map to a target: 0–45 and 315–360 give portrait, 135–225 give
                    // reverse portrait, and anything else, including landscape angles or -1 when
                    // the device lies flat, gives UNSPECIFIED. For example, 180 gives reverse
                    // portrait.
                    curOrientation = when (orientation) {
                        in 0..45 -> Configuration.ORIENTATION_PORTRAIT
                        in 135..225 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        in 315..360 -> Configuration.ORIENTATION_PORTRAIT
                        else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }

                    // The UNSPECIFIED case matches no branch, so it keeps the current orientation
                    // and leaves lastUpdateTime alone. The next valid reading can therefore be
                    // applied at once.
                    when (curOrientation) {
                        Configuration.ORIENTATION_PORTRAIT -> {
                            requestedOrientation = Configuration.ORIENTATION_PORTRAIT
                            lastUpdateTime = currentTime
                        }
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> {
                            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                            lastUpdateTime = currentTime
                        }
                    // ... or ignore orientation values we don't care about
                    }
                }
            }
        }

        // Any uncaught exception on any thread is sent to Crashlytics and the process exits with
        // status 2. The throw runs only if exit returns.
        val handler = Thread.UncaughtExceptionHandler { _, error ->
            FirebaseCrashlytics.getInstance().recordException(error)
            System.exit(2)
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        }

        Thread.setDefaultUncaughtExceptionHandler(handler)

        var unSupportedDevicesUtils = UnSupportedDevicesUtils()
        val unSupportedController = UnSupportedController()

        // The unsupported-device check runs before the routing below, and it gets the same
        // controller instance that may become the root.
        unSupportedDevicesUtils.deviceAndVersionCheckInOnCreate(
                this,
                firestoreFactory,
                tinyDB,
                router!!,
                mAuth,
                unSupportedController
        )

        // If either stored flag is set, the unsupported screen becomes root. onResume then sees a
        // root and skips its own setRoot for an empty router.
        if (tinyDB.getBoolean("unsupported") || tinyDB.getBoolean("unsupportedVersion")) {
            unSupportedController.unSupportedDevicesUtils = unSupportedDevicesUtils
            router!!.setRoot(RouterTransaction.with(unSupportedController))
        }

        processIntent(intent)
        mOrientationEventListener.enable()

        // The adapter is null on devices without NFC. All NFC calls go through ?.let, so they are
        // skipped on such devices.
        nfcAdapter = NfcAdapter.getDefaultAdapter(container.context)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Because the dispatch intent uses SINGLE_TOP, scanned tags arrive here and not in a new
        // activity. A tag is sent to the router only when a reading controller is on top;
        // otherwise it is dropped.
        if (intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) != null) {
            Timber.d("onNewIntent")
            if (shouldHandleNfcIntent()) {
                // Hand the scanned tag over to the controller waiting for it
                router?.onActivityResult(
                        2940782,
                        Activity.RESULT_CANCELED,
                        intent
                )
            }
        } else {
            processIntent(intent)
        }

    }

    /**
     * Reached from onCreate and from non-tag new intents. It only logs an analytics event when the
     * intent has a NOTIFICATION_PRESSED extra.
     */
    fun processIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null && extras.containsKey("NOTIFICATION_PRESSED")) {
            mFirebaseAnalytics.logEvent("notification_pressed", null)
        }
    }

    override fun onConnected(bundle: Bundle?) {
        if (enabledLocation) {
            // Covers the case where the location flag was already on before the client finished
            // connecting.
            Utils.startLocationUpdate(applicationContext)
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        // Tries to connect again right away after a suspension.
        mGoogleApiClient.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Timber.tag("TAG").i("Connection failed. Error: " + connectionResult.errorCode)
    }

    override fun onStart() {
        super.onStart()
        if (!mGoogleApiClient.isConnected) {
            mGoogleApiClient.connect()
        }
    }


    override fun onResume() {
        super.onResume()
        nfcAdapter?.let { setupForegroundDispatch(this, it) }

        // Sets the stored cutout height back to zero on every resume.
        tinyDB.putInt("cutoutHeight", 0)
        mOrientationEventListener.enable()
        logActivityEvents(true)

        // On unsupported devices, notifications, alarms and location setup are skipped.
        if (!tinyDB.getBoolean("unsupported")) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            manager.cancelAll()

            // Alarm rescheduling and the permission and preference reads run off the main thread.
            // Only the field update and the start of location updates go back to the UI thread.
            doAsync {
                Utils.setAllAlarms(
                        tinyDB.getListReminder("reminders"),
                        this@MainActivity
                )

                val locationEnabled =
                        if (Utils.isLocationPermissionGranted(applicationContext)) {
                            tinyDB.getBoolean("enabledLocation")
                        } else {
                            // If permission was revoked, the stored preference is cleared so it
                            // matches reality.
                            tinyDB.putBoolean("enabledLocation", false)
                            false
                        }
                runOnUiThread {
                    val wasEnabled = enabledLocation
                    enabledLocation = locationEnabled
                    // Starts updates only when the flag goes from off to on while the client is
                    // connected. If it is not connected yet, onConnected starts them later.
                    if (locationEnabled && !wasEnabled && mGoogleApiClient.isConnected) {
                        Utils.startLocationUpdate(applicationContext)
                    }
                }

                try {
                    // A positive result from the fingerprint check turns off the stored touch-ID
                    // preference. A RuntimeException from the check is logged and does not reach
                    // the crash handler.
                    if (Utils.isFingerPrintAvailable(applicationContext) > 0) {
                        tinyDB.putBoolean("enabledTouchId", false)
                    }
                } catch (e: RuntimeException) {
                    Timber.tag("MainActivity").w(e.localizedMessage)
                }
            }
        }

        enabledPasscode = tinyDB.getBoolean("enabledPasscode")

        mAuth = FirebaseAuth.getInstance()

        var isPasswordAuth = false
        // isPasswordAuth becomes true if any linked provider of the current user is email and
        // password. The unverified-email check below uses it.
        if (mAuth.currentUser != null) {
            for (user in mAuth.currentUser!!.providerData) {
                if ("password" == user.providerId) {
                    isPasswordAuth = true
                }
            }
        }

        // Signed-out users go to FirstWelcomeController, and so do anonymous users unless
        // fromAppRequest is set. In that case an anonymous user continues to the checks below.
        if (mAuth.currentUser == null || mAuth.currentUser!!.isAnonymous) {
            if(!Utils.fromAppRequest || mAuth.currentUser == null){
                if (!router!!.hasRootController()) {
                    router!!.setRoot(RouterTransaction.with(FirstWelcomeController()))
                }
                // Cleared on this early return too, so the flag applies to one resume only.
                Utils.fromAppRequest = false
                return
            }
        }

        // With a passcode on, an empty router gets MainController with PasscodeController above
        // it, so passing the passcode reveals the main screen.
        if (enabledPasscode && !Utils.fromAppRequest) {
            if (!router!!.hasRootController()) {
                val controllers = mutableListOf<RouterTransaction>()

                controllers.add(
                        RouterTransaction.with(
                                MainController(Utils.transformMainControllerIndex(this, 0))
                        )
                )
                controllers.add(
                        RouterTransaction.with(PasscodeController(disable = false, change = false, resume = true))
                )
                router!!.setBackstack(controllers, VerticalChangeHandler(true))

            } else if (router!!.backstack.last().controller() !is PasscodeController) {
                router!!.pushController(
                        RouterTransaction.with(PasscodeController(disable = false, change = false, resume = true))
                )
            }
        } else {
            //log out user if user's email not verified
            if (mAuth.currentUser != null && isPasswordAuth && !mAuth.currentUser!!.isEmailVerified) {
                //log out user
                FirebaseAuth.getInstance().signOut()
                // Replaces the whole stack, so unverified password users cannot go back into the
                // app.
                router!!.setRoot(RouterTransaction.with(WelcomeController()))
            }

            // Only runs when nothing is shown yet. A nonzero personalBestInhale goes to
            // MainController and zero goes to HelloController. A null user returned above, and
            // after the sign-out above the WelcomeController root makes hasRootController true.
            if (!router!!.hasRootController() && !mAuth.currentUser!!.isAnonymous) {
                if (firestoreFactory.getPersonalBestInhale() != 0) {
                    router!!.setRoot(
                            RouterTransaction.with(
                                MainController(Utils.transformMainControllerIndex(this, 0))
                            )
                    )
                } else if (firestoreFactory.getPersonalBestInhale() == 0) {
                    router!!.setRoot(RouterTransaction.with(HelloController()))
                }
            }

        }
        // Reset after every path that does not return early, so the flag only affects the resume
        // that follows the request that set it.
        Utils.fromAppRequest = false
    }

    override fun onStop() {
        super.onStop()
        if (mGoogleApiClient.isConnected) {
            // Disconnects in onStop to match the connect in onStart.
            mGoogleApiClient.disconnect()
        }
    }

    override fun onDestroy() {
        nfcAdapter?.let { nfcAdapter ->
            stopForegroundDispatch(this, nfcAdapter)
        }
        // onPause already did this, so here it repeats the NFC and sensor teardown.
        mOrientationEventListener.disable()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        nfcAdapter?.let { nfcAdapter ->
            stopForegroundDispatch(this, nfcAdapter)
        }
        mOrientationEventListener.disable()
        // Called without an argument, so it logs the background event and reports how long the
        // session lasted.
        logActivityEvents()
    }


    private fun logActivityEvents(isForeground: Boolean = false) {
        if (isForeground) {
            // Stores the foreground start time in whole seconds. The matching background call
            // subtracts this value.
            tinyDB.putLong("open_seconds_from", Timestamp.now().seconds)
            mFirebaseAnalytics.logEvent("app_lifecycle_foreground", null)

            FirebaseCrashlytics.getInstance().setCustomKey(
                    "app_language",
                    resources.getString(R.string.app_language)
            )
            // The listener sets the language user property each time the auth state changes.
            mAuth.addAuthStateListener {
                mFirebaseAnalytics.setUserProperty(
                        "app_language",
                        resources.getString(R.string.app_language)
                )
            }
        } else {
            val secondsForm = tinyDB.getLong("open_seconds_from", 0)
            // Example: stored 1000 and now 1600 give 600, which is logged as open_seconds. A
            // missing key reads as 0, giving a huge value, so the event is logged with no
            // parameters.
            val totalSeconds = Timestamp.now().seconds - secondsForm
            // only report session lengths between 2 seconds and 3 hours
            if (totalSeconds > 2 && totalSeconds < 10800L) {
                val params = Bundle()
                params.putLong("open_seconds", totalSeconds)
                mFirebaseAnalytics.logEvent("app_lifecycle_background", params)
            } else {
                mFirebaseAnalytics.logEvent("app_lifecycle_background", null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the controllers so those that started an activity get their result.
        router?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The activity finishes only when the router has nothing left to pop.
        if (!router!!.handleBack()) {
            super.onBackPressed()
        }
    }

    private fun setupForegroundDispatch(activity: Activity, adapter: NfcAdapter) {
        try {
            Timber.d("setupForegroundDispatch")
            val intent = Intent(
                    activity.applicationContext,
                    activity.javaClass).apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP }
            val flags = 0
            val pendingIntent = PendingIntent.getActivity(activity.applicationContext, 0, intent, flags)
            val filters = arrayOfNulls<IntentFilter>(1)
            // An empty tech list plus the single TAG_DISCOVERED filter with the default category
            // sets what tag intents are sent to this activity while dispatch is on. Any failure is
            // only logged.
            val techList = arrayOf<Array<String>>()

            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED).apply {
                filters[0] = this

                addCategory(Intent.CATEGORY_DEFAULT)
            }
            adapter.enableForegroundDispatch(activity, pendingIntent, filters, techList)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Called from onPause and onDestroy. Exceptions, such as when dispatch is off, are logged and
     * swallowed.
     */
    private fun stopForegroundDispatch(activity: Activity, adapter: NfcAdapter) {
        try {
            Timber.e("stopForegroundDispatch")
            adapter.disableForegroundDispatch(activity)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun shouldHandleNfcIntent(): Boolean {
        // By De Morgan's law, this is true only when the top controller is
        // TripleBlowReadInhalerController or SyncNfcDeviceController. A null router makes both
        // tests true, so the result is false.
        return !(router?.backstack?.last()?.controller() !is TripleBlowReadInhalerController &&
                router?.backstack?.last()?.controller() !is SyncNfcDeviceController)
    }


}
