package com.dortevo.aria.viewmodel.login

import android.content.Context
import android.util.Patterns
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.login.LoginManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpGet
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.ProgressBlow
import com.dortevo.aria.model.ProgressStreak
import com.dortevo.aria.model.User
import com.dortevo.aria.model.UserData
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.onboarding.HelloController
import com.dortevo.aria.util.SurveyUtils
import com.dortevo.aria.util.Utils
import timber.log.Timber

fun isEmailValid(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun navigateAfterSucessLogin(
    context: Context,
    firestoreFactory: FirestoreFactory,
    router: Router,
    loginType: String
) {
    val fbAnalytics = FirebaseAnalytics.getInstance(context)
    val db = TinyDB(context)

    // The user, blow and streak reads run one after another. Nothing is stored and no navigation
    // happens unless all three succeed.
    firestoreFactory.getUserData().addOnCompleteListener { userTask ->
        if (userTask.isSuccessful) {
            val user = userTask.result as User
            firestoreFactory.getProgressBlow().addOnCompleteListener { blowTask ->
                if (blowTask.isSuccessful) {
                    val blow = blowTask.result as ProgressBlow
                    firestoreFactory.getProgressStreak().addOnCompleteListener { streakTask ->
                        if(streakTask.isSuccessful) {
                            val streak = streakTask.result as ProgressStreak
                            db.putInt("blow_count", blow.progress)
                            db.putInt("streak_count", streak.progress)
                            db.putLong("streak_date", streak.lastDay.toDate().time)
                            db.putInt("personal_best_inhale", user.personalBest)
                            db.putBoolean("enabledCongrats", true)
                            db.putBoolean("enabledSurveys", true)
                            // Requires the router to be attached to an activity when the streak
                            // read completes.
                            val hasSoftKeys = Utils.hasSoftKeys(router.activity!!.windowManager)
                            db.putBoolean("hasSoftKeys", hasSoftKeys)
                            Utils.fromAppRequest = false

                            firestoreFactory.saveUserIdAsField()
                            fbAnalytics.setUserProperty("login_type", loginType)

                            firestoreFactory.getHealthCenterData().addOnSuccessListener { healthCenterUserData ->
                                if(healthCenterUserData != null) {
                                    db.putString("HealthCenterCountry", healthCenterUserData.country.toString())
                                    fbAnalytics.setUserProperty("sex", healthCenterUserData.sex.toString())
                                    fbAnalytics.setUserProperty("birth_year", healthCenterUserData.birthYear.toString())
                                    // Pads to at least three characters, so a height of 95 is sent
                                    // as "095" and 170 stays "170".
                                    fbAnalytics.setUserProperty("height_in_cm", healthCenterUserData.height.toString().padStart(3, '0'))
                                    fbAnalytics.setUserProperty("user_country", healthCenterUserData.country.toString())
                                    // A null firstDiagnosis is sent as the text "null", because
                                    // toString on a null receiver returns that.
                                    fbAnalytics.setUserProperty("first_diagnosis", healthCenterUserData.firstDiagnosis?.seconds.toString())
                                }
                            }

                            // A personal best of 0 is treated as a new user, who is sent to
                            // onboarding instead of the main screen.
                            if(user.personalBest == 0){
                                FirebaseAnalytics.getInstance(context).logEvent("login_onboarding", null)
                                router.setRoot(RouterTransaction.with(HelloController()))
                            } else {
                                router.setRoot(
                                    RouterTransaction.with(
                                        MainController(
                                            Utils.transformMainControllerIndex(
                                                context, 0
                                            )
                                        )
                                    )
                                )
                            }

                        }
                    }
                }
            }
        }
    }

    // This starts right away and runs alongside the chain above, so neither one waits for the
    // other.
    firestoreFactory.getDoctorPeakFlowData().addOnSuccessListener { doctorPeakFlowUser ->
        if (doctorPeakFlowUser != null) {
            Timber.tag("asdf").d("loginViewModel: ${doctorPeakFlowUser.clinicId} ${doctorPeakFlowUser.countryCode}")
            firestoreFactory.getClinicById(doctorPeakFlowUser.countryCode, doctorPeakFlowUser.clinicId).addOnSuccessListener { clinicData ->
                db.putString("clinicCustomContentText", clinicData.customContentText)
                db.putString("clinicCustomContentUrl", clinicData.customContentUrl)
            }.addOnFailureListener {
                // Empty strings replace any clinic content left from before when the clinic read
                // fails.
                db.putString("clinicCustomContentText", "")
                db.putString("clinicCustomContentUrl", "")
            }

            val user = FirebaseAuth.getInstance().currentUser!!
            // Passing true forces a fresh token rather than a cached one.
            user.getIdToken(true).addOnCompleteListener { idTokenTask: Task<GetTokenResult?> ->
                if (idTokenTask.isSuccessful) {
                    val idToken = idTokenTask.result!!.token
                    Timber.tag("asdf").d("idToken received")
                    // The name is requested only while the stored one is empty, so it is fetched
                    // once and then kept.
                    if(db.getString("doctorPeakFlowName") == "") {
                        userDataRequest(context, idToken)
                    }
                } else {
                    Timber.tag("asdf").d("Error: ${idTokenTask.exception?.message}")
                }
            }
        }
    }.addOnFailureListener { exception ->
        Timber.tag("asdf").d("Error: ${exception.message}")
    }

    // Uses the country and plan id TinyDB holds at this moment. The listeners above write their
    // values later.
    firestoreFactory.getAsthmaPlans(db.getString("HealthCenterCountry").toLowerCase(), db.getString("asthmaPlanId"))

    firestoreFactory.getHealthCenterData()

    firestoreFactory.getCompExData()
}

fun logoutUser(context: Context, firestoreFactory: FirestoreFactory, tinyDB: TinyDB, router: Router, controller: Controller) {
    // Configure sign-in to request the user's ID, email address, and basic
    // profile. ID and basic profile is included in DEFAULT_SIGN_IN.
    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
        .build()

    val auth = FirebaseAuth.getInstance()
    val account = auth.currentUser

    val gsc = GoogleSignIn.getClient(context, gso)

    //Reset survey and firebase analytics user id
    SurveyUtils.surveyReset(context)
    val fbase = FirebaseAnalytics.getInstance(context)
    // Empty ids detach later analytics and crash reports from the signed-out user.
    fbase.setUserId("")
    FirebaseCrashlytics.getInstance().setUserId("")

    //Delete all existing alarms
    val oldList = tinyDB.getListReminder("reminders")
    Utils.deleteAllAlarms(oldList, context)
    Utils.fromAppRequest = false


    //Delete all preferences from database
    tinyDB.clear()
    firestoreFactory.logout()
    FirebaseAuth.getInstance().signOut()
    LoginManager.getInstance().logOut()
    // Both branches do the same thing, so the welcome screen is shown whether or not the Google
    // sign-out succeeds.
    gsc.signOut().addOnCompleteListener { task ->
        if(task.isSuccessful){
            router.backstack.clear()
            // With no parent controller the backstack is still cleared, but no new root is set.
            controller.parentController?.router?.setRoot(RouterTransaction.with(FirstWelcomeController()))
        } else {
            router.backstack.clear()
            controller.parentController?.router?.setRoot(RouterTransaction.with(FirstWelcomeController()))
        }
    }
}

/**
 * Holds only the most recent request. Each call to userDataRequest replaces it.
 */
var userDataRequest: Request? = null

private fun userDataRequest(context: Context, idToken: String?) {
    val db = TinyDB(context)
    userDataRequest = "https://cloud-functions.example/getUserData".httpGet()
        .header(
            mapOf(
                "Authorization" to "Bearer " + idToken,
                "Content-Type" to "application/json; charset=utf-8"
            )
        )
        .responseObject(UserData.Deserializer()) { _, response, result ->
            val (userData, err) = result

            Timber.tag("asdf").d("maincontroller name request done")

            when {
                response.statusCode == 200 && userData != null -> {
                    db.putString("doctorPeakFlowName", userData.userName)
                }
                // Fuel reports a status code of -1 when no HTTP response was received.
                response.statusCode == -1 -> {
                    Timber.tag("asdf").d("Network error.")
                }
                else -> {
                    Timber.tag("asdf").d("Bad request")
                }
            }
        }

}
