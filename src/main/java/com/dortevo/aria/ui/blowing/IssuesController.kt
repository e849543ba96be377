/*
 * Shows a list of measuring problems for the wired or Bluetooth input path and keeps it current
 * while the screen is attached. onCreateView injects dependencies, binds the layout, registers the
 * controller as an observer of the view model and builds the adapter. onAttach then starts the
 * system watchers and builds the first list. The watchers live in the view model, and its
 * notifications reach update, which rebuilds the list from the view model's observable flags.
 * Receivers are added on attach and removed by both close and onDetach, and the isBluetoothUsed
 * flag picks the same receiver set in both places.
 */
package com.dortevo.aria.ui.blowing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.databinding.ControllerIssuesBinding
import com.dortevo.aria.model.Issue
import com.dortevo.aria.ui.BaseController
import com.dortevo.aria.ui.blowing.adapter.IssuesAdapter
import com.dortevo.aria.util.Utils
import com.dortevo.aria.viewmodel.blowing.IssuesViewModel
import java.util.ArrayList
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

class IssuesController : BaseController<ControllerIssuesBinding>(), Observer{
    /**
     * Called through the view model's observer notifications. Other observables are ignored, so
     * only view model changes rebuild the list.
     */
    override fun update(o: Observable, arg: Any?) {
        if (o is IssuesViewModel) {
            refreshList()
        }
    }

    var localBroadcastManager: LocalBroadcastManager? = null
    /**
     * Microphone permission snapshot taken in onAttach. refreshList reads only this value, so a
     * grant made while attached shows up only after the next attach.
     */
    var permission: Boolean = false
    /**
     * The same list instance is cleared and refilled by every refreshList call and handed to the
     * adapter each time.
     */
    var issueList: MutableList<Issue> = ArrayList()
    /**
     * Created in onAttach, so the support button works only after attach.
     */
    lateinit var customTabsIntent: CustomTabsIntent
    lateinit var customTabBuilder: CustomTabsIntent.Builder

    @Inject
    lateinit var tinyDB: TinyDB
    @Inject
    lateinit var issuesViewModel: IssuesViewModel
    lateinit var adapter: IssuesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // Injection has to run first, because the lateinit view model is read in the following
        // lines.
        component.inject(this)
        val binding: ControllerIssuesBinding = DataBindingUtil.inflate(inflater, R.layout.controller_issues, container, false)
        this.binding = binding

        // Registering here lets view model notifications reach update. currentController gives the
        // view model a reference back to this controller.
        issuesViewModel.addObserver(this)
        issuesViewModel.currentController = this
        binding.issuesViewModel = this.issuesViewModel

        localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext!!)

            // The adapter is built here, before onAttach, because refreshList passes its list to
            // it on every call.
            adapter = IssuesAdapter(container.context, issuesViewModel)
            adapter.setHasStableIds(true)
            binding.recyclerIssues.adapter = (adapter)

        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        registerReceiver()
        customTabBuilder = CustomTabsIntent.Builder()
        customTabsIntent = customTabBuilder.build()
        // The tab is launched from the application context rather than an activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK for that.
        customTabsIntent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        permission = Utils.isMicrophonePermissionGranted(view.context!!)
        // The first build comes after the receivers are started and the permission is read, so it
        // uses current state.
        refreshList()

        binding!!.closeBtn2.setOnClickListener { close() }
        binding!!.btnContactSupport.setOnClickListener { customTabsIntent.launchUrl(activity!!.applicationContext, Uri.parse("http://www.vendor-support.example/app/contact-support/")) }

    }
    /**
     * Builds the list in a fixed order: the microphone check, then the wired path checks, then the
     * Bluetooth connection check, and always one device type hint last. The no-device, charger,
     * USB, multiple device and low quality checks are all skipped when Bluetooth is used.
     */
    private fun refreshList(){
        issueList.clear()

        //check microphone issue
        if (!permission) {
            // This check does not depend on the input path, so it can appear for wired and
            // Bluetooth use alike.
            issueList.add(Issue(2,
                    applicationContext!!.getDrawable(R.drawable.microphone)!!,
                    activity!!.applicationContext!!.resources.getString(R.string.for_this_app_to_work_correctly_you_will_need_to_allow_access_to_microphone), true))
        }

        //check no device
        if (!issuesViewModel.isplugged.get() && !issuesViewModel.moreDevices.get() && !issuesViewModel.isBluetoothUsed.get()) {
            // Raised only when no plugged, multiple or Bluetooth device is reported. With more
            // devices present, this entry is suppressed and id 5 reports the problem instead.
            issueList.add(Issue(3,
                    applicationContext!!.getDrawable(R.drawable.error_no_device)!!,
                    activity!!.applicationContext!!.resources.getString(R.string.connect_smart_peak_flow_device_to_the_headphone_jack_input), false))
        }

        //check charger connected
        if (issuesViewModel.isCharger.get() && !issuesViewModel.isBluetoothUsed.get()) {
            issueList.add(Issue(1,
                    applicationContext!!.getDrawable(R.drawable.not_connection)!!,
                    activity!!.applicationContext!!.resources.getString(R.string.unplug_the_phone_from_the_power_source_as_it_can_cause_interference), false))
        }

        //check USB connected
        if (issuesViewModel.isUsbPlugged.get() && !issuesViewModel.isBluetoothUsed.get()) {
            issueList.add(Issue(4,
                    applicationContext!!.getDrawable(R.drawable.error_no_device)!!,
                    activity!!.applicationContext!!.resources.getString(R.string.under_android_6_only_jack), false))
        }

        //check more device
        if (issuesViewModel.moreDevices.get() && !issuesViewModel.isBluetoothUsed.get()) {
            issueList.add(Issue(5,
                    applicationContext!!.getDrawable(R.drawable.error_no_device)!!,
                    activity!!.applicationContext!!.resources.getString(R.string.connect_only_one_smart_peak_flow_device), false))
        }

        //check low quality
        if (issuesViewModel.lowQuality.get() && !issuesViewModel.isBluetoothUsed.get()) {
            issueList.add(Issue(6,
                    applicationContext!!.getDrawable(R.drawable.typec_jack)!!,
                    activity!!.applicationContext!!.resources.getString(R.string.your_jack_adapter_match_the_requirements), false))
        }
        // Raised only for Bluetooth use when nothing is connected and the both-types case, which
        // id 9 reports below, is not active.
        if (!issuesViewModel.isBluetoothConnected.get() && issuesViewModel.isBluetoothUsed.get() && !issuesViewModel.bothDeviceTypeConnected.get()) {
            //add bt issue
            issueList.add(Issue(7,
                    applicationContext!!.getDrawable(R.drawable.ic_bluetooth_device)!!,
                    applicationContext!!.resources.getString(R.string.bt_not_connected), true))
        }

        //device type hint, always shown last
        val itm: Issue
        // Id 9 replaces the hint when both device types are connected. Otherwise id 8 is added,
        // and its icon is the only thing that differs between Bluetooth and wired use.
        if (issuesViewModel.isBluetoothUsed.get() && issuesViewModel.bothDeviceTypeConnected.get()) {
            itm = Issue(9,
                    applicationContext!!.getDrawable(R.drawable.error_no_device)!!,
                    applicationContext!!.getString(R.string.bt_both_devices_are_connected), false)
        } else if (issuesViewModel.isBluetoothUsed.get() ) {
            itm = Issue(8,
                    applicationContext!!.getDrawable(R.drawable.error_no_device)!!,
                    applicationContext!!.getString(R.string.bt_maybe_another_device_type), true)
        } else {
            itm = Issue(8,
                    applicationContext!!.getDrawable(R.drawable.ic_bluetooth_device)!!,
                    applicationContext!!.getString(R.string.bt_maybe_another_device_type), true)
        }
        issueList.add(itm)

        // An SCO problem overrides everything: the list built above is dropped and replaced by two
        // steps, ids 1 and 10.
        if (issuesViewModel.isScoIssue.get()) {
            issueList.clear()
            issueList.add(Issue(1,
                    applicationContext!!.getDrawable(R.drawable.ic_bluetooth_device)!!,
                    resources!!.getString(R.string.bt_restart_device), false))
            issueList.add(Issue(10,
                    applicationContext!!.getDrawable(R.drawable.ic_bluetooth_device)!!,
                    resources!!.getString(R.string.bt_forget_device), true))
        }
        // A list holding only the id 8 hint means no real problem was found, so the screen closes.
        // Example: permission granted, one wired device plugged, no charger, USB or low quality,
        // and no Bluetooth. Only the hint is added, so close runs. The SCO list always has two
        // entries and never closes here.
        if (issueList.size == 1 && issueList[0].id == 8) {
            close()
        }
        adapter.setList(issueList)
    }
    /**
     * Unregisters before popping so the watchers stop. onDetach unregisters again, and the catch
     * in unRegisterReceiver absorbs that second pass.
     */
    fun close() {
        unRegisterReceiver()
        router.popCurrentController()
    }

    override fun onDetach(view: View) {
        unRegisterReceiver()
        super.onDetach(view)
    }
    /**
     * One Bluetooth receiver object is registered under ten separate filters. Android keeps them
     * all under that one receiver, so the single unregisterReceiver call in unRegisterReceiver
     * removes all of them together.
     */
    fun registerReceiver() {
        if (issuesViewModel.isBluetoothUsed.get()) {
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_FOUND))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT))
            activity!!.registerReceiver(issuesViewModel.bluetoothConnectionWatcher, IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED))
            localBroadcastManager!!.registerReceiver(issuesViewModel.localBluetoothReceiver!!, IntentFilter("bluetooth_connection_id"))
        } else {
            // From API 23 the deviceWatcher tracks audio devices through its own listener, so the
            // headset plug and USB broadcasts are registered only below that level.
            if (Build.VERSION.SDK_INT >= 23) {
                issuesViewModel.deviceWatcher.registerAudioDeviceListener()
            } else {
                activity?.registerReceiver(issuesViewModel.deviceWatcher, IntentFilter(Intent.ACTION_HEADSET_PLUG))
                activity?.registerReceiver(issuesViewModel.usbWatcher, IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED))
                activity?.registerReceiver(issuesViewModel.usbWatcher, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
            }
            // ACTION_BATTERY_CHANGED is sticky, so the charger watcher gets the current battery
            // intent at registration and not only on later changes.
            activity?.registerReceiver(issuesViewModel.chargerWatcher, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }

    }

    /**
     * Mirrors registerReceiver branch for branch, so isBluetoothUsed must hold the same value it
     * had at registration. Android throws IllegalArgumentException for a receiver that is not
     * registered, which happens when both close and onDetach run. The catch lets that repeat call
     * end quietly.
     */
    fun unRegisterReceiver() {
        try {
            if (issuesViewModel.isBluetoothUsed.get()) {
                activity!!.unregisterReceiver(issuesViewModel.bluetoothConnectionWatcher)
                localBroadcastManager!!.unregisterReceiver(issuesViewModel.localBluetoothReceiver!!)
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    issuesViewModel.deviceWatcher.unRegisterAudioDeviceListener()
                } else {
                    activity?.unregisterReceiver(issuesViewModel.deviceWatcher)
                    activity?.unregisterReceiver(issuesViewModel.usbWatcher)
                }
                activity?.unregisterReceiver(issuesViewModel.chargerWatcher)
            }
        } catch (e: IllegalArgumentException) {
            //no error message interests here
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled. Every result is passed on to super afterwards.
        if (requestCode == 1122334455) {
            router.popCurrentController()
            close()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
