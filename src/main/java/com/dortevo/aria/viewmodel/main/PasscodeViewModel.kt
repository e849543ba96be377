/*
 * Drives a four-digit passcode keypad for a Conductor screen, routing each key press (a digit
 * string or "back") to one of four flows: turning the passcode on, turning it off, unlocking on
 * resume, or changing it. All flows share one digit index, three four-slot digit lists, the
 * stepOne/stepTwo/stepThree phase flags and the dot drawables that data binding reads. Digits fill
 * the dots one by one. On the fourth digit, a Handler waits 300 ms, stores that digit and runs the
 * check. A passcode is compared by passing its joined digits through spfEncryptData and matching
 * the result against the "passcode" string in TinyDB; a successful flow pops the controller from
 * the Router.
 */
package com.dortevo.aria.viewmodel.main

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.ui.main.MainController
import com.dortevo.aria.util.Utils
import java.security.MessageDigest
import javax.inject.Inject

class PasscodeViewModel @Inject constructor(
        private val router: Router,
        val context: Context,
        private val spfEncryptDataInterface: SpfEncryptDataInterface
) {
    /**
     * Storage for the "enabledPasscode", "enabledTouchId" and "passcode" keys that the flows below
     * write.
     */
    var tinyDB:TinyDB = TinyDB(context)

    /**
     * One key string per slot in entry order, with "" marking an empty slot. The slots are joined
     * with no separator before hashing, so ["1","2","3","4"] becomes "1234". oldPass holds the
     * digits being checked against the stored passcode.
     */
    var oldPass = arrayListOf("", "", "", "")
    /**
     * New passcode digits, entered in the first phase of turning the passcode on or the second
     * phase of changing it.
     */
    var newPass = arrayListOf("", "", "", "")
    /**
     * Repeated new passcode, compared slot by slot with newPass in checkPassAgain.
     */
    var againPass = arrayListOf("", "", "", "")
    // Index of the next passcode digit to be entered (0..3)
    var step = 0

    /**
     * Title text bound to the screen; the flows swap it as they move between phases.
     */
    val passcodeTitle = ObservableField<String>(context.getString(R.string.set_passcode))
    val passcodeSubTitle = ObservableField<String>("")
    /**
     * Each entry holds a drawable resource id, and index i is the dot for digit i, so it matches
     * step after i digits have been entered.
     */
    val dotColors = arrayOf(ObservableInt(R.drawable.dot_empty), ObservableInt(R.drawable.dot_empty), ObservableInt(R.drawable.dot_empty), ObservableInt(R.drawable.dot_empty))
    /**
     * setPasscode reads these with !!, so they must never be set to null.
     */
    var enabledPasscode = ObservableField(false)
    val changePasscode = ObservableField(false)
    val resumeActivity = ObservableBoolean(false)

    /**
     * Phase flags for the multi-step flows. onPasscode uses only stepOne and stepTwo;
     * changePasscode uses all three.
     */
    var stepOne = true
    var stepTwo = false
    var stepThree = false
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so the
     * delayed checks run on that thread.
     */
    val handler = Handler()

    /**
     * Moves the view left and right by a shrinking number of pixels (25, 15, 6) over one second
     * and ends at 0, so the layout returns to its place.
     */
    private fun shake(v: ConstraintLayout) {
        val oa = ObjectAnimator.ofFloat(
                v, "translationX", 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f
        ).setDuration(1000)
        oa.start()
    }

    /**
     * Order of precedence: the change flow runs only when the passcode is also enabled. Otherwise
     * enabled plus resumeActivity unlocks, enabled alone turns the passcode off, and not enabled
     * turns it on. For example, changePasscode=true with enabledPasscode=false goes to onPasscode.
     */
    fun setPasscode(passcode: String, dotsView: ConstraintLayout) {
        if (changePasscode.get()!!) {
            if (enabledPasscode.get()!!) {
                changePasscode(passcode, dotsView)
                return
            }
        }

        if (enabledPasscode.get()!!) {
            if (resumeActivity.get()) {
                resumeActivity(passcode, dotsView)
                return
            } else {
                offPasscode(passcode, dotsView)
                return
            }
        } else {
            onPasscode(passcode, dotsView)
            return
        }
    }


    /**
     * Unlock flow: collects four digits into oldPass and checks them against the stored passcode.
     */
    fun resumeActivity(num: String, dots: ConstraintLayout) {
        if (num == "back") {
            deletNum(oldPass)
            return
        } else {
            when (step) {
                0 -> {
                    passcodeSubTitle.set("")
                    oldPass[0] = num
                    step++
                    setDot(true, 0,false)
                }
                1 -> {
                    oldPass[1] = num
                    step++
                    setDot(true, 1,false)
                }
                2 -> {
                    oldPass[2] = num
                    step++
                    setDot(true, 2,false)
                }
                // The dot fills at once and step becomes 4, so while the 300 ms delay runs, more
                // digits match no when branch and "back" is ignored by deletNum. The last digit is
                // stored only inside the delayed block, from the captured num.
                3 -> {
                    setDot(true, 3,false)
                    step++
                    handler.postDelayed({
                        oldPass[3] = num
                        step = 0
                        if (checkPass()) {
                            // If the router already has a root, the unlock screen sits on an
                            // existing stack and is simply popped; otherwise MainController
                            // becomes the new root.
                            if (router.hasRootController()){
                                router.popCurrentController()
                            }else{
                                router.setRoot(
                                    RouterTransaction.with(MainController(Utils.transformMainControllerIndex(context,0)))
                                )
                            }
	                        
                        } else {
                            // checkPass has already cleared oldPass and set the mismatch subtitle,
                            // so the user can retry from the first dot.
                            shake(dots)
                            setDot(false, 0,true)
        
                        }
                    }, 300)
                }
            }
        }
    }

    /**
     * Enable flow: the first phase fills newPass, and the second phase fills againPass and
     * compares the two.
     */
    fun onPasscode(num: String, dots: ConstraintLayout) {
        if (stepOne) {
            if (num == "back") {
                deletNum(newPass)
                return
            } else {
                when (step) {
                    0 -> {
                        passcodeSubTitle.set("")
                        newPass[0] = num
                        step++
                        setDot(true, 0,false)
    
                    }
                    1 -> {
                        newPass[1] = num
                        step++
                        setDot(true, 1,false)
    
                    }
                    2 -> {
                        newPass[2] = num
                        step++
                        setDot(true, 2,false)
    
                    }
                    3 -> {
                        setDot(true, 3,false)
                        step++
                        handler.postDelayed({
                            newPass[3] = num
                            step = 0
                            // With the dots cleared and step back at 0, the next presses go to the
                            // stepTwo branch and write againPass.
                            setDot(false, 0,true)
                            stepOne = false
                            stepTwo = true
                            passcodeTitle.set(context.getString(R.string.set_passcode_again))
                        }, 300)
                    }
                }
            }
        } else {
            if (stepTwo) {
                if (num == "back") {
                    deletNum(againPass)
                    return
                } else {
                    when (step) {
                        0 -> {
                            againPass[0] = num
                            step++
                            setDot(true, 0,false)
        
                        }
                        1 -> {
                            againPass[1] = num
                            step++
                            setDot(true, 1,false)
                        }
                        2 -> {
                            againPass[2] = num
                            step++
                            setDot(true, 2,false)
                        }
                        3 -> {
                            setDot(true, 3,false)
                            step++
                            handler.postDelayed({
                                againPass[3] = num
                                step = 0
                                setDot(false, 0,true)
                                // After this, stepOne and stepTwo are both false, so key presses
                                // do nothing until close() or the mismatch branch sets stepOne
                                // again.
                                stepTwo = false

                                // On success the passcode is saved and the controller closes. On a
                                // mismatch, checkPassAgain has already emptied both lists, and the
                                // flow restarts from the first entry.
                                if (checkPassAgain()) {
                                    tinyDB.putBoolean("enabledPasscode", true)
                                    // The stored value is produced by the same spfEncryptData call
                                    // that checkPass repeats on the entered digits, so the two
                                    // strings match only when the digits are the same.
                                    val passcodeEncrypted =
                                            spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt,
                                        newPass.joinToString(""), 10)
                                    tinyDB.putString("passcode",
                                       passcodeEncrypted
                                    )
                                    FirebaseAnalytics.getInstance(context).setUserProperty("passcode_enabled", "YES")
                                    close()
                                } else {
                                    shake(dots)
                                    passcodeTitle.set(context.getString(R.string.set_passcode))
                                    stepOne = true
                                }

                            }, 300)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the last entered digit. For example, at step 2 it sets step to 1, empties dot 1 and
     * clears passArray[1]. At step 0, with nothing entered, or at step 4, while a check is
     * pending, nothing changes.
     */
    fun deletNum(passArray: ArrayList<String>) {
        if (step in 1..3) {
            step--
            setDot(false, step,false)
            passArray[step] = ""
        }
    }

    /**
     * ArrayList equality compares the lists element by element in order. On a mismatch, both lists
     * are replaced with fresh empty ones.
     */
    fun checkPassAgain(): Boolean {
        return if (newPass != againPass) {
            passcodeSubTitle.set(context.getString(R.string.passcode_did_not_match))
            newPass = arrayListOf("", "", "", "")
            againPass = arrayListOf("", "", "", "")
            false
        } else {
            true
        }
    }

    /**
     * Turn-off flow: the current passcode must match before the stored flags are cleared.
     */
    fun offPasscode(num: String, dots: ConstraintLayout) {
        if (num == "back") {
            deletNum(oldPass)
            return
        } else {
            when (step) {
                0 -> {
                    passcodeSubTitle.set("")
                    oldPass[0] = num
                    step++
                    setDot(true, 0,false)
                }
                1 -> {
                    oldPass[1] = num
                    step++
                    setDot(true, 1,false)
                }
                2 -> {
                    oldPass[2] = num
                    step++
                    setDot(true, 2,false)
                }
                3 -> {
                    setDot(true, 3,false)
                    step++
                    handler.postDelayed({
                        oldPass[3] = num
                        step = 0
                        if (checkPass()) {
                            // Turning the passcode off also turns off enabledTouchId.
                            tinyDB.putBoolean("enabledPasscode", false)
                            tinyDB.putBoolean("enabledTouchId", false)
                            FirebaseAnalytics.getInstance(context).setUserProperty("passcode_enabled", "NO")
                            close()
                        } else {
                            shake(dots)
                            setDot(false, 0,true)
        
                        }
                    }, 300)
                }
            }
        }
    }

    /**
     * Recomputes spfEncryptData over the entered digits with the same salt and argument used when
     * saving, then compares the strings. oldPass is reset only on a mismatch; on a match it keeps
     * the digits.
     */
    fun checkPass(): Boolean {
        return if (tinyDB.getString("passcode") != spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt,
                        oldPass.joinToString(""), 10)) {
            passcodeSubTitle.set(context.getString(R.string.passcode_did_not_match))
            oldPass = arrayListOf("", "", "", "")
            false
        } else {
            true
        }
    }


    fun hash(pass: String): String {
        val bytes = pass.toByteArray(charset = Charsets.UTF_8)
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each digest byte is formatted as two lowercase hex characters, so the 32-byte SHA-256
        // digest gives a 64-character string.
        return digest.fold("", { str, it -> str + "%02x".format(it) })
    }


    /**
     * Change flow in three phases: the current passcode into oldPass, the new one into newPass,
     * then the repeat into againPass.
     */
    fun changePasscode(num: String, dots: ConstraintLayout) {
        if (stepOne) {
            if (num == "back") {
                deletNum(oldPass)
                return
            } else {
                when (step) {
                    0 -> {
                        passcodeSubTitle.set("")
                        oldPass[0] = num
                        step++
                        setDot(true, 0,false)
    
                    }
                    1 -> {
                        oldPass[1] = num
                        step++
                        setDot(true, 1,false)
    
                    }
                    2 -> {
                        oldPass[2] = num
                        step++
                        setDot(true, 2,false)
    
                    }
                    3 -> {
                        setDot(true, 3,false)
                        step++
                        handler.postDelayed({
                            oldPass[3] = num
                            step = 0
                            setDot(false, 0,true)
        
                            // Only a correct current passcode moves the flow on to the
                            // new-passcode phase; a wrong one stays in stepOne with oldPass
                            // cleared.
                            if (checkPass()) {
                                stepOne = false
                                stepTwo = true
                                passcodeTitle.set(context.getString(R.string.enter_your_new_passcode))
                            } else {
                                shake(dots)
                            }
                        }, 300)
                    }
                }
            }
        } else if (stepTwo) {
            if (num == "back") {
                deletNum(newPass)
                return
            } else {
                when (step) {
                    0 -> {
                        newPass[0] = num
                        step++
                        setDot(true, 0,false)
    
                    }
                    1 -> {
                        newPass[1] = num
                        step++
                        setDot(true, 1,false)
    
                    }
                    2 -> {
                        newPass[2] = num
                        step++
                        setDot(true, 2,false)
    
                    }
                    3 -> {
                        setDot(true, 3,false)
                        step++
                        handler.postDelayed({
                            newPass[3] = num
                            step = 0
                            setDot(false, 0,true)
                            // With step back at 0, the next presses go to the stepThree branch.
                            stepTwo = false
                            stepThree = true
                            passcodeTitle.set(context.getString(R.string.verify_your_new_passcode))
                        }, 300)
                    }
                }
            }
        } else if (stepThree) {
            if (num == "back") {
                deletNum(againPass)
                return
            } else {
                when (step) {
                    0 -> {
                        passcodeSubTitle.set("")
                        againPass[0] = num
                        step++
                        setDot(true, 0,false)
                    }
                    1 -> {
                        againPass[1] = num
                        step++
                        setDot(true, 1,false)
    
                    }
                    2 -> {
                        againPass[2] = num
                        step++
                        setDot(true, 2,false)
    
                    }
                    3 -> {
                        setDot(true, 3,false)
                        step++
                        handler.postDelayed({
                            againPass[3] = num
                            step = 0
                            setDot(false, 0,true)
        
                            stepThree = false
        
                            // On success only the "passcode" string is replaced; the enabled flag
                            // stays as it is. On a mismatch, both new lists are cleared and the
                            // flow returns to entering the new passcode without asking for the
                            // current one again.
                            if (checkPassAgain()) {
                                val passcodeEncrypted =  spfEncryptDataInterface.spfEncryptData(Utils.saltForEncrypt,
                                    newPass.joinToString(""), 10)
                                tinyDB.putString("passcode",passcodeEncrypted)
                                close()
                            } else {
                                shake(dots)
                                passcodeTitle.set(context.getString(R.string.enter_your_new_passcode))
                                stepTwo = true
                                stepThree = false
                            }
                        }, 300)
                    }
                }
            }
        }
    }

    /**
     * white takes precedence over reset. When reset is used, number is ignored and all four dots
     * are emptied; otherwise only dots[number] is emptied.
     */
    fun setDot(white: Boolean, number: Int, reset: Boolean) {
        if (white) {
            dotColors[number].set(R.drawable.dot_white)
        } else if (reset) {
            for (i in 0..3) {
                dotColors[i].set(R.drawable.dot_empty)
            }
        }else{
            dotColors[number].set(R.drawable.dot_empty)
        }
    }

    /**
     * Leaves the passcode screen by popping the current controller.
     */
    fun close() {
        router.popCurrentController()
    }
}
