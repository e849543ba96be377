package com.dortevo.aria.util

import com.dortevo.aria.model.FirestoreFactory
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.fingerprint.FingerprintManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.data.EventConstants
import com.dortevo.aria.di.MicrophoneSignalProcessInterface
import com.dortevo.aria.di.SpfEncryptDataInterface
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.enums.REWARD_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.Day
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.ProgressBlow
import com.dortevo.aria.model.ProgressStreak
import com.dortevo.aria.model.Reminder
import com.dortevo.aria.model.Reward
import com.google.android.gms.tasks.Task
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.jaredrummler.android.device.DeviceName
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class Utils {

    companion object {

        /**
         * The salt of every spfEncryptData hash (the TinyDB uid, login ids, the passcode). It is a
         * fixed app constant, not a secret: it only makes the hashes this app's own. Changing it
         * changes every stored id, so it must stay as it is.
         */
        const val saltForEncrypt = "aria-local-salt"

        /**
         * Set before the app sends the user to another app (settings, dialer, browser, sign-in),
         * so that MainActivity.onResume does not lock or restart the flow on return. MainActivity
         * clears it after each resume.
         */
        @JvmStatic
        var fromAppRequest = false

        // Reminders. The receiver is named as the manifest names it; it reads the "hour" and
        // "min" extras and posts only if today's weekday is selected in the TinyDB "days" list.
        private const val REMINDER_RECEIVER = "com.dortevo.aria.util.ReminderNotificationReceiver"
        private const val MINUTES_PER_DAY = 24 * 60
        // Reminder alarms use the minute of the day (0..1439) as request code, so each reminder
        // time has its own alarm and setting it again replaces it. The "later" alarm uses 1440.
        private const val SNOOZE_REQUEST_CODE = MINUTES_PER_DAY

        // Monday first, as the day picker lists them; the values are Calendar.DAY_OF_WEEK.
        private val WEEKDAY_ORDER = intArrayOf(
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
            Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
        )

        // Blow counts at which the blow-count badges are earned; ICEBREAKER is the first blow.
        private val BLOW_COUNT_BADGES = linkedMapOf(
            BADGE_TYPE.ICEBREAKER to 1,
            BADGE_TYPE.ADVENTURER to 10,
            BADGE_TYPE.TRAVELLER to 25,
            BADGE_TYPE.DREAMER to 50,
            BADGE_TYPE.BLOW_100 to 100,
            BADGE_TYPE.BLOW_250 to 250,
            BADGE_TYPE.BLOW_500 to 500
        )

        // The review prompt is offered once, from this many blows on.
        private const val BLOWS_BEFORE_REVIEW = 10

        private const val MAIN_TAB_COUNT = 4

        private const val REMINDER_CHANNEL_ID = "spf.reminder.channel"

        private const val TRIAL_MODE_KEY = "trial_mode_enabled"
        private const val VOICE_RESEARCH_KEY = "voice_research_enabled"

        // TinyDB key of the debug mode's end, epoch milliseconds; 0 when it is off.
        private const val DEBUG_MODE_EXPIRATION_KEY = "debugModeExpirationDate"
        private const val DEBUG_MODE_DAYS = 7
        private const val DAY_IN_MS = 24 * 60 * 60 * 1000L

        // The last position heard by startLocationUpdate, and the listener that keeps it. All four
        // methods are written out: before Android 11 the other three have no default.
        private var lastLocation: Location? = null
        private val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                lastLocation = location
            }

            @Suppress("OVERRIDE_DEPRECATION")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

            override fun onProviderEnabled(provider: String) {}

            override fun onProviderDisabled(provider: String) {}
        }

        // ---- reminders ----

        /**
         * One daily alarm per reminder at its hour and minute. Alarms already set for the same
         * times are replaced, so calling it on every resume does not add alarms.
         */
        fun setAllAlarms(reminders: List<Reminder>, context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            for (reminder in reminders) {
                val pendingIntent = reminderPendingIntent(context, reminder.hour, reminder.minute,
                    requestCode(reminder.hour, reminder.minute), PendingIntent.FLAG_UPDATE_CURRENT)!!
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    nextTrigger(reminder.hour, reminder.minute), AlarmManager.INTERVAL_DAY, pendingIntent)
            }
        }

        /**
         * A single alarm, not repeated, at the next hour:minute; the "later" action passes the
         * current hour + 1, so 24 means midnight. It replaces an earlier "later" alarm.
         */
        fun setOneAlarm(hour: Int, minute: Int, context: Context) {
            val minuteOfDay = Math.floorMod(hour * 60 + minute, MINUTES_PER_DAY)
            val pendingIntent = reminderPendingIntent(context, minuteOfDay / 60, minuteOfDay % 60,
                SNOOZE_REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT)!!
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val triggerAt = nextTrigger(minuteOfDay / 60, minuteOfDay % 60)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
            }
        }

        /**
         * Cancels the alarms of the given reminders and a pending "later" alarm. Entries that are
         * not reminders are skipped.
         */
        fun deleteAllAlarms(reminders: List<Any?>, context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val requestCodes = reminders.filterIsInstance<Reminder>()
                .map { requestCode(it.hour, it.minute) } + SNOOZE_REQUEST_CODE
            for (code in requestCodes) {
                // The extras do not take part in matching, so any hour and minute find the alarm.
                reminderPendingIntent(context, 0, 0, code, PendingIntent.FLAG_NO_CREATE)?.let {
                    alarmManager.cancel(it)
                    it.cancel()
                }
            }
        }

        private fun requestCode(hour: Int, minute: Int): Int = Math.floorMod(hour * 60 + minute, MINUTES_PER_DAY)

        private fun reminderPendingIntent(context: Context, hour: Int, minute: Int, requestCode: Int, flags: Int): PendingIntent? {
            val intent = Intent().setClassName(context, REMINDER_RECEIVER)
                .putExtra("hour", hour)
                .putExtra("min", minute)
            val immutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
            return PendingIntent.getBroadcast(context, requestCode, intent, flags or immutable)
        }

        /** Today at hour:minute, or tomorrow when that time has passed. */
        private fun nextTrigger(hour: Int, minute: Int): Long {
            val now = Calendar.getInstance()
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (!calendar.after(now)) calendar.add(Calendar.DATE, 1)
            return calendar.timeInMillis
        }

        /**
         * The seven reminder days of TinyDB "days", Monday first, each with its
         * Calendar.DAY_OF_WEEK index. A missing or incomplete list is rebuilt and stored, keeping
         * the selection of the days it had; new days are not selected.
         */
        fun initWeekdayIndexes(db: TinyDB): ArrayList<Day> {
            val stored = db.getListDay("days")
            if (stored.map { it.index } == WEEKDAY_ORDER.toList()) return stored
            val days = ArrayList<Day>()
            for (index in WEEKDAY_ORDER) {
                days.add(Day(index, stored.any { it.index == index && it.isSelected }))
            }
            db.putListDay("days", days)
            return days
        }

        // ---- days and dates ----

        /**
         * The day lists hold today and the three days before; in RTL they are reversed, so today
         * is the last item.
         */
        fun getDayIndex(isRtl: Boolean, size: Int): Int = if (isRtl) size - 1 else 0

        /** Whether both instants fall on the same calendar day in the device's time zone. */
        fun isSameDay(firstMs: Long, secondMs: Long): Boolean {
            val first = Calendar.getInstance()
            first.timeInMillis = firstMs
            val second = Calendar.getInstance()
            second.timeInMillis = secondMs
            return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                    first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * The year that calendar's week belongs to: a week 1 that starts in late December counts
         * in the next year.
         */
        fun weekYear(calendar: Calendar): Int =
            calendar[Calendar.YEAR] + if (calendar[Calendar.WEEK_OF_YEAR] == 1 && calendar[Calendar.MONTH] == Calendar.DECEMBER) 1 else 0

        /**
         * 00:00 UTC of the local calendar day of timeMs, in milliseconds: local 1970-01-02 10:00
         * gives 86400000 in every time zone.
         */
        fun getUTCMidnight(timeMs: Long): Long {
            val local = Calendar.getInstance()
            local.timeInMillis = timeMs
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.clear()
            utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH))
            return utc.timeInMillis
        }

        /** ISO 8601 local time with its offset, e.g. 2024-05-07T08:30:00+02:00. */
        fun getISODate(date: Date): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH).format(date)

        // ---- location ----

        fun isLocationPermissionGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        /**
         * Listens to the network and GPS providers (at most once a minute or every 50 m) and keeps
         * the last position for getLocation. Without permission nothing is started.
         */
        @SuppressLint("MissingPermission")
        fun startLocationUpdate(context: Context) {
            if (!isLocationPermissionGranted(context)) return
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return
            try {
                // Registering again would add a second registration, so the old one goes first.
                locationManager.removeUpdates(locationListener)
                for (provider in listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)) {
                    if (locationManager.isProviderEnabled(provider)) {
                        locationManager.requestLocationUpdates(provider, 60000L, 50f, locationListener, Looper.getMainLooper())
                    }
                }
            } catch (e: SecurityException) {
                Timber.tag("asdf").e("startLocationUpdate: ${e.message}")
            }
        }

        /**
         * The last position heard, or else the newest one the providers remember; null without
         * permission or when no position is known.
         */
        @SuppressLint("MissingPermission")
        fun getLocation(context: Context): Location? {
            if (!isLocationPermissionGranted(context)) return null
            lastLocation?.let { return it }
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return null
            return try {
                locationManager.getProviders(true)
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
        }

        /**
         * The address lines of the place, joined by ", ". Without a geocoder or an answer the
         * coordinates are returned instead. Geocoding blocks, so callers run it off the main thread.
         */
        fun getCompleteAddressString(context: Context, latitude: Double, longitude: Double): String {
            val coordinates = String.format(Locale.ENGLISH, "%.5f, %.5f", latitude, longitude)
            if (!Geocoder.isPresent()) return coordinates
            return try {
                @Suppress("DEPRECATION")
                val address = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
                    ?: return coordinates
                (0..address.maxAddressLineIndex).joinToString(", ") { address.getAddressLine(it) }.ifEmpty { coordinates }
            } catch (e: IOException) {
                Timber.tag("asdf").e("getCompleteAddressString: ${e.message}")
                coordinates
            } catch (e: IllegalArgumentException) {
                coordinates
            }
        }

        // ---- badges ----

        /**
         * Adds increment to the blow count and updates the daily streak: a blow on the day after
         * the last streak day extends it, a later one starts it again at 1, and another blow on
         * the same day leaves it. Both are stored in TinyDB (blow_count, streak_count, streak_date)
         * and saved as the BLOW_COUNT and STREAK progress. Returns them under those TinyDB keys.
         */
        fun blowCounter(increment: Int, tinyDB: TinyDB, firestoreFactory: FirestoreFactory): HashMap<String, Any> {
            val blowCount = tinyDB.getInt("blow_count") + increment
            var streakCount = tinyDB.getInt("streak_count")
            val now = Date()

            val lastDay = Calendar.getInstance()
            lastDay.timeInMillis = tinyDB.getLong("streak_date", 0L)
            val yesterday = Calendar.getInstance()
            yesterday.add(Calendar.DATE, -1)
            streakCount = when {
                isSameDay(lastDay.timeInMillis, now.time) && streakCount > 0 -> streakCount
                isSameDay(lastDay.timeInMillis, yesterday.timeInMillis) -> streakCount + 1
                else -> 1
            }

            tinyDB.putInt("blow_count", blowCount)
            tinyDB.putInt("streak_count", streakCount)
            tinyDB.putLong("streak_date", now.time)
            firestoreFactory.saveProgress(ProgressBlow(blowCount))
            firestoreFactory.saveProgress(ProgressStreak(streakCount, Timestamp(now)))

            return hashMapOf("blow_count" to blowCount, "streak_count" to streakCount)
        }

        /**
         * The badges that the counts in TinyDB (after blowCounter) earn now and that are not in
         * earnedBadges yet: the blow-count badges at 1, 10, 25, 50, 100, 250 and 500 blows,
         * LONGEST_STREAK whenever the streak passes the longest one so far, and WORLD_ASTHMA_DAY
         * for a blow on World Asthma Day (the first Tuesday of May). Each new badge is logged.
         * EXPLORER and CHALLENGER are not given: the rewards list does not show them and they have
         * no event.
         */
        fun checkBadge(context: Context, router: Router, earnedBadges: ArrayList<Badge>, firebaseAnalytics: FirebaseAnalytics): ArrayList<Reward> {
            val tinyDB = TinyDB(context)
            val blowCount = tinyDB.getInt("blow_count")
            val streakCount = tinyDB.getInt("streak_count")
            val earnedIds = earnedBadges.map { it.badgeId }
            val newBadges = ArrayList<BADGE_TYPE>()

            for ((badge, threshold) in BLOW_COUNT_BADGES) {
                if (blowCount >= threshold && badge.value !in earnedIds) newBadges.add(badge)
            }

            // The record is the stored streak badge's value, or the one GainsController cached.
            val record = maxOf(
                earnedBadges.filterIsInstance<EarnedBadgeStreak>().maxOfOrNull { it.value } ?: 0,
                tinyDB.getInt("prev_streak_count")
            )
            if (streakCount > record) {
                newBadges.add(BADGE_TYPE.LONGEST_STREAK)
                tinyDB.putInt("prev_streak_count", streakCount)
            }

            if (isWorldAsthmaDay(Calendar.getInstance()) && BADGE_TYPE.WORLD_ASTHMA_DAY.value !in earnedIds) {
                newBadges.add(BADGE_TYPE.WORLD_ASTHMA_DAY)
            }

            val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            val rewards = ArrayList<Reward>()
            for (badge in newBadges) {
                val text = if (badge == BADGE_TYPE.LONGEST_STREAK) {
                    context.getString(textToBadge(badge.value)!!, streakCount)
                } else {
                    context.getString(textToBadge(badge.value)!!)
                }
                rewards.add(Reward(imageToBadge(badge.value)!!, badge.value, typeToBadge(badge.value)!!,
                    context.getString(titleToBadge(badge.value)!!), text, today, router))
                badgeEvent(badge)?.let { firebaseAnalytics.logEvent(it, null) }
            }
            return rewards
        }

        private fun isWorldAsthmaDay(day: Calendar): Boolean =
            day.get(Calendar.MONTH) == Calendar.MAY &&
                    day.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY &&
                    day.get(Calendar.DAY_OF_MONTH) <= 7

        private fun badgeEvent(badge: BADGE_TYPE): String? = when (badge) {
            BADGE_TYPE.ICEBREAKER -> EventConstants.badge_icebreaker
            BADGE_TYPE.LONGEST_STREAK -> EventConstants.badge_longest_streak
            BADGE_TYPE.WORLD_ASTHMA_DAY -> EventConstants.badge_asthmaday
            BADGE_TYPE.ADVENTURER -> EventConstants.badge_adventurer
            BADGE_TYPE.TRAVELLER -> EventConstants.badge_traveller
            BADGE_TYPE.DREAMER -> EventConstants.badge_dreamer
            BADGE_TYPE.BLOW_100 -> EventConstants.badge_100blow
            BADGE_TYPE.BLOW_250 -> EventConstants.badge_250blow
            BADGE_TYPE.BLOW_500 -> EventConstants.badge_500blow
            else -> null
        }

        /** The badge's name; null for an unknown id. */
        fun titleToBadge(badgeId: String): Int? = when (badgeId) {
            BADGE_TYPE.ICEBREAKER.value -> R.string.badge_title_icebreaker
            BADGE_TYPE.EXPLORER.value -> R.string.badge_title_explorer
            BADGE_TYPE.CHALLENGER.value -> R.string.badge_title_challenger
            BADGE_TYPE.LONGEST_STREAK.value -> R.string.badge_title_longest_streak
            BADGE_TYPE.WORLD_ASTHMA_DAY.value -> R.string.badge_title_world_asthma_day
            BADGE_TYPE.ADVENTURER.value -> R.string.badge_title_adventurer
            BADGE_TYPE.TRAVELLER.value -> R.string.badge_title_traveller
            BADGE_TYPE.DREAMER.value -> R.string.badge_title_dreamer
            BADGE_TYPE.BLOW_100.value -> R.string.badge_title_blow_100
            BADGE_TYPE.BLOW_250.value -> R.string.badge_title_blow_250
            BADGE_TYPE.BLOW_500.value -> R.string.badge_title_blow_500
            else -> null
        }

        /** What the badge is for; LONGEST_STREAK's text takes the number of days. Null for an unknown id. */
        fun textToBadge(badgeId: String): Int? = when (badgeId) {
            BADGE_TYPE.ICEBREAKER.value -> R.string.badge_text_icebreaker
            BADGE_TYPE.EXPLORER.value -> R.string.badge_text_explorer
            BADGE_TYPE.CHALLENGER.value -> R.string.badge_text_challenger
            BADGE_TYPE.LONGEST_STREAK.value -> R.string.badge_text_longest_streak
            BADGE_TYPE.WORLD_ASTHMA_DAY.value -> R.string.badge_text_world_asthma_day
            BADGE_TYPE.ADVENTURER.value -> R.string.badge_text_adventurer
            BADGE_TYPE.TRAVELLER.value -> R.string.badge_text_traveller
            BADGE_TYPE.DREAMER.value -> R.string.badge_text_dreamer
            BADGE_TYPE.BLOW_100.value -> R.string.badge_text_blow_100
            BADGE_TYPE.BLOW_250.value -> R.string.badge_text_blow_250
            BADGE_TYPE.BLOW_500.value -> R.string.badge_text_blow_500
            else -> null
        }

        /** The earned badge's image (the locked ones are hexa_*_locked); null for an unknown id. */
        fun imageToBadge(badgeId: String): Int? = when (badgeId) {
            BADGE_TYPE.ICEBREAKER.value -> R.drawable.hexa_icebreaker
            BADGE_TYPE.EXPLORER.value -> R.drawable.hexa_explorer
            BADGE_TYPE.CHALLENGER.value -> R.drawable.hexa_challenger
            BADGE_TYPE.LONGEST_STREAK.value -> R.drawable.hexa_longest_streak
            BADGE_TYPE.WORLD_ASTHMA_DAY.value -> R.drawable.hexa_asthmaday
            BADGE_TYPE.ADVENTURER.value -> R.drawable.hexa_adventurer
            BADGE_TYPE.TRAVELLER.value -> R.drawable.hexa_traveller
            BADGE_TYPE.DREAMER.value -> R.drawable.hexa_dreamer
            BADGE_TYPE.BLOW_100.value -> R.drawable.hexa_100blow
            BADGE_TYPE.BLOW_250.value -> R.drawable.hexa_250blow
            BADGE_TYPE.BLOW_500.value -> R.drawable.hexa_500blow
            else -> null
        }

        /** ACTION for the badges of deeds and days, ENDURENCE for the blow counts; null for an unknown id. */
        fun typeToBadge(badgeId: String): REWARD_TYPE? = when (badgeId) {
            BADGE_TYPE.ICEBREAKER.value, BADGE_TYPE.EXPLORER.value, BADGE_TYPE.CHALLENGER.value,
            BADGE_TYPE.LONGEST_STREAK.value, BADGE_TYPE.WORLD_ASTHMA_DAY.value -> REWARD_TYPE.ACTION
            BADGE_TYPE.ADVENTURER.value, BADGE_TYPE.TRAVELLER.value, BADGE_TYPE.DREAMER.value,
            BADGE_TYPE.BLOW_100.value, BADGE_TYPE.BLOW_250.value, BADGE_TYPE.BLOW_500.value -> REWARD_TYPE.ENDURENCE
            else -> null
        }

        // ---- screen ----

        fun dp2px(dp: Int, context: Context): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        fun isRightToLeft(context: Context): Boolean =
            context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        /** The main tabs run in the other direction in RTL, so tab i sits at position 3 - i. */
        fun transformMainControllerIndex(context: Context, index: Int): Int =
            if (isRightToLeft(context)) MAIN_TAB_COUNT - 1 - index else index

        /** Whether navigation keys take part of the screen: the real size is larger than the usable one. */
        @Suppress("DEPRECATION")
        fun hasSoftKeys(windowManager: WindowManager): Boolean {
            val display = windowManager.defaultDisplay
            val realMetrics = DisplayMetrics()
            display.getRealMetrics(realMetrics)
            val usableMetrics = DisplayMetrics()
            display.getMetrics(usableMetrics)
            return realMetrics.heightPixels > usableMetrics.heightPixels ||
                    realMetrics.widthPixels > usableMetrics.widthPixels
        }

        fun isDarkThemeEnabled(context: Context): Boolean =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

        /** Opens the dialer with the number filled in; the user places the call. */
        fun callNumber(context: Context, number: String) {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.replace(" ", "")))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.tag("asdf").e("callNumber: no dialer")
            }
        }

        /** The review prompt is offered once, after BLOWS_BEFORE_REVIEW blows. */
        fun checkAppReview(tinyDB: TinyDB): Boolean =
            !tinyDB.getBoolean("isAppReviewShown") && tinyDB.getInt("blow_count") >= BLOWS_BEFORE_REVIEW

        // ---- settings and device ----

        /** Notifications are allowed for the app and the reminder channel is not switched off. */
        fun isReminderNotifEnabled(context: Context): Boolean {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = notificationManager.getNotificationChannel(REMINDER_CHANNEL_ID)
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) return false
            }
            return true
        }

        fun isMicrophonePermissionGranted(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        /**
         * 0 when a fingerprint can unlock the app. Otherwise: 1 no fingerprint hardware, 2 the
         * USE_FINGERPRINT permission is missing, 3 no fingerprint enrolled, 4 no secure lock
         * screen, 5 Android older than 6.0.
         */
        @SuppressLint("MissingPermission")
        @Suppress("DEPRECATION")
        fun isFingerPrintAvailable(context: Context): Int {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return 5
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) return 1
            val fingerprintManager = context.getSystemService(FingerprintManager::class.java) ?: return 1
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) return 2
            if (!fingerprintManager.isHardwareDetected) return 1
            if (!fingerprintManager.hasEnrolledFingerprints()) return 3
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (!keyguardManager.isKeyguardSecure) return 4
            return 0
        }

        /**
         * Remote Config "trial_mode_enabled", after a fetch. There is no default: without a fetched
         * value it is false.
         */
        fun getRemoteConfigForTrialMode(): Task<Boolean> {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            return remoteConfig.fetchAndActivate().continueWith { remoteConfig.getBoolean(TRIAL_MODE_KEY) }
        }

        /** Remote Config "voice_research_enabled" as last activated (SurveyUtils.fetchRemoteConfig); false by default. */
        fun getRemoteConfigForVoiceResearch(): Boolean =
            FirebaseRemoteConfig.getInstance().getBoolean(VOICE_RESEARCH_KEY)

        /** The ISO code of the mobile network's country, or else the SIM's, lower case; "" if neither is known. */
        fun getCountryCodeByMobileNetwork(context: Context): String {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return ""
            val network = telephonyManager.networkCountryIso ?: ""
            val code = if (network.length == 2) network else telephonyManager.simCountryIso ?: ""
            return code.lowercase(Locale.ENGLISH)
        }

        /**
         * That country's name in the app's language, as the country pickers show it
         * (Locale(language, language)); "" if no country is known.
         */
        fun getCountryNameByMobileNetwork(context: Context): String {
            val code = getCountryCodeByMobileNetwork(context)
            if (code.length != 2) return ""
            val language = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language
                ?: Locale.getDefault().language
            return Locale("", code.uppercase(Locale.ENGLISH)).getDisplayCountry(Locale(language, language))
        }

        /** The OpenGL ES version the device supports, e.g. 3.2. */
        fun getOpenGlESVersion(context: Context): Double {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val version = activityManager.deviceConfigurationInfo.reqGlEsVersion
            return "${version shr 16}.${version and 0xffff}".toDouble()
        }

        /** Stores the device's market name (e.g. "Galaxy S8") as TinyDB "deviceName". */
        fun getDeviceName(tinyDB: TinyDB) {
            tinyDB.putString("deviceName", DeviceName.getDeviceName())
        }

        // ---- debug mode ----

        /** Debug mode ends DEBUG_MODE_DAYS days after it is switched on. */
        fun setDebugModeExpirationDate(tinyDB: TinyDB) {
            tinyDB.putLong(DEBUG_MODE_EXPIRATION_KEY, System.currentTimeMillis() + DEBUG_MODE_DAYS * DAY_IN_MS)
        }

        fun clearDebugModeExpirationDate(tinyDB: TinyDB) {
            tinyDB.putLong(DEBUG_MODE_EXPIRATION_KEY, 0L)
        }

        /**
         * Switches debug mode off (flag, debug id and date) once its date has passed. A debug
         * mode without a date counts as expired.
         */
        fun checkDebugModeExpiration(tinyDB: TinyDB) {
            if (!tinyDB.getBoolean("enabledDebug")) return
            val expiration = tinyDB.getLong(DEBUG_MODE_EXPIRATION_KEY, 0L)
            if (expiration == 0L || System.currentTimeMillis() >= expiration) {
                tinyDB.putBoolean("enabledDebug", false)
                tinyDB.putString("uniqueDebugId", "")
                clearDebugModeExpirationDate(tinyDB)
            }
        }

        /**
         * Points the meter library's log and recording at new files in filesDir/dir, named by the
         * time, and stores their names as TinyDB lastLogFile / lastWavFile. The log starts with the
         * device and adapter.
         */
        fun startLogging(context: Context, tinyDB: TinyDB, microphoneSignalProcess: MicrophoneSignalProcessInterface,
                         hasAdapter: Boolean, adapterInfo: String?, dir: String) {
            val folder = File(context.filesDir, dir)
            folder.mkdirs()
            val stem = "spf_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            val logFile = File(folder, "$stem.txt")
            val wavFile = File(folder, "$stem.wav")
            try {
                logFile.writeText("device: ${tinyDB.getString("deviceName")} (Android ${Build.VERSION.RELEASE})\n" +
                        "adapter: " + (if (hasAdapter) adapterInfo else "none") + "\n")
            } catch (e: IOException) {
                Timber.tag("asdf").e("startLogging: ${e.message}")
            }
            tinyDB.putString("lastLogFile", logFile.name)
            tinyDB.putString("lastWavFile", wavFile.name)
            microphoneSignalProcess.setRecordFile(wavFile)
            microphoneSignalProcess.logToFile(logFile.absolutePath)
        }

        /**
         * Uploads the last log and recording of filesDir/dir: in debug mode under the debug id
         * (debugLogs/<uniqueDebugId>/), otherwise as a failed measurement under the user id
         * (failedLogs/<uid>/), and then stores failDate, which limits those to one upload a day.
         */
        fun uploadLogFiles(context: Context, tinyDB: TinyDB, firebaseAnalytics: FirebaseAnalytics, debugModeEnabled: Boolean, dir: String) {
            val folder = File(context.filesDir, dir)
            val target = if (debugModeEnabled) {
                "debugLogs/" + tinyDB.getString("uniqueDebugId").ifEmpty { "unknown" }
            } else {
                tinyDB.putLong("failDate", System.currentTimeMillis())
                "failedLogs/" + tinyDB.getString("uid").ifEmpty { "unknown" }
            }
            val logFile = File(folder, tinyDB.getString("lastLogFile"))
            if (tinyDB.getString("lastLogFile") != "" && logFile.isFile) {
                firebaseAnalytics.logEvent(EventConstants.blow_log_file_upload_start, null)
                upload(logFile, "$target/${logFile.name}") {
                    firebaseAnalytics.logEvent(EventConstants.blow_log_file_upload_success, null)
                }
            }
            val wavFile = File(folder, tinyDB.getString("lastWavFile"))
            if (tinyDB.getString("lastWavFile") != "" && wavFile.isFile) {
                firebaseAnalytics.logEvent(EventConstants.blow_audio_file_upload_start, null)
                upload(wavFile, "$target/${wavFile.name}") {
                    firebaseAnalytics.logEvent(EventConstants.blow_audio_file_upload_success, null)
                }
            }
        }

        /**
         * Uploads the inhaler tag's read log to nfcLogs/<research id>/. The research id is a hash
         * of the user id, so the uploads do not show the id the user's data is stored under.
         */
        fun uploadNfcLogFile(context: Context, spfEncryptDataInterface: SpfEncryptDataInterface, firestoreFactory: FirestoreFactory, logFile: File?) {
            if (logFile == null || !logFile.isFile) return
            val researchId = spfEncryptDataInterface.spfEncryptData(saltForEncrypt, firestoreFactory.userId, 10)
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            upload(logFile, "nfcLogs/$researchId/${stamp}_${logFile.name}") {}
        }

        /**
         * Uploads the voice research recordings (filesDir/voice_recording) to
         * voiceResearch/<colour>/<research id>/<time>/ and deletes each one once it is up.
         */
        fun uploadVoiceResearchAudioFiles(context: Context, spfEncryptDataInterface: SpfEncryptDataInterface, firestoreFactory: FirestoreFactory, researchColor: String) {
            val folder = File(context.filesDir, "voice_recording")
            val files = folder.listFiles()?.filter { it.isFile } ?: return
            val researchId = spfEncryptDataInterface.spfEncryptData(saltForEncrypt, firestoreFactory.userId, 10)
            val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            for (file in files) {
                upload(file, "voiceResearch/$researchColor/$researchId/$stamp/${file.name}") { file.delete() }
            }
        }

        private fun upload(file: File, path: String, onSuccess: () -> Unit) {
            FirebaseStorage.getInstance().reference.child(path).putFile(Uri.fromFile(file))
                .addOnSuccessListener { onSuccess() }
                .addOnFailureListener { Timber.tag("asdf").e("upload of $path failed: ${it.message}") }
        }

        /** Logs error_log_event with the identifier and the message (at most 100 characters, as Analytics keeps). */
        fun logErrorEvent(firebaseAnalytics: FirebaseAnalytics, identifier: String, message: String?) {
            val bundle = Bundle()
            bundle.putString(EventConstants.error_log_identifier, identifier)
            bundle.putString(EventConstants.error_log_message, (message ?: "").take(100))
            firebaseAnalytics.logEvent(EventConstants.error_log_event, bundle)
        }
    }
}
