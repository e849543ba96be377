/*
 * Settings screen for turning a passcode and fingerprint unlock on or off, with both flags kept in
 * TinyDB under "enabledPasscode" and "enabledTouchId" and copied into the view model and the two
 * switches. onCreateView must run before onAttach, because it injects the view model and creates
 * tinyDB and binding, which onAttach reads. Passcode taps push a PasscodeController. Fingerprint
 * taps on API 23 and up do one of three things: request the fingerprint permission, force the
 * switch off, or call generateKey. generateKey makes sure an AES key exists in the Android
 * keystore before setting the flag and showing a dialog. onRequestPermissionsResult turns the
 * switch back off when request 54321 is denied.
 */
package com.dortevo.aria.ui.main

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerSetPasscodeBinding
import com.dortevo.aria.di.GenerateNoArg
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.main.SetPasscodeViewModel
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.inject.Inject
import timber.log.Timber

@GenerateNoArg
class SetPasscodeController: BaseController<ControllerSetPasscodeBinding>(),
    ActivityCompat.OnRequestPermissionsResultCallback
{

    @Inject
    lateinit var setPasscodeViewModel: SetPasscodeViewModel
    lateinit var keyStore: KeyStore
    lateinit var tinyDB: TinyDB
    // Provider name set in init and used both to open the KeyStore and as the KeyGenerator
    // provider, so the key lands in the same store that is queried.
    private val AndroidKeyStore: String
    // Taken from the container in onCreateView; stays null until that runs.
    var context: Context? = null



    init {
        this.AndroidKeyStore = "AndroidKeyStore"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        // The !! throws if the controller is not attached to an activity when its view is created.
        tinyDB = TinyDB(activity!!.applicationContext)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_set_passcode, container, false)
        binding.setSetPasscodeViewModel(setPasscodeViewModel)
        context = container.context
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Re-read on each attach, so the switch shows the stored value rather than whatever state
        // it was last left in.
        var enabledPassCode = tinyDB.getBoolean("enabledPasscode")
        setPasscodeViewModel.enabledPassCode.set(enabledPassCode)
        binding.passcodeSwitch.isChecked = enabledPassCode

        var enabledTouchId = tinyDB.getBoolean("enabledTouchId")
        setPasscodeViewModel.enabledTouchId.set(enabledTouchId)
        binding.touchSwitch.isChecked = enabledTouchId

        // The stored passcode flag is not changed here; the tap only opens PasscodeController with
        // a different argument set than the change-passcode button uses.
        binding.passcodeSwitch.setOnClickListener {
            var controller = PasscodeController(true, false, false)
            router.pushVertically(controller)
        }

        // Swallow drag gestures so the switches only react to taps
        binding.passcodeSwitch.setOnTouchListener { v, event ->
            var action = event.action
            // Returning true consumes MOVE events so dragging never flips the switch; every other
            // action returns false and still reaches the click listener.
            action == MotionEvent.ACTION_MOVE
        }

        binding.touchSwitch.setOnTouchListener { v, event ->
            var action = event.action
            action == MotionEvent.ACTION_MOVE
        }



        binding.cangePasscodeBtn.setOnClickListener {
            var controller = PasscodeController(false, true, false)
            router.pushVertically(controller)
        }

        binding.touchSwitch.setOnClickListener {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                // The availability check is called twice. A result of 2 asks for permission, any
                // other positive result forces the switch off, and zero or below toggles the
                // stored flag.
                if (Utils.isFingerPrintAvailable(activity!!.applicationContext) == 2) {
                    // Request code 54321 must match the check in onRequestPermissionsResult, or a
                    // denial would leave the switch on.
                    requestPermissions(arrayOf(Manifest.permission.USE_FINGERPRINT), 54321)
                } else if (Utils.isFingerPrintAvailable(activity!!.applicationContext) > 0) {

                    setPasscodeViewModel.enabledTouchId.set(false)

                    binding.touchSwitch.isChecked = false
                } else {
                    // Acts as a toggle: a stored false leads to generateKey, which stores true,
                    // and a stored true is cleared here; the keystore key is left in place.
                    if (!tinyDB.getBoolean("enabledTouchId")) {
                        generateKey()
                    } else {
                        setPasscodeViewModel.enabledTouchId.set(false)

                        tinyDB.putBoolean("enabledTouchId", false)
                    }
                }
            }
        }
    }


    // fromAppRequest is set for every result, whatever the request code. An empty grantResults, as
    // on a cancelled request, counts as a denial.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        Utils.fromAppRequest = true
        if (requestCode == 54321 && (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {


            setPasscodeViewModel.enabledTouchId.set(false)
            binding.touchSwitch.isChecked = false
        }
    }



    @TargetApi(Build.VERSION_CODES.M)
    private fun generateKey() {
        try {
            // A key is created only when the alias is missing; both branches then set the flag and
            // show the same dialog, so enabling again reuses the existing key.
            keyStore =
                KeyStore.getInstance(AndroidKeyStore)
            // AndroidKeyStore must be loaded, with a null parameter, before containsAlias can be
            // queried.
            keyStore.load(null)
            if (!keyStore.containsAlias("spf_key_alias")) {
                val keyGenerator = KeyGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES, AndroidKeyStore
                )
                // The key needs user authentication before use and is fixed to CBC with PKCS7
                // padding, so any cipher that later uses this alias must match that mode and
                // padding.
                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        "spf_key_alias",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build()
                )
                keyGenerator.generateKey()


                setPasscodeViewModel.enabledTouchId.set(true)
                tinyDB.putBoolean("enabledTouchId", true)
                Timber.tag("asdf").e("touch enabled")

                // With resources null, each safe call passes null for that string to the dialog.
                val oopsController = OoopsController(resources?.getString(R.string.biometric_identification),
                    resources?.getString(R.string.by_enabling_fingerprint_function), resources?.getString(R.string.okay_thanks), R.drawable.face_id)

                oopsController.show(router)


            } else {


                setPasscodeViewModel.enabledTouchId.set(true)
                tinyDB.putBoolean("enabledTouchId", true)
                Timber.tag("asdf").e("touch enabled")

                val oopsController = OoopsController(resources?.getString(R.string.biometric_identification),
                    resources?.getString(R.string.by_enabling_fingerprint_function), resources?.getString(R.string.okay_thanks), R.drawable.face_id)

                oopsController.show(router)


            }
        } catch (exc: KeyStoreException) {
            // Each checked keystore or generator failure is rethrown unchecked, so it propagates
            // out of the click listener.
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: NoSuchProviderException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: InvalidAlgorithmParameterException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: CertificateException) {
            throw RuntimeException("Failed to init Cipher", exc)
        } catch (exc: IOException) {
            throw RuntimeException("Failed to init Cipher", exc)
        }
    }

}
