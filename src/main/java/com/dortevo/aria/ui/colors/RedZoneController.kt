/*
 * Shows the red zone screen in fullscreen, with advice text and a call button for the helpline
 * that ColorZoneViewModel finds. View creation sets the flag, injects and binds the view model,
 * and sets the title. On attach, two instruction lines are built as HTML with a bold middle
 * phrase, and the close and call buttons are wired. Detach clears the flag.
 */
package com.dortevo.aria.ui.colors

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerRedZoneBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import javax.inject.Inject

class RedZoneController : BaseController<ControllerRedZoneBinding>() {

    @Inject
    internal lateinit var vm: ColorZoneViewModel


    /**
     * Assigned in onAttach, before the call button listener that uses it is set.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        component.inject(this)
        binding = requireNotNull(
            DataBindingUtil.inflate(inflater, R.layout.controller_red_zone, container, false)
        )
        binding.vm = vm
        vm.zoneTitle.set(resources?.getString(R.string.red_zone_fix))
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)
        // The fromHtml overload that takes a mode exists only from API 24 (N), so older versions
        // use the single-argument form. Both branches build the same string: consult_your, then
        // personal_asthma_action_plan in bold, then for_what_to_do.
        binding.whatToDo2.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                resources!!.getString(R.string.consult_your)
                        + "<b>" + resources!!.getString(R.string.personal_asthma_action_plan) + "</b>"
                        + resources!!.getString(R.string.for_what_to_do),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                (resources!!.getString(R.string.consult_your)
                        + "<b>" + resources!!.getString(R.string.personal_asthma_action_plan) + "</b>"
                        + resources!!.getString(R.string.for_what_to_do))
            )
        }
        // Same pattern as above: if_you_don_t_have, then asthma_action_plan in bold, then
        // and_are_feeling_unwell.
        binding.whatToDo3.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                resources!!.getString(R.string.if_you_don_t_have)
                        + "<b>" + resources!!.getString(R.string.asthma_action_plan) + "</b>"
                        + resources!!.getString(R.string.and_are_feeling_unwell),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                (resources!!.getString(R.string.if_you_don_t_have)
                        + "<b>" + resources!!.getString(R.string.asthma_action_plan) + "</b>"
                        + resources!!.getString(R.string.and_are_feeling_unwell))
            )
        }
        binding.closeBtn.setOnClickListener { router.popCurrentController() }

        // Logs the blow_red_helpline event before dialing. helpNumber is set only after a matching
        // helpline document arrives, and the !! requires it to be present when the button is
        // tapped.
        binding.btnCall.setOnClickListener {
            firebaseAnalytics.logEvent("blow_red_helpline", null)
            Utils.callNumber(
                view.context,
                vm.helpNumber.get()!!
            )
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
