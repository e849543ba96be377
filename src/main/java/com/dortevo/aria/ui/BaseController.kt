package com.dortevo.aria.ui

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler
import com.bluelinelabs.conductor.changehandler.VerticalChangeHandler
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import com.dortevo.aria.SpfApp
import com.dortevo.aria.di.ApplicationModule
import com.dortevo.aria.di.ControllerComponent
import com.dortevo.aria.di.ControllerModule
import com.dortevo.aria.di.DaggerApplicationComponent
import com.dortevo.aria.di.GenerateNoArg

/**
 * Base for screens with a data binding; binding is cleared when the view is destroyed and must not
 * be read after onDestroyView.
 */
@GenerateNoArg
abstract class BaseController<T : ViewDataBinding> : RxController() {

    lateinit var binding: T

    /** The watcher that each field of this view got from replaceTextWatcher. */
    private val textWatchers = HashMap<EditText, TextWatcher>()

    init {
        // Keeps the view while the controller is detached, so binding survives being pushed behind
        // another screen.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        textWatchers.clear()
        // A lateinit property can't be set to null directly, so clear its field via reflection
        javaClass.getField("binding").set(this, null)
    }

    /**
     * Must first be read while attached: applicationContext is null otherwise and the cast throws.
     */
    protected val component: ControllerComponent by lazy {
        DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(applicationContext as SpfApp))
            .build()
            .plus(ControllerModule(this))
    }

    /**
     * Adds the watcher in place of the one that this field got on an earlier attach, so a screen
     * that sets its watchers in onAttach keeps one each.
     */
    protected fun EditText.replaceTextWatcher(watcher: TextWatcher) {
        textWatchers.put(this, watcher)?.let { removeTextChangedListener(it) }
        addTextChangedListener(watcher)
    }

    /**
     * The previous view is not removed on push, so it stays under the new one.
     */
    fun Router.pushHorizontally(controller: Controller) {
        pushController(RouterTransaction.with(controller)
            .pushChangeHandler(HorizontalChangeHandler(false))
            .popChangeHandler(HorizontalChangeHandler(false)))

    }

    /**
     * @param removesFromViewOnPush Determines whether or not the changing view should be removed as part of this change handler.
     */
    fun Router.pushHorizontally(controller: Controller, removesFromViewOnPush: Boolean) {
        pushController(RouterTransaction.with(controller)
            .pushChangeHandler(HorizontalChangeHandler(removesFromViewOnPush))
            .popChangeHandler(HorizontalChangeHandler(false)))

    }

    /**
     * Unlike the horizontal default, the previous view is removed on push.
     */
    fun Router.pushVertically(controller: Controller) {
        pushController(RouterTransaction.with(controller)
            .pushChangeHandler(VerticalChangeHandler(true))
            .popChangeHandler(VerticalChangeHandler(false)))
    }
}
