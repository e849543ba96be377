package com.dortevo.aria.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import javax.inject.Inject

/**
 * Registered for ACTION_BATTERY_CHANGED: a charger on the phone disturbs the meter's signal.
 * Every battery broadcast updates isChargerPlugged and is passed on to the listener.
 */
class ChargerWatcher @Inject constructor(val context: Context) : BroadcastReceiver() {

    var isChargerPlugged: Boolean = false
        private set
    private var connectionChangeListener: ChargerConnectedListener? = null

    init {
        // The battery broadcast is sticky, so this reads the last one without registering.
        isChargerPlugged = isPlugged(context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)))
    }

    fun setConnectionChangeListener(listener: ChargerConnectedListener) {
        connectionChangeListener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_BATTERY_CHANGED) return
        isChargerPlugged = isPlugged(intent)
        connectionChangeListener?.deviceStateChanged(isChargerPlugged)
    }

    /** EXTRA_PLUGGED is 0 on battery and names the power source (AC, USB, wireless) otherwise. */
    private fun isPlugged(intent: Intent?): Boolean =
        (intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
}
