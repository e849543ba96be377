/*
 * Decides whether this app version or this device is marked unsupported in Firestore, and sets the
 * root screen of a Conductor Router to match. Both entry methods ask for the device name first,
 * then chain Firestore tasks in a fixed order: the last supported version, then the versions
 * value, then the unsupported-devices reference for that version, then the device lookup, and for
 * a flagged device the list URL. Results are kept in TinyDB under "unsupported",
 * "unsupportedVersion" and "unsupportedUrl". The onCreate path reads these flags to decide when to
 * leave the unsupported screen and notifies Observable observers at set points, while the
 * first-welcome path drives a loading frame and falls back to showError.
 */
package com.dortevo.aria.util

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.jaredrummler.android.device.DeviceName
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Version
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.login.UnSupportedController
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.onboarding.HelloController
import java.util.Observable
import timber.log.Timber

/**
 * Extends java.util.Observable so that observers added with addObserver get update calls, with a
 * null argument, each time a setChanged and notifyObservers pair below runs.
 */
class UnSupportedDevicesUtils : Observable() {

    /**
     * Re-runs both checks from the unsupported screen. If either check fails, it sets the given
     * controller as the root. If both pass after an earlier check had flagged the app or device,
     * it clears the flags and routes the user onward. Task failures are only logged, so the
     * current screen stays in place.
     */
    fun deviceAndVersionCheckInOnCreate(context: Context, firestoreFactory: FirestoreFactory, tinyDB: TinyDB, router: Router, mAuth: FirebaseAuth, controller: UnSupportedController) {
        // The lookup string is built as manufacturer, a space, then market name; for example,
        // manufacturer "Foo" and market name "Bar" give "Foo Bar".
        DeviceName.with(context).request { info, e ->
            val manufacturer = info.manufacturer
            val marketName = info.marketName

            //Before checking if it's supported it checks if the version is no longer supported.
            firestoreFactory.getLastSupportedVersion().addOnSuccessListener { lastSupportedVersion ->
                if (null != lastSupportedVersion) {
                    // The remote value is compared with the fixed version "1.4.0". A stored value
                    // ordered after 1.4.0, such as 1.5.0, gives a positive result and marks the
                    // version unsupported. An equal or earlier one gives zero or less and goes on
                    // to the device check.
                    val currentVersion = Version(lastSupportedVersion)
                    val compareVersion = Version("1.4.0")
                    val unsupportedVersion = currentVersion.compareTo(compareVersion)
                    if (unsupportedVersion > 0) {
                        // This flag is saved before navigating so that a later run through the
                        // supported branch finds it set and clears it.
                        tinyDB.putBoolean("unsupportedVersion", true)

                        //Deletes all the reminders
                        val reminderArray = tinyDB.getListReminder("reminders")
                        // Cancels the alarms of every saved reminder, because reminders should not
                        // fire while the app is blocked.
                        Utils.deleteAllAlarms(reminderArray, context)

                        try {
                            // setRoot is guarded so that a failed transaction is only logged and
                            // does not crash the listener.
                            router.setRoot(RouterTransaction.with(controller))

                        } catch (e: Exception) {
                            Timber.tag("asdf").e("exception unsupportedVersionCheck")
                        }

                    } else {
                        //Notify observers before checking the device
                        setChanged()
                        notifyObservers()

                        //Check if the device is supported
                        firestoreFactory.getVersions().addOnSuccessListener { version ->
                            if (null != version) {
                                Timber.tag("asdf").e("getVersion: $version")
                                // Each step runs only inside the success listener of the step
                                // before it and only on a non-null result. A null at any level
                                // ends the chain without logging anything.
                                firestoreFactory.unsupportedDevicesRef(version).addOnSuccessListener { unsupportedRef ->
                                    if (unsupportedRef != null) {
                                        firestoreFactory.isUnsupported(unsupportedRef, "$manufacturer $marketName").addOnSuccessListener { isUnsupported ->
                                            if (isUnsupported != null) {
                                                Timber.tag("asdf").e("unsupported: $isUnsupported")
                                                if (isUnsupported) {
                                                    // Observers are told a second time once the device
                                                    // is known to be unsupported, before the URL is
                                                    // fetched.
                                                    setChanged()
                                                    notifyObservers()

                                                    firestoreFactory.unsupportedListUrl().addOnSuccessListener { unsupportedUrl ->
                                                        if (null != unsupportedUrl) {
                                                            Timber.tag("asdf").e(unsupportedUrl)
                                                            // The URL is stored for the unsupported screen to
                                                            // show. The device flag is set, and the passcode is
                                                            // switched off so it cannot block a user who is
                                                            // stuck on that screen.
                                                            tinyDB.putString("unsupportedUrl", unsupportedUrl)
                                                            tinyDB.putBoolean("unsupported", true)
                                                            tinyDB.putBoolean("enabledPasscode", false)

                                                            //Deletes all the reminders
                                                            val reminderArray = tinyDB.getListReminder("reminders")
                                                            Utils.deleteAllAlarms(reminderArray, context)

                                                            try {
                                                                router.setRoot(RouterTransaction.with(controller))

                                                            } catch (e: Exception) {
                                                                Timber.tag("asdf").e("exception unsupportedListUrl")
                                                            }
                                                        }
                                                    }.addOnFailureListener {
                                                        Timber.tag("asdf").e("error: " + it.localizedMessage)
                                                    }
                                                } else {
                                                    //only when an earlier check flagged it: clear the flags and leave the unsupported screen
                                                    if (tinyDB.getBoolean("unsupported") || tinyDB.getBoolean("unsupportedVersion")) {
                                                        // Both flags are reset together so that the next
                                                        // launch does not treat the device as blocked. This
                                                        // block only runs when one of the flags was set, so
                                                        // an already supported user is not re-routed.
                                                        tinyDB.putBoolean("unsupported", false)
                                                        tinyDB.putBoolean("unsupportedVersion", false)

                                                        try {
                                                            setChanged()
                                                            notifyObservers()

                                                            // Signed-in, non-anonymous users go to the app
                                                            // itself. Anyone else starts over at the first
                                                            // welcome screen.
                                                            if (mAuth.currentUser != null && !mAuth.currentUser!!.isAnonymous) {
                                                                //take user to the main if we have user and the user is not anonymous
                                                                if (firestoreFactory.getPersonalBestInhale() == 0) {
                                                                    router.setRoot(RouterTransaction.with(HelloController()))
                                                                } else {
                                                                    router.setRoot(RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context, 0))))
                                                                }
                                                            } else {
                                                                //take user to the welcome if we don't have a user or user is anonymous
                                                                router.setRoot(RouterTransaction.with(FirstWelcomeController()))
                                                            }

                                                        } catch (e: Exception) {
                                                            Timber.tag("asdf").e("exception setRoot unsupportedDevices")
                                                        }
                                                    }
                                                }
                                            }
                                        }.addOnFailureListener {
                                            Timber.tag("asdf").e("error: isUnsupported")
                                        }
                                    }
                                }.addOnFailureListener {
                                    Timber.tag("asdf").e("error: unsupportedDevicesRef")
                                }

                            }
                        }.addOnFailureListener {
                            Timber.tag("asdf").e("error: getVersions")
                        }
                    }
                }
            }.addOnFailureListener {
                Timber.tag("asdf").e("error: getVersions")
            }
        }
    }

    /**
     * Runs the same checks from the first welcome screen, with the loading frame shown. A
     * supported device gets the welcome screen and an unsupported one gets UnSupportedController.
     * Every null result or task failure goes to showError, which also hides the loading frame.
     */
    fun deviceAndVersionCheckInFirstWelcome(context: Context, progress: FrameLayout, firestoreFactory: FirestoreFactory, tinyDB: TinyDB, router: Router) {
        progress.visibility = View.VISIBLE //show loading

        //Request the device name
        DeviceName.with(context).request { info, e ->
            val manufacturer = info.manufacturer
            val marketName = info.marketName
            // Created before the async calls so that both welcome branches below show the same
            // instance.
            val welcomeController = WelcomeController()

            //Before checking if it's supported it checks if the version is no longer supported.
            firestoreFactory.getLastSupportedVersion().addOnSuccessListener { lastSupportedVersion ->
                if (null != lastSupportedVersion) {
                    val currentVersion = Version(lastSupportedVersion)
                    val compareVersion = Version("1.4.0")
                    val unsupportedVersion = currentVersion.compareTo(compareVersion)
                    if (unsupportedVersion > 0) {
                        tinyDB.putBoolean("unsupportedVersion", true)
                        // This path uses a new UnSupportedController and, unlike the onCreate
                        // path, does not delete reminders.
                        router.setRoot(RouterTransaction.with(UnSupportedController()))
                    } else {
                        // Writing false here clears a version flag left over from an earlier run
                        // once the version passes again.
                        tinyDB.putBoolean("unsupportedVersion", false)
                        //Check if the device is supported
                        firestoreFactory.getVersions().addOnSuccessListener { version ->
                            if (null != version) {
                                Timber.tag("asdf").e("getVersion: $version")
                                firestoreFactory.unsupportedDevicesRef(version).addOnSuccessListener { unsupportedRef ->
                                    if (unsupportedRef != null) {
                                        firestoreFactory.isUnsupported(unsupportedRef, "$manufacturer $marketName").addOnSuccessListener { isUnsupported ->
                                            Timber.tag("asdf").e("unsupported: $isUnsupported")
                                            // A null lookup result is handled like a supported
                                            // device, so the welcome screen is shown instead of an
                                            // error.
                                            if (isUnsupported != null) {
                                                progress.visibility = View.GONE //hide loading

                                                Timber.tag("asdf").e("unsupported: $isUnsupported" + " - " + "$manufacturer $marketName")

                                                if (isUnsupported) {
                                                    firestoreFactory.unsupportedListUrl().addOnSuccessListener { unsupportedUrl ->
                                                        if (null != unsupportedUrl) {
                                                            Timber.tag("asdf").e(unsupportedUrl)
                                                            // Only the URL is saved here; the "unsupported" flag
                                                            // and the passcode setting are not written on this
                                                            // path.
                                                            tinyDB.putString("unsupportedUrl", unsupportedUrl)
                                                            router.setRoot(RouterTransaction.with(UnSupportedController()))
                                                        } else {
                                                            // Without a list URL the unsupported screen is not
                                                            // opened, and the network error is shown instead.
                                                            showError(context, progress, router)
                                                        }
                                                    }.addOnFailureListener {
                                                        showError(context, progress, router)
                                                    }
                                                } else {
                                                    progress.visibility = View.GONE //hide loading
                                                    // The loading frame is hidden again just before the
                                                    // welcome screen is shown.
                                                    welcomeController.show(router)
                                                }
                                            } else { //show welcome-page
                                                progress.visibility = View.GONE //hide loading
                                                welcomeController.show(router)
                                            }
                                        }.addOnFailureListener {
                                            showError(context, progress, router)
                                        }
                                    } else {
                                        showError(context, progress, router)
                                    }
                                }.addOnFailureListener {
                                    showError(context, progress, router)
                                }
                            } else {
                                showError(context, progress, router)
                            }
                        }.addOnFailureListener {
                            showError(context, progress, router)
                        }
                    }
                } else {
                    showError(context, progress, router)
                }
            }.addOnFailureListener {
                showError(context, progress, router)
            }
        }
    }

    /**
     * The progress frame is nullable so that callers without a loading view can pass null; the
     * safe call then skips hiding it.
     */
    fun showError(context: Context, progress: FrameLayout?, router: Router) {
        //Hide loading, then show the network error; if that fails it is only logged
        progress?.visibility = View.GONE //hide loading

        try {
            // The error dialog is built from the network error title, description and okay strings
            // with the not_connection image. Any exception while building or showing it is caught
            // and only logged.
            OoopsController(context.resources!!.getString(R.string.network_error_title), context.resources!!.getString(R.string.network_error_description), context.resources!!.getString(R.string.okay), R.drawable.not_connection).show(router)
        } catch (e: Exception) {
            Timber.tag("asdf").e("trying to show error message on firstWelcomeController")
        }
    }
}
