/*
 * Shows a full-screen yellow-zone advice screen. onCreateView turns on the activity's fullscreen
 * flag, injects the shared ColorZoneViewModel, binds it and sets its zone title. onAttach then
 * fills three advice lines, each with a bold middle phrase, and wires the close and call buttons.
 * onDetach clears the fullscreen flag again. The call button reads the help number from the view
 * model, so that value must be set before it is tapped.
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
import com.dortevo.aria.databinding.ControllerYellowZoneBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.Utils
import javax.inject.Inject

class YellowZoneController : BaseController<ControllerYellowZoneBinding>() {

    /**
     * Filled by component.inject in onCreateView, which has to run before vm is bound or read.
     */
    @Inject
    internal lateinit var vm: ColorZoneViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The flag goes on the host activity's window, not on this view, so it stays in force
        // until onDetach clears it.
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_yellow_zone, container, false)

        binding.vm = vm
        vm.zoneTitle.set(resources?.getString(R.string.yellow_zone_fix))
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity!!)

        // Each advice line joins three string resources and wraps the middle one in b tags, so
        // only that phrase shows bold; API 24 and above pass the legacy mode flag, and older
        // versions use the one-argument fromHtml.
        val fromHtml1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                resources!!.getString(R.string.if_you_havent_been_using_your) + "<b>" + resources!!.getString(
                    R.string.preventer_inhaler
                ) + "</b>" + resources!!.getString(R.string.start_using_it_again_regularly_or_increase_your_dosage),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                resources!!.getString(R.string.if_you_havent_been_using_your) + "<b>" + resources!!.getString(
                    R.string.preventer_inhaler
                ) + "</b>" + resources!!.getString(R.string.start_using_it_again_regularly_or_increase_your_dosage)
            )
        }
        binding.whatToDo1.text = fromHtml1
        val fromHtml2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                resources!!.getString(R.string.consult_your) + "<b>" + resources!!.getString(R.string.personal_asthma_action_plan) + "</b>" + resources!!.getString(
                    R.string.for_what_to_do
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                resources!!.getString(R.string.consult_your) + "<b>" + resources!!.getString(R.string.personal_asthma_action_plan) + "</b>" + resources!!.getString(
                    R.string.for_what_to_do
                )
            )
        }
        binding.whatToDo2.text = fromHtml2
        val fromHtml3 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                resources!!.getString(R.string.if_you_don_t_have) + "<b>" + resources!!.getString(R.string.asthma_action_plan) + "</b>" + resources!!.getString(
                    R.string.and_are_feeling_unwell
                ),
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            Html.fromHtml(
                resources!!.getString(R.string.if_you_don_t_have) + "<b>" + resources!!.getString(R.string.asthma_action_plan) + "</b>" + resources!!.getString(
                    R.string.and_are_feeling_unwell
                )
            )
        }
        binding.whatToDo3.text = fromHtml3
        // Closing pops this controller off the router, which takes the screen away and leads on to
        // onDetach.
        binding.closeBtn.setOnClickListener { router.popCurrentController() }
        binding.btnCall.setOnClickListener {
            // The helpline event is logged before dialing; the !! makes a null helpNumber throw
            // instead of placing a call.
            firebaseAnalytics.logEvent("blow_yellow_helpline", null)
            Utils.callNumber(view.context, vm.helpNumber.get()!!)
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

}
