/*
 * Shows a popup whose title and description are kept by the controller and pushed into the
 * supplied CompExViewModel each time the view attaches. Both the close and OK buttons pop the
 * controller.
 */
package com.dortevo.aria.ui.compex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerCompExBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.viewmodel.compex.CompExViewModel

class CompExController() : BaseController<ControllerCompExBinding>() {

    var title: String? = null
        private set
    var description: String? = null
        private set
    var compExViewModel: CompExViewModel? = null
        private set

    /**
     * Only this constructor supplies compExViewModel, which onCreateView binds and onAttach reads
     * with !!.
     */
    constructor(title: String, description: String, compExViewModel: CompExViewModel) : this() {
        this.title = title
        this.description = description
        this.compExViewModel = compExViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding =
                DataBindingUtil.inflate(inflater, R.layout.controller_comp_ex, container, false)

        binding.vm = compExViewModel

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Title and description are written on every attach, so a view model shared with other
        // popups shows this popup's text whenever it returns.
        compExViewModel!!.popupTitle.set(title)
        compExViewModel!!.popupDescription.set(description)
        binding.dialogClose.setOnClickListener { router.popCurrentController() }
        binding.btnOk.setOnClickListener { router.popCurrentController() }
    }

}
