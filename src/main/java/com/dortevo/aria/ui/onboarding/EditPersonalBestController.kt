/*
 * Runs a Conductor screen where the user edits a personal best value along with gender, birth year
 * and height in centimetres or feet and inches. onCreateView injects dependencies and binds the
 * view model, and onAttach fills that view model from the last edited value or the caller's
 * maxBlow and from stored BestBlowDatas. The listeners then handle field focus, auto-advancing,
 * unit and gender changes, estimating and saving. Saving validates the form, stores the profile,
 * hands the personal max to targetController as the onActivityResult resultCode and pops the
 * screen. onDetach and the saved-state methods keep the edited value across detach and recreation,
 * while modificationReason and fromOnAttach carry state between listeners.
 */
package com.dortevo.aria.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.LocalStorage
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerEditPersonalBestBinding
import com.dortevo.aria.model.BestBlowDatas
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.dialog.OoopsController
import com.dortevo.aria.viewmodel.onboarding.EditPersonalBestViewModel
import javax.inject.Inject
import timber.log.Timber

/**
 * This is a Controller that realizes the Edit Personal Best screen logic.
 */


class EditPersonalBestController : BaseController<ControllerEditPersonalBestBinding> {

    /**
     * Personal best supplied by the caller; it fills the field when nothing was edited yet and
     * replaces input that is too short when focus leaves or Estimate is pressed.
     */
    private var maxBlow = 0

    /**
     * Text of the personal max field copied in onDetach or onRestoreInstanceState; it is null
     * until one of those runs, and an empty string counts as absent in onAttach.
     */
    private var editedPersonalMax: String? = null

    /**
     * Filled by component.inject in onCreateView; it is only used on save to persist
     * modificationReason under "mr_for_onboarding".
     */
    @Inject
    lateinit var tinyDB: TinyDB

    constructor(maxBlow: Int) {
        this.maxBlow = maxBlow
    }

    /**
     * Conductor recreates controllers through a no-argument or Bundle constructor; one built this
     * way has maxBlow 0 until its saved state is restored.
     */
    constructor()

    /**
     * Injection must come first because every injected field below is used from here on;
     * activity!! throws if the controller has no activity yet.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_edit_personal_best, container, false)
        // Writes a fixed personal max of 60 to local storage each time the view is created, before
        // any stored profile is read in onAttach.
        localStorage.setPersonalMax(60)
        binding.editPersonalBestViewModel = editPersonalBestViewModel
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!.applicationContext)
        return binding.root
    }

    /**
     * Set to 0 when Estimate is pressed, 2 after a successful estimate and 3 on save when it is
     * not 2; save sends it as an Intent extra and stores it in TinyDB.
     */
    var modificationReason = 0

    /**
     * Runs on every attach, so the form is rebuilt from editedPersonalMax and storage each time
     * the screen returns to view.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        Timber.tag("asdf vm").e(
            "isHeightInCm: ${editPersonalBestViewModel.isHeightInCm().get()}, " +
                "cm: ${editPersonalBestViewModel.getHeightCm().get()}, " +
                "ft: ${editPersonalBestViewModel.getHeightFt().get()}, inch:  ${editPersonalBestViewModel.getHeightInch()
                    .get()}"
        )
        Timber.tag("asdf ls").e(
            "isHeightInCm: ${localStorage.getBestBlowDatas()?.isMetricInCm}, " +
                "cm: ${localStorage.getBestBlowDatas()?.heightCm}, " +
                "ft: ${localStorage.getBestBlowDatas()?.heighFt }, inch:  ${localStorage.getBestBlowDatas()?.heightInch}"
        )

        firebaseAnalytics.logEvent("profile_personal_best_open", null)

        // Listeners are attached before the view model values below are set.
        setUpListeners(view.context)
        // Shows the value last shown on this screen, or else the value passed in by the caller.
        editPersonalBestViewModel.getPersonalMax().set(editedPersonalMax?.takeIf { it.isNotEmpty() } ?: maxBlow.toString())
        // With no stored profile, the view model keeps whatever values it already held and neither
        // selector is moved.
        val bestBlowDatas = localStorage.getBestBlowDatas()
        if (bestBlowDatas != null) {
            editPersonalBestViewModel.isFemale().set(bestBlowDatas.isFemale)
            editPersonalBestViewModel.getBirthYear().set(bestBlowDatas.birthYear)
            editPersonalBestViewModel.getHeightCm().set(bestBlowDatas.heightCm)
            editPersonalBestViewModel.getHeightFt().set(bestBlowDatas.heighFt)
            editPersonalBestViewModel.getHeightInch().set(bestBlowDatas.heightInch)
            editPersonalBestViewModel.isHeightInCm().set(bestBlowDatas.isMetricInCm)
            // Segment 0 is female and 1 is male, matching the gender listener, which sets isFemale
            // to position == 0.
            if (bestBlowDatas.isFemale) {
                binding.segmentedGenderSelector.setPosition(
                    0,
                    false
                )
            } else {
                binding.segmentedGenderSelector.setPosition(
                    1,
                    false
                )
            }

            // Tells the unit listener that the next position change comes from restoring stored
            // data, so it skips changeMetrics once; the heights set above are already in the
            // stored unit.
            fromOnAttach = true
            // Segment 0 means centimetres and 1 means feet and inches.
            if (bestBlowDatas.isMetricInCm) {
                binding.segmentedUnitSelector.setPosition(
                    0,
                    false
                )
            } else
                binding.segmentedUnitSelector.setPosition(
                    1,
                    false
                )
        }

        Timber.tag("asdf vm").e(
            "isHeightInCm: ${editPersonalBestViewModel.isHeightInCm().get()}, " +
                "cm: ${editPersonalBestViewModel.getHeightCm().get()}, " +
                "ft: ${editPersonalBestViewModel.getHeightFt().get()}, inch:  ${editPersonalBestViewModel.getHeightInch()
                    .get()}"
        )
        Timber.tag("asdf ls").e(
            "isHeightInCm: ${localStorage.getBestBlowDatas()?.isMetricInCm}, " +
                "cm: ${localStorage.getBestBlowDatas()?.heightCm}, " +
                "ft: ${localStorage.getBestBlowDatas()?.heighFt }, inch:  ${localStorage.getBestBlowDatas()?.heightInch}"
        )
    }


    /**
     * Leaving the screen by any route stores the profile when the form validates, but only the
     * Save button reports a result to the target controller; the !! calls throw if any of these
     * values is null.
     */
    override fun onDetach(view: View) {
        editedPersonalMax = editPersonalBestViewModel.getPersonalMax().get()
        if (editPersonalBestViewModel.validateForm().wasSuccess) {
            editPersonalBestViewModel.calcHiddenField()
            localStorage.setBestBlowDatas(
                BestBlowDatas(
                    editPersonalBestViewModel.isFemale().get(),
                    editPersonalBestViewModel.getBirthYear().get()!!,
                    editPersonalBestViewModel.isHeightInCm().get(),
                    editPersonalBestViewModel.getHeightCm().get()!!,
                    editPersonalBestViewModel.getHeightFt().get()!!,
                    editPersonalBestViewModel.getHeightInch().get()!!
                )
            )
        }
        super.onDetach(view)
    }

    /**
     * The view model is injected only in onCreateView, so a controller whose view was never
     * created saves the last copied editedPersonalMax instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("max_blow", maxBlow)
        outState.putString(
            "personal_max",
            if (::editPersonalBestViewModel.isInitialized) editPersonalBestViewModel.getPersonalMax().get() else editedPersonalMax
        )
    }

    /**
     * A missing "max_blow" key keeps the current maxBlow, while a missing "personal_max" makes
     * editedPersonalMax null, so onAttach falls back to maxBlow.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        maxBlow = savedInstanceState.getInt("max_blow", maxBlow)
        editedPersonalMax = savedInstanceState.getString("personal_max")
    }

    /**
     * Pushes this controller onto the router with vertical transitions.
     */

    fun show(router: Router) {
        // Slides the screen vertically in on push and out on pop; false keeps the controller
        // underneath in the view hierarchy during the push.
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(VerticalChangeHandler(false))
                .popChangeHandler(VerticalChangeHandler(true))
        )
    }



    /**
     * Set only in onAttach when a stored profile exists and cleared by the first unit selector
     * change that follows.
     */
    var fromOnAttach = false

    /**
     * When a user clicks btnEstimate, the personal best is estimated from the entered profile data.
     */
    fun setUpListeners(context: Context) {
        // Resets the reason first so that a failed estimate leaves it at 0 and a later save
        // records 3.
        binding.btnEstimate.setOnClickListener {
            firebaseAnalytics.logEvent("profile_personal_best_estimate", null)
            modificationReason = 0

            // Personal max text shorter than 3 characters, for example "45", is replaced by
            // maxBlow before estimating; text!! throws if the field has no text.
            if (binding.editMaxBlow.text!!.length < 3) {
                binding.editMaxBlow.setText(maxBlow.toString())
            }

            val validateResult = editPersonalBestViewModel.startEstimating()
            if (!validateResult.wasSuccess) {
                OoopsController(validateResult.message!!).show(router)
            } else {
                modificationReason = 2
            }
        }

        // Going back detaches the view, so onDetach still stores a valid profile, but no result is
        // sent.
        binding.closeBtn.setOnClickListener {
            router.handleBack()
        }


        /**
         * When a user clicks btnSave, returns the personalbest and localStorage archive it.
         */
        binding.btnSave.setOnClickListener {
            val intent = Intent()

            // Reason 2 survives only when the most recent Estimate press succeeded, and any other
            // value becomes 3; either way it is written to the Intent and TinyDB before
            // validation, so a failed save still stores it.
            if (modificationReason != 2) {
                modificationReason = 3
                intent.putExtra("modification_reason", modificationReason)
                /* mr stands for modification reason */
                tinyDB.putInt("mr_for_onboarding", modificationReason)
            } else {
                intent.putExtra("modification_reason", modificationReason)
                /* mr stands for modification reason */
                tinyDB.putInt("mr_for_onboarding", modificationReason)
            }
            val validateResult = editPersonalBestViewModel.validateForm()

            if (validateResult.wasSuccess) {
                // The manual event is logged only when no successful estimate preceded this save.
                if (modificationReason == 3) {
                    firebaseAnalytics.logEvent("profile_personal_best_manual", null)
                }
                firebaseAnalytics.logEvent("profile_personal_best_save", null)
                localStorage.setBestBlowDatas(
                    BestBlowDatas(
                        editPersonalBestViewModel.isFemale().get(),
                        editPersonalBestViewModel.getBirthYear().get()!!,
                        editPersonalBestViewModel.isHeightInCm().get(),
                        editPersonalBestViewModel.getHeightCm().get()!!,
                        editPersonalBestViewModel.getHeightFt().get()!!,
                        editPersonalBestViewModel.getHeightInch().get()!!
                    )
                )

                // requestCode is 0 and the personal max travels as the resultCode Int, so toInt()
                // throws if the text is not a whole number; a null targetController gets nothing,
                // but the screen still pops.
                this.targetController?.onActivityResult(
                    0,
                    editPersonalBestViewModel.getPersonalMax().get()!!.toInt(),
                    intent
                )
                router.popCurrentController()
            } else {
                OoopsController(validateResult.message!!).show(router)
            }
        }

        /**
         * When a user click the segmented unit selector for cm and in
         */

        binding.segmentedUnitSelector.setOnPositionChangedListener { position ->
            binding.nopTxt.requestFocus()
            // Focus moves to nopTxt so no text field keeps focus and the cursor while the unit
            // changes.
            binding.editMaxBlow.clearFocus()
            binding.editInch.clearFocus()

            // A change caused by restoring in onAttach is consumed here without converting; only
            // later changes call changeMetrics with the new position.
            if (fromOnAttach) {
                fromOnAttach = false
            }else
                editPersonalBestViewModel.changeMetrics(position)

            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.editHeight.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // Gender needs no conversion, so every change, restored or user made, is written straight
        // to the view model.
        binding.segmentedGenderSelector.setOnPositionChangedListener { position ->
            editPersonalBestViewModel.isFemale().set(position == 0)
        }

        /**
         * When users click the pencil imgPencil, editMaxBlow gets the focus and the keyboard is shown.
         */
        binding.imgPencil.setOnClickListener {
            // Focusing the field also fires its focus listener, which clears the view model value
            // so editing starts from empty.
            binding.editMaxBlow.requestFocus()

            val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(
                binding.editMaxBlow, InputMethodManager.SHOW_IMPLICIT
            )
        }

        /**
         * When a user enters a 4 digit number above 1000 in editMaxBlow, popup dialog and reset it to 1000.
         */
        binding.editMaxBlow.replaceTextWatcher(object : TextWatcher {
            // Fourth character typed: hides the keyboard and drops focus, which runs the focus
            // listener; 4 characters are never reset there.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 4) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editMaxBlow.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.editMaxBlow.clearFocus()

                    // For example "1500": the value is put into the view model so validateForm
                    // yields the error message, the dialog shows it, and then the field text is
                    // replaced with the max_personal_best string and the view model with "1000";
                    // "0999" parses to 999 and is kept.
                    if (s.toString().toInt() > 1000) {
                        editPersonalBestViewModel.getPersonalMax().set(s.toString())
                        val validateResult = editPersonalBestViewModel.validateForm()
                        OoopsController(validateResult.message!!).show(router)

                        binding.editMaxBlow.setText(resources!!.getString(R.string.max_personal_best))
                        editPersonalBestViewModel.getPersonalMax().set("1000")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Once 4 birth year characters are typed, the keyboard hides and focus parks on nopTxt.
        binding.editBirthyear.replaceTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 4) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editBirthyear.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.nopTxt.requestFocus()
                    binding.editBirthyear.clearFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A 3-character centimetre height such as "175" closes the keyboard; two-digit heights
        // leave it open.
        binding.editHeight.replaceTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 3) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editHeight.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.nopTxt.requestFocus()
                    binding.editHeight.clearFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // One foot digit moves focus straight to the inch field without hiding the keyboard, so
        // feet are assumed to be a single digit.
        binding.editFt.replaceTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 1) {
                    binding.editInch.requestFocus()
                    binding.editFt.clearFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The keyboard closes only after two inch characters, for example "11"; a single digit
        // such as "5" leaves it open.
        binding.editInch.replaceTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length == 2) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editInch.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.nopTxt.requestFocus()
                    binding.editInch.clearFocus()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Gaining focus empties the view model value; losing it with fewer than 2 characters, for
        // example "7", restores maxBlow to both the text and the view model.
        binding.editMaxBlow.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                editPersonalBestViewModel.getPersonalMax().set("")
            } else {
                if (binding.editMaxBlow.text!!.length < 2) {
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.editMaxBlow.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    binding.editMaxBlow.setText(maxBlow.toString())
                    editPersonalBestViewModel.getPersonalMax().set(maxBlow.toString())
                }
            }

            // Runs on every focus loss, including the auto-blur after 4 digits.
            if (!hasFocus)
                editPersonalBestViewModel.hideKeyboard()

        }

        // These fields are cleared when focused, but nothing refills them on focus loss, so a
        // field left empty stays empty until validateForm rejects it.
        binding.editBirthyear.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                editPersonalBestViewModel.getBirthYear().set("")
        }

        binding.editHeight.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                editPersonalBestViewModel.getHeightCm().set("")
        }

        binding.editFt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                editPersonalBestViewModel.getHeightFt().set("")
        }

        binding.editInch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                editPersonalBestViewModel.getHeightInch().set("")
        }
    }

    /**
     * Injected in onCreateView; onSaveInstanceState checks isInitialized because it can run before
     * that.
     */
    @Inject
    lateinit var editPersonalBestViewModel: EditPersonalBestViewModel

    /**
     * Holds the BestBlowDatas profile and the personal max; it is read in onAttach and written on
     * save and in onDetach.
     */
    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * Assigned in onCreateView; listeners and onAttach throw UninitializedPropertyAccessException
     * if used before that.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
}
