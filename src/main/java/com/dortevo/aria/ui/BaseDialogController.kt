/*
 * Gives dialog screens a shared frame. onCreateView inflates the base dialog layout and places the
 * subclass's view from onCreateDialogContentView inside its container. show pushes the controller
 * with a fade in both directions.
 */
package com.dortevo.aria.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerBaseDialogBinding

abstract class BaseDialogController : BaseController<ControllerBaseDialogBinding>() {

    /**
     * Set in onCreateView, so reading it before the view is first created throws.
     */
    lateinit var dialogBinding: ControllerBaseDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.controller_base_dialog, container, false)
        // The content view is added here, so onCreateDialogContentView must return a view that has
        // no parent yet.
        dialogBinding.container.addView(onCreateDialogContentView(inflater, dialogBinding.container))
        return dialogBinding.root
    }

    open fun show(router: Router) {
        // The push fade keeps the screen below attached, so it stays visible behind the dialog.
        router.pushController(
            RouterTransaction.with(this)
                .pushChangeHandler(FadeChangeHandler(false))
                .popChangeHandler(FadeChangeHandler(true))
        )
    }

    abstract fun onCreateDialogContentView(inflater: LayoutInflater, container: ViewGroup): View
}
