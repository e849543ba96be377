package com.dortevo.aria.ui.main

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerPasscodeBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.EncryptUtility
import com.dortevo.aria.util.FingerprintHandler
import com.dortevo.aria.viewmodel.main.PasscodeViewModel

import javax.inject.Inject

/**
 * disable keeps the fingerprint prompt from starting. change asks for the old passcode first.
 * resume is passed to the view model unchanged.
 */
class PasscodeController(
    private var disable: Boolean = false,
    private var change: Boolean = false,
    private var resume: Boolean = false
) : BaseController<ControllerPasscodeBinding>() {

    @Inject
    lateinit var passcodeViewModel: PasscodeViewModel
    lateinit var tinyDB: TinyDB

    var fingerprintManager: FingerprintManager? = null
    var cryptoObject: FingerprintManager.CryptoObject? = null
    var helper: FingerprintHandler? = null
    var enabledTouchId = false
    private var authStopped = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // A new view starts its own fingerprint scan below.
        authStopped = false
        // Built here rather than injected, so it must be set before the stored flags are read.
        tinyDB = TinyDB(activity!!.applicationContext)

        val enabledPasscode = tinyDB.getBoolean("enabledPasscode")
        enabledTouchId = tinyDB.getBoolean("enabledTouchId")
        // Injection must come before any use of passcodeViewModel below.
        this.component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_passcode, container, false)
        passcodeViewModel.changePasscode.set(change)
        passcodeViewModel.enabledPasscode.set(enabledPasscode)
        passcodeViewModel.resumeActivity.set(resume)
        // Title order: "set passcode" when none is stored. Otherwise the fingerprint title is used
        // when Touch ID is on and not disabled, and change overrides both.
        if(!enabledPasscode) passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.set_passcode))
        else {
            passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.enter_your_passcode))
            if(enabledTouchId && !disable){
                passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.use_fingerprint_or_enter_your_passcode))
                fingerprintManager = activity!!.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
                // Fingerprint is skipped if initCipher returns null, leaving passcode entry usable.
                val cipher = EncryptUtility.initCipher()
                if (cipher != null) {
                    cryptoObject = FingerprintManager.CryptoObject(cipher)
                    helper = FingerprintHandler(activity!!, router)
                    // Scanning starts when the view is created, stops in onDetach and restarts in onAttach.
                    helper!!.startAuth(fingerprintManager!!, cryptoObject!!)
                }
            }
            if(change) passcodeViewModel.passcodeTitle.set(activity!!.getString(R.string.enter_your_old_passcode))
        }
        binding.passcodeViewModel = passcodeViewModel
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        if (authStopped) {
            helper?.startAuth(fingerprintManager!!, cryptoObject!!)
            authStopped = false
        }
        //add handle inside each button to set passcode value
        binding.button0.setOnClickListener {
            // The digit comes from the button's label, so the layout text decides the value
            // entered.
            val id = binding.button0.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button1.setOnClickListener {
            val id = binding.button1.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button2.setOnClickListener {
            val id = binding.button2.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button3.setOnClickListener {
            val id = binding.button3.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button4.setOnClickListener {
            val id = binding.button4.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button5.setOnClickListener {
            val id = binding.button5.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button6.setOnClickListener {
            val id = binding.button6.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button7.setOnClickListener {
            val id = binding.button7.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button8.setOnClickListener {
            val id = binding.button8.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside each button to set passcode value
        binding.button9.setOnClickListener {
            val id = binding.button9.text.toString()
            passcodeViewModel.setPasscode(passcode = id, dotsView = binding.dots)
        }

        //add handle inside button back to set passcode value
        binding.buttonBack.setOnClickListener {
            // Sends the literal "back" instead of a digit, so setPasscode must tell it apart from
            // digit labels.
            passcodeViewModel.setPasscode(passcode = "back", dotsView = binding.dots)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Stops fingerprint listening once the screen is no longer attached.
        helper?.stopAuth()
        authStopped = true
    }

    /**
     * Returning true consumes the back press, so this screen cannot be left with the back key.
     */
    override fun handleBack(): Boolean {
        return true
    }
}
