/*
 * Handles the intents from the reminder notification. A "later" request schedules a one-off alarm
 * an hour ahead, shows a toast and cancels the notification whose ID it carries. A removal only
 * logs an analytics event.
 */
package com.dortevo.aria.util

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import java.util.Calendar
import java.util.Locale

class ReminderService : Service() {
    lateinit var mFirebaseAnalytics : FirebaseAnalytics
    override fun onBind(intent: Intent): IBinder {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if(intent.hasExtra("NOTIFICATION_ID_KEY")) {
            var calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
            // Adds one hour without wrapping, so at 23:15 Utils.setOneAlarm receives hour 24 and
            // minute 15.
            var hour = calendar.get(Calendar.HOUR_OF_DAY)+1
            var minute = calendar.get(Calendar.MINUTE)
            Utils.setOneAlarm(hour,minute,this)
            var minStr = minute.toString()
            var hourStr = hour.toString()
            Toast.makeText(this,
                getString(R.string.reminder_delayed), Toast.LENGTH_LONG).show()
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(intent.getIntExtra("NOTIFICATION_ID_KEY",0))

        }else if(intent.hasExtra("NOTIFICATION_REMOVED")){
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("notification_removed",null)
        }
        // Runs for both branches and for an intent with neither extra, so the service does not
        // stay started after handling a request.
        stopSelf()
        return super.onStartCommand(intent,flags,startId)
    }
}
