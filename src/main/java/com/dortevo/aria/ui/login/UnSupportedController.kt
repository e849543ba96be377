/*
 * Shows a screen saying the app cannot continue, with one button whose action depends on values
 * stored in TinyDB. onAttach reads the "unsupportedVersion" flag. When it is set, the texts switch
 * to the unsupported-version strings and the button opens the app's store listing; otherwise the
 * button opens a stored URL in a custom tab, if one is present. If an UnSupportedDevicesUtils is
 * assigned before the view is created, this controller observes it, and its notifications show or
 * hide the progress overlay.
 */
package com.dortevo.aria.ui.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerUnsupportedBinding
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.util.UnSupportedDevicesUtils
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

class UnSupportedController
@Inject constructor() : BaseController<ControllerUnsupportedBinding>(), Observer {

    lateinit var customTabBuilder: CustomTabsIntent.Builder
    lateinit var customTabsIntent: CustomTabsIntent
    // Must be assigned before onCreateView runs, or this controller is never registered as its
    // observer.
    var unSupportedDevicesUtils: UnSupportedDevicesUtils? = null

    // Filled by component.inject in onCreateView, so it is only usable after the view has been
    // created.
    @Inject lateinit var tinyDB: TinyDB

    // Each notification toggles the progress overlay
    override fun update(o: Observable?, arg: Any?) {
        // Since the overlay only flips, the count of notifications decides its state: starting
        // hidden, it is VISIBLE after one and GONE after two.
        if (binding.layoutProgressBg.visibility == View.VISIBLE) {
            binding.layoutProgressBg.visibility = View.GONE
        } else {
            binding.layoutProgressBg.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        activity!!.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN


        )
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.controller_unsupported, container, false
        )
        if (unSupportedDevicesUtils != null) {
            unSupportedDevicesUtils!!.addObserver(this)
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // NEW_TASK is needed because launchUrl is called with the application context, not an
        // Activity.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (tinyDB.getBoolean("unsupportedVersion")) {

            binding.unsupportedTitle.text = activity!!.applicationContext.getString(R.string.unsupported_version_title)
            binding.unsupportedSubtitle.text = activity!!.applicationContext.getString(R.string.unsupported_version_subtitle)
            binding.unsupportedBtnTitle.text = activity!!.applicationContext.getString(R.string.unsupported_version_button_title)
            binding.btnWebsite.text = activity!!.applicationContext.getString(R.string.unsupported_version_button_text)
            binding.btnWebsite.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.dortevo.aria")
                // Limits the intent to this package. If that package is missing, the page opens
                // in any app that can show it.
                intent.setPackage("com.android.vending")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Clearing the package lets any handler for the URL take it. If that also
                    // fails, the click only logs and nothing visible happens.
                    intent.setPackage(null)
                    try {
                        startActivity(intent)
                    } catch (e2: ActivityNotFoundException) {
                        Log.d("asdf", "no activity to open store page")
                    }
                }
            }
        } else {
            // When the stored URL is empty, no listener is attached, so the button does nothing on
            // click and the layout's own texts stay.
            val url = tinyDB.getString("unsupportedUrl")
            if (url != "") {
                binding.btnWebsite.setOnClickListener {
                    customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse(url))
                }
            }
        }
    }
}
