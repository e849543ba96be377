/*
 * Handles the reminder alarm broadcast by building a custom-layout notification, which is posted
 * only if today's weekday is among the days selected in TinyDB. Title and subtitle come from
 * ReminderUtils for the alarm's hour and minute. The picture comes from the file saved under
 * "lastBlowPath". Tapping opens MainActivity, while dismissing and the "later" action both start
 * ReminderService, which tells them apart by their extras. The later action carries ID 1, the same
 * ID the notification is posted under, so the service can cancel it; an analytics event is logged
 * whenever a notification is posted.
 */
package com.dortevo.aria.util

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Day
import com.dortevo.aria.ui.MainActivity
import timber.log.Timber
import java.util.Calendar

class ReminderNotificationReceiver:BroadcastReceiver() {

    private val CHANNEL_ID = "spf.reminder.channel"
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    override fun onReceive(context: Context, intent: Intent) {
        // Missing extras default to 8:00; these values only steer the choice of text, not when the
        // receiver runs.
        val hour = intent.getIntExtra("hour", 8)
        val minute = intent.getIntExtra("min", 0)
        var db = TinyDB(context)
        var dayList = Utils.initWeekdayIndexes(db)
        val calendar: Calendar = Calendar.getInstance()
        // Calendar numbers the days from 1 for Sunday to 7 for Saturday, and this value is
        // compared with Day.index below; a Monday, for example, gives 2.
        val day: Int = calendar.get(Calendar.DAY_OF_WEEK)

        val notificationRemovedIntent = Intent(context, ReminderService::class.java)
        notificationRemovedIntent.putExtra("NOTIFICATION_REMOVED",2)
        // Request code 0 here and 2 for the later intent keep the two ReminderService
        // PendingIntents apart, because extras alone do not distinguish PendingIntents for the
        // same component.
        val notificationRemovedPendingIntent = PendingIntent.getService(
            context,0,notificationRemovedIntent,0)

        val tempIntent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //apply extras
            putExtra("NOTIFICATION_PRESSED",0)
        }
        val pendingIntent = PendingIntent.getActivity(context, 0, tempIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val laterIntent = Intent(context, ReminderService::class.java).apply {
            putExtra("NOTIFICATION_ID_KEY",1)
        }

        val laterPendingIntent = PendingIntent.getService(
            context,2,laterIntent,0)
        val randomNotiString: ArrayList<String> = ReminderUtils.getRandomNotiString(context,db, hour, minute)
        // Index 0 is the title and index 1 the subtitle, so a list with fewer than two entries
        // throws here.
        val title = randomNotiString.get(0)
        val subTitle = randomNotiString.get(1)
        val imagePath = db.getString("lastBlowPath")
        Timber.tag("asdf").e("lastBlowPath: $imagePath")
        // An empty string means no saved picture: the small layout then shows the launcher icon,
        // and the big layout's picture view keeps its visibility from the layout.
        val hasImage = imagePath!=""
        val image = if(hasImage) BitmapFactory.decodeFile(imagePath) else {
            BitmapFactory.decodeResource(context.resources,
                R.drawable.ic_launcher_round)
        }
        val customNotificationLayout = RemoteViews(context.packageName, R.layout.notif_layout_small)
        customNotificationLayout.setImageViewBitmap(R.id.notiImage, image)
        customNotificationLayout.setTextViewText(R.id.notiTitle, title)
        customNotificationLayout.setTextViewText(R.id.notiSubTitle, subTitle)
        val expandedNotificationLayout = RemoteViews(context.packageName, R.layout.notif_layout_big)
        if(hasImage){
            expandedNotificationLayout.setViewVisibility(R.id.notiImageBig, View.VISIBLE)
            expandedNotificationLayout.setImageViewBitmap(R.id.notiImageBig, image)
        }
        expandedNotificationLayout.setTextViewText(R.id.notiTitleBig, title)
        expandedNotificationLayout.setTextViewText(R.id.notiSubTitleBig, subTitle)

        // Text is forced to white under dark theme; otherwise the layouts' own text colors apply.
        if(Utils.isDarkThemeEnabled(context)) {
            customNotificationLayout.setTextColor(R.id.notiTitle, Color.WHITE)
            customNotificationLayout.setTextColor(R.id.notiSubTitle, Color.WHITE)
            expandedNotificationLayout.setTextColor(R.id.notiTitleBig, Color.WHITE)
            expandedNotificationLayout.setTextColor(R.id.notiSubTitleBig, Color.WHITE)
        }

        var notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.unkown_profile_pic)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setAutoCancel(true)
            .addAction(R.drawable.ic_reminder_icon, context.getString(R.string.later), laterPendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(customNotificationLayout)
            .setContentIntent(pendingIntent)
            .setCustomBigContentView(expandedNotificationLayout)
            .setCustomHeadsUpContentView(customNotificationLayout)
            .setDeleteIntent(notificationRemovedPendingIntent)

        // The notification is built on every alarm but posted only when some selected Day matches
        // today's index; otherwise nothing is shown or logged.
        var todaySelected: Day? = null
        for(tDay in dayList){
            if(tDay.isSelected && tDay.index == day){
                todaySelected = tDay
                break
            }
        }
        if(todaySelected!=null) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(1, notification.build())
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            mFirebaseAnalytics.logEvent("notification_shown",null)
        }
    }
}
