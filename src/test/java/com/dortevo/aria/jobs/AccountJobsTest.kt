/*
 * Drives the account screens end to end under Robolectric through AppTest's launch, click, type
 * and idle helpers, checking three things after each step: the Conductor back stack,
 * FirebaseAuth's current user, and the values TinyDB holds. Accounts and Firestore documents are
 * prepared through the same FirebaseAuth and Firestore instances the app uses, so the app sees
 * them at launch. Error paths are read from the OoopsController dialog and closed again, so a test
 * can try one case after another on the same screen. Google and Facebook logins are completed by
 * injecting their activity results, and the Apple login by a system property.
 */
package com.dortevo.aria.jobs

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.widget.CheckBox
import com.bluelinelabs.conductor.Controller
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.SpfEncryptDataImpl
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.ui.login.CreateAccountController
import com.dortevo.aria.ui.login.FirstWelcomeController
import com.dortevo.aria.ui.login.LoginController
import com.dortevo.aria.ui.login.PrivacyController
import com.dortevo.aria.ui.login.WelcomeController
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.ui.onboarding.HelloController
import com.dortevo.aria.util.Utils
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.synth.net.spf.gdprwrapper.GDPRTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 2-7: first welcome, create an account, log in (email, Google, Facebook, Apple), forgot password, log out. */
class AccountJobsTest : AppTest() {

    /**
     * Built anew on each access from the Robolectric application, so each read goes through
     * whatever the app stored last.
     */
    val db: TinyDB get() = TinyDB(RuntimeEnvironment.getApplication())
    val auth: FirebaseAuth get() = FirebaseAuth.getInstance()

    @Before
    fun freshProcess() {
        // Utils.fromAppRequest is shared state reached through the Utils name, so it is reset
        // before each test; logOutFromTheProfileTab asserts that it ends false.
        Utils.fromAppRequest = false
    }

    /**
     * The router's back stack as controller classes, bottom first, so a test can compare a whole
     * stack with a list.
     */
    fun stack(): List<Class<out Controller>> = MainActivity_router(activity).backstack.map { it.controller().javaClass }
    fun top() = stack().last()

    /**
     * Polls every 20 ms, idling the main looper before each check, and returns false after ms
     * instead of failing, so callers wrap it in assertTrue; it serves steps whose result is not
     * ready after a single idle.
     */
    fun waitUntil(ms: Long = 5000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            idle(); if (cond()) return true; Thread.sleep(20)
        }
        return false
    }

    /** Cold start, then "I have a device: skip" to the welcome screen. */
    fun toWelcome() {
        launch()
        click("skip")
        assertTrue(waitUntil { top() == WelcomeController::class.java })
    }

    /**
     * Fills the edit fields in the order edits returns them; zip stops at the shorter side, so
     * extra fields keep their text and extra values are dropped.
     */
    fun type(vararg values: String) = edits(this).zip(values).forEach { (e, v) -> e.setText(v) }

    /** Shows the dialog's message, then closes it. */
    fun dialogMessage(): String {
        // Each error path in these tests ends with OoopsController on top; the text is read before
        // btn_okay closes the dialog and returns to the screen beneath.
        assertEquals(OoopsController::class.java, top())
        val text = (view("txt_dialogMesssage") as android.widget.TextView).text.toString()
        click("btn_okay")
        return text
    }

    fun acceptPrivacy() {
        assertEquals(PrivacyController::class.java, top())
        // signUpBtn enables only once all three boxes are ticked, which the assert after the loop
        // checks.
        listOf("checkBox1", "checkBox2", "checkBox3").forEach { click(it) }
        assertTrue(view("signUpBtn").isEnabled)
        click("signUpBtn")
    }

    /**
     * A user's documents are keyed by the uid encrypted with Utils.saltForEncrypt and the argument
     * 1000, not by the raw uid; the email login test compares TinyDB's uid with this document's
     * id.
     */
    fun userDoc(uid: String) = FirebaseFirestore.getInstance().collection("users")
        .document(SpfEncryptDataImpl(GDPRTools()).spfEncryptData(Utils.saltForEncrypt, uid, 1000))

    @Test
    fun firstWelcomeSkipsToWelcomeAndOpensTheShop() {
        toWelcome()
        MainActivity_router(activity).popCurrentController(); idle()
        click("btnGoShop")
        // Robolectric records the started intent instead of leaving the app, so the shop's VIEW
        // intent and its URL are read back from the shadow application.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://store.example/app/product/buy-spf", opened.dataString)
    }

    @Test
    fun createAnAccountWithEmail() {
        toWelcome()
        click("btn_createAccount")
        type("Anna", "anna-create@example.org", "secret1", "secret1")
        click("createAccountBtn")
        acceptPrivacy()
        // After sign up, the create-account and consent screens are gone, and a dialog sits over
        // the login screen.
        assertEquals(listOf(WelcomeController::class.java, LoginController::class.java, OoopsController::class.java), stack())
        assertEquals(activity.getString(R.string.email_verification_sent), dialogMessage())
        // No user stays signed in after sign up, so the test signs in itself to read the stored
        // display name and verification flag.
        assertNull(auth.currentUser)
        // Reading result straight away works only because the task has already completed;
        // Task.getResult throws while a task is still pending.
        val user = auth.signInWithEmailAndPassword("anna-create@example.org", "secret1").result.user!!
        assertEquals("Anna", user.displayName)
        assertTrue(user.isEmailVerified)
    }

    @Test
    fun createAccountChecksEachFieldThePrivacyConsentsAndATakenEmail() {
        // Registers the address the last case must see refused, then signs out so the app starts
        // with no user.
        auth.createUserWithEmailAndPassword("taken@example.org", "secret1"); auth.signOut()
        toWelcome()
        click("btn_createAccount")
        // Each row holds name, email, password and repeated password, with the message expected;
        // 21 characters is already too long for a name or a password, and the 5-character abc12 is
        // already too short.
        val cases = listOf(
            listOf("", "a@example.org", "secret1", "secret1") to R.string.empty_fields,
            listOf("A".repeat(21), "a@example.org", "secret1", "secret1") to R.string.text_too_long,
            listOf("Anna", "not-an-email", "secret1", "secret1") to R.string.not_valid_email,
            listOf("Anna", "a@example.org", "abc12", "abc12") to R.string.short_password,
            listOf("Anna", "a@example.org", "a".repeat(21), "a".repeat(21)) to R.string.text_too_long,
            listOf("Anna", "a@example.org", "secret1", "secret2") to R.string.password_not_match,
        )
        for ((fields, message) in cases) {
            type(*fields.toTypedArray())
            click("createAccountBtn")
            // fields.toString() is the assertion message, so a failure names its row; after each
            // row the create-account screen must still be on top.
            assertEquals(fields.toString(), activity.getString(message), dialogMessage())
            assertEquals(CreateAccountController::class.java, top())
        }
        // the consents: sign up stays until all three are ticked, close goes back to the welcome
        type("Anna", "taken@example.org", "secret1", "secret1")
        click("createAccountBtn")
        // sign up with no consent yet: the missing ones turn red and the screen stays
        click("signUpBtn")
        assertEquals(PrivacyController::class.java, top())
        assertEquals(android.graphics.Color.RED, (view("checkText2") as android.widget.TextView).currentTextColor)
        // one consent ticked: sign up waits for the other two
        click("checkBox1")
        assertTrue((view("checkBox1") as CheckBox).isChecked)
        assertFalse(view("signUpBtn").isEnabled)
        assertEquals(PrivacyController::class.java, top())
        click("closeBtn")
        assertEquals(listOf(WelcomeController::class.java), stack())
        // an email already in use is refused by the sign-in service
        click("btn_createAccount")
        type("Anna", "taken@example.org", "secret1", "secret1")
        click("createAccountBtn")
        acceptPrivacy()
        assertEquals(activity.getString(R.string.error_email_already_in_use), dialogMessage())
        assertEquals(CreateAccountController::class.java, top())
    }

    @Test
    fun logInWithEmailLoadsTheUsersDataAndGoesToTheMainTabs() {
        val user = auth.createUserWithEmailAndPassword("bob-login@example.org", "secret1").result.user!!
        user.sendEmailVerification(); auth.signOut()
        // Seeds a personal best of 450 and a BLOW_COUNT progress of 7 under the encrypted
        // document; login must copy these into TinyDB as personal_best_inhale and blow_count.
        val data = userDoc(user.uid).collection("data")
        data.document("personalBestInhaleData").set(mapOf("personalBest" to 450))
        data.document("badgesData").collection("badgeProgresses").document("BLOW_COUNT").set(mapOf("progress" to 7))
        toWelcome()
        click("btn_loginWithEmail")
        type("bob-login@example.org", "secret1")
        click("btnLogin")
        // Loading the user's data after sign-in takes several looper turns, so the test waits
        // until the main tabs alone are on the stack.
        assertTrue(waitUntil { stack() == listOf(MainController::class.java) })
        assertEquals(user.uid, auth.currentUser!!.uid)
        // TinyDB keeps the encrypted document id as uid, not the auth uid.
        assertEquals(userDoc(user.uid).id, db.getString("uid"))
        assertEquals(450, db.getInt("personal_best_inhale"))
        assertEquals(7, db.getInt("blow_count"))
        assertTrue(db.getBoolean("enabledCongrats"))
    }

    @Test
    fun logInRefusesBadInputAWrongPasswordAndAnUnverifiedEmail() {
        // The account exists but is never verified, so the last row's correct credentials are
        // still refused with email_not_verified.
        auth.createUserWithEmailAndPassword("carl-login@example.org", "secret1"); auth.signOut() // never verified
        toWelcome()
        click("btn_loginWithEmail")
        // The rows run from malformed input to errors that need the account: wrong password,
        // unknown user, then unverified email; none may leave a user signed in.
        val cases = listOf(
            listOf("", "secret1") to activity.getString(R.string.empty_fields),
            listOf("carl", "secret1") to activity.getString(R.string.not_valid_email),
            listOf("carl-login@example.org", "") to activity.getString(R.string.empty_fields),
            listOf("carl-login@example.org", "abc12") to activity.getString(R.string.short_password),
            listOf("carl-login@example.org", "wrong-password") to activity.getString(R.string.error_wrong_password),
            listOf("nobody-login@example.org", "secret1") to activity.getString(R.string.error_user_not_found),
            listOf("carl-login@example.org", "secret1") to activity.getString(R.string.email_not_verified),
        )
        for ((fields, message) in cases) {
            type(*fields.toTypedArray())
            click("btnLogin")
            assertEquals(fields.toString(), message, dialogMessage())
            assertEquals(LoginController::class.java, top())
            assertNull(auth.currentUser)
        }
    }

    @Test
    fun forgotPasswordSendsTheResetMailOrSaysWhy() {
        auth.createUserWithEmailAndPassword("dora-forgot@example.org", "secret1"); auth.signOut()
        toWelcome()
        click("btn_loginWithEmail")
        // the "forgot password" link below the login button
        val forgot = views().last { it.isShown && it is android.widget.TextView && it.text.toString() == "Forgot your password?" }
        assertTrue(forgot.isClickable)
        type("dora-forgot@example.org")
        forgot.performClick(); idle()
        // A sent reset mail is reported by a toast, not a dialog, and the login screen stays on
        // top.
        assertEquals(activity.getString(R.string.password_reset_email), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginController::class.java, top())
        type("")
        forgot.performClick(); idle()
        assertEquals(activity.getString(R.string.empty_fields), dialogMessage())
        type("nobody-forgot@example.org")
        forgot.performClick(); idle()
        assertEquals(activity.getString(R.string.error_user_not_found), dialogMessage())
    }

    @Test
    fun logInWithAppleNewThenReturningAndCancelled() {
        // The property names the user that the OAuth sign-in returns, and the empty value set
        // later acts as a cancel; finally clears it so other tests see no value.
        System.setProperty("firebase.auth.oauth.user", "apple-erin")
        try {
            toWelcome()
            click("btn_loginWithApple")
            acceptPrivacy()
            // A new Apple user passes through the consents and lands on HelloController alone.
            assertEquals(listOf(HelloController::class.java), stack())
            val uid = auth.currentUser!!.uid
            assertEquals("apple.com", auth.currentUser!!.providerData.last().providerId)
            // the login id is kept, so the next login skips the consents
            auth.signOut(); controller.pause().stop().destroy()
            toWelcome()
            click("btn_loginWithApple")
            // The returning user reaches HelloController with the same uid, and no consent screen
            // comes in between.
            assertEquals(listOf(HelloController::class.java), stack())
            assertEquals(uid, auth.currentUser!!.uid)
            // the user cancels the provider page
            auth.signOut(); controller.pause().stop().destroy()
            System.setProperty("firebase.auth.oauth.user", "")
            toWelcome()
            click("btn_loginWithApple")
            // A cancelled provider page leaves the first welcome screen with an error dialog over
            // it.
            assertEquals(listOf(FirstWelcomeController::class.java, OoopsController::class.java), stack())
        } finally {
            System.clearProperty("firebase.auth.oauth.user")
        }
    }

    @Test
    fun logInWithGoogleAndFacebookThroughTheirResults() {
        // Google: without Play services the account chooser never opens here; its answer is handed in
        toWelcome()
        click("btnLoginGoogle")
        val account = GoogleSignInAccount.zaa("g-fay", "google-token-fay", "fay@example.org", "Fay", "Fay", "F",
            null, 4102444800L, "fay", HashSet<Scope>())
        // Delivers the account as a RESULT_OK activity result under the googleSignInAccount extra;
        // idle lets the sign-in finish before the consents are accepted.
        shadowOf(activity).callOnActivityResult(25413, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        idle()
        acceptPrivacy()
        assertEquals(listOf(HelloController::class.java), stack())
        assertEquals("google.com", auth.currentUser!!.providerData.last().providerId)

        // Facebook: its login activity is started and answers with a token
        auth.signOut(); controller.pause().stop().destroy()
        toWelcome()
        click("btn_loginFacebook")
        val started = shadowOf(activity).nextStartedActivityForResult
        // The request is read back from the started intent so that the result can be built for
        // this same request.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")
        val token = AccessToken("facebook-token-gus", FacebookSdk.getApplicationId(), "fb-gus", listOf("email", "public_profile"),
            null, null, null, null, null, null)
        // createTokenResult is not public, so reflection builds the LoginClient result that the
        // Facebook login activity would return.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", Class.forName("com.facebook.login.LoginClient\$Request"), AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // The result is handed back for the same intent that was started, which routes it to the
        // code waiting for the Facebook login.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
        idle()
        acceptPrivacy()
        assertEquals(listOf(HelloController::class.java), stack())
        assertEquals("facebook.com", auth.currentUser!!.providerData.last().providerId)
    }

    @Test
    fun logOutFromTheProfileTab() {
        val user = auth.createUserWithEmailAndPassword("hal-logout@example.org", "secret1").result.user!!
        user.sendEmailVerification()
        // A stored uid and personal best play the part of a logged-in user's local data; logout
        // must clear them to an empty string and 0.
        db.putString("uid", "u-hal-logout")
        db.putInt("personal_best_inhale", 430)
        launch()
        // With a current user and a stored uid, launch goes straight to the main tabs.
        assertEquals(listOf(MainController::class.java), stack())
        click("btnLogout")
        assertTrue(waitUntil { stack() == listOf(FirstWelcomeController::class.java) })
        assertNull(auth.currentUser)
        assertEquals("", db.getString("uid"))
        assertEquals(0, db.getInt("personal_best_inhale"))
        assertFalse(Utils.fromAppRequest)
    }
}
