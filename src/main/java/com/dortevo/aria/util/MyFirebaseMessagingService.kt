/*
 * Handles Firebase Cloud Messaging callbacks: new registration tokens are only logged. Incoming
 * messages are logged, and when they carry a notification payload they become a local notification
 * that opens MainActivity. A data-only message produces no notification. sendNotification posts on
 * a fixed channel, creating that channel first on Android O and later.
 */
package com.dortevo.aria.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dortevo.aria.R
import com.dortevo.aria.ui.MainActivity
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    val TAG="Service"
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.tag("asdf").d("Refreshed InstanceID $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag(TAG).d("From:  ${remoteMessage.from}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Timber.tag(TAG).d("Message data payload: ${remoteMessage.data}")
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            // The "key" entry of the data payload is only logged and does not change the
            // notification that is shown.
            val key = remoteMessage.data.get("key")
            Timber.tag(TAG).d("Message key: ${key} ")

            sendNotification(remoteMessage.notification!!.title, remoteMessage.notification!!.body)
        }
    }

    private fun sendNotification(messageTitle: String?, messageBody: String?){
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this tap intent be used once; with CLEAR_TOP it brings MainActivity
        // forward instead of adding another copy on top.
        val pendingIntent = PendingIntent.getActivity(this, 0,
            intent, PendingIntent.FLAG_ONE_SHOT)

        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val channelId = "fcm_default_channel"
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSound(notificationSound)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Push notification", NotificationManager.IMPORTANCE_DEFAULT)
            // This runs for every message; an existing channel with the same ID keeps its
            // importance, so repeating the call does not reset user changes to it.
            notificationManager.createNotificationChannel(channel)
        }
        val mBuilder = notificationBuilder
        // Because the ID is always 0, each new push replaces the previous notification instead of
        // stacking beside it.
        notificationManager.notify(0 /* ID of notification */, mBuilder.build())

    }
}
