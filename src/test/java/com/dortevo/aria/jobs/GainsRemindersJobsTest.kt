/*
 * Drives the gains tab, congratulations screen, reminders, push messages, result-image sharing and
 * the voice research invitation through the real UI under Robolectric. Most tests follow the same
 * order: sign in with signedIn, seed Firestore documents and TinyDB values, call launch(),
 * navigate by tab, click or router pushes, then assert. The checks cover shown texts, stored
 * documents, scheduled alarms, posted notifications and started intents. The router is read from
 * the launched activity by reflection, and doc reads a Firestore document back by its full
 * slash-separated path.
 */
package com.dortevo.aria.jobs

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.GridView
import com.dortevo.aria.model.Reward
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dortevo.aria.AppTest
import com.dortevo.aria.R
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Badge
import com.dortevo.aria.ui.MainActivity
import com.dortevo.aria.ui.blowing.BlowingResultController
import com.dortevo.aria.ui.gains.CongratsController
import com.dortevo.aria.ui.reminder.ReminderController
import com.dortevo.aria.ui.shareImage.ShareImageController
import com.dortevo.aria.ui.voicerecording.StartVoiceResearchDialogController
import com.dortevo.aria.ui.voicerecording.VoiceRecordingController
import com.dortevo.aria.util.MyFirebaseMessagingService
import com.dortevo.aria.util.ReminderNotificationReceiver
import com.dortevo.aria.util.ReminderService
import com.dortevo.aria.util.Utils
import com.google.firebase.Timestamp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTimePickerDialog

/** Jobs 41-44, 47 (invitation only) and 48: gains, congratulations, reminders, push messages, sharing a result image. */
class GainsRemindersJobsTest : AppTest() {

    /**
     * These are getters, so each use fetches the application, Firestore instance and router again
     * instead of keeping one captured when the test object is built.
     */
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    private val fs get() = FirebaseFirestore.getInstance()
    /**
     * MainActivity keeps its router in a private field, so it is read by reflection from the
     * current activity.
     */
    private val router: Router
        get() = MainActivity::class.java.getDeclaredField("router").apply { isAccessible = true }.get(activity) as Router

    /** What a Google sign-in leaves behind for a user who has measured before: the main tabs open. */
    private fun signedIn(uid: String) {
        // The Google token is built from the uid, so each test signs in as its own user.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-$uid", null))
        TinyDB(ctx).apply {
            putString("uid", uid)
            putInt("personal_best", 500)
            putInt("personal_best_inhale", 300)
        }
    }

    /**
     * The multiplication is done in Long, so large day counts do not overflow Int; for example,
     * day(3) lies 259,200,000 ms before now.
     */
    private fun day(daysAgo: Int) = Date(System.currentTimeMillis() - daysAgo * 86_400_000L)

    private fun tapRating(bar: SimpleRatingBar, fraction: Float) {
        val t = SystemClock.uptimeMillis()
        // A single ACTION_UP at the given fraction of the bar's width, one pixel from the top,
        // stands in for a tap; the test expects 0.6 of the width to store 3 and 0 to store 1.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width * fraction, 1f, 0))
        // Idling lets the rating listener run its Firestore write before the caller reads the
        // document.
        idle()
    }

    /**
     * A path such as "users/u/data/quotesData/claimedQuotes/new" splits into the collection before
     * the last slash and the document id "new"; the get task must already be complete, or reading
     * result would throw.
     */
    private fun doc(path: String) = fs.collection(path.substringBeforeLast('/')).document(path.substringAfterLast('/')).get().result!!

    @Test
    fun gainsTabShowsStreakBadgesAndQuoteAndSavesRatings() {
        signedIn("gains-41")
        val data = "users/gains-41/data"
        // The three badges are earned three, two and one days ago, so their order by earn date is
        // fixed: Icebreaker, then Explorer, then Adventurer.
        fs.collection("$data/badgesData/earnedBadges").document("ICEBREAKER").set(mapOf("earnDate" to Timestamp(day(3))))
        fs.collection("$data/badgesData/earnedBadges").document("EXPLORER").set(mapOf("earnDate" to Timestamp(day(2))))
        fs.collection("$data/badgesData/earnedBadges").document("ADVENTURER").set(mapOf("earnDate" to Timestamp(day(1))))
        // The stored record value of 5 is what the tab shows as "5 days" and what the
        // longest-streak dialog formats.
        fs.collection("$data/badgesData/earnedBadges").document("LONGEST_STREAK").set(mapOf("earnDate" to Timestamp(day(1)), "value" to 5))
        // Streak progress 3 with its last day yesterday means today's blow would extend the streak
        // rather than restart it.
        fs.collection("$data/badgesData/badgeProgresses").document("STREAK").set(mapOf("progress" to 3, "lastDay" to Timestamp(day(1))))
        // the counters as earlier blows on this phone left them
        TinyDB(ctx).apply { putInt("streak_count", 3); putLong("streak_date", day(1).time) }
        // "old" already has rate 4 and was claimed five days ago, while "new" has no rate and was
        // claimed today, so "new" is the quote the tab shows.
        fs.collection("$data/quotesData/claimedQuotes").document("old").set(mapOf("quoteText" to "Old one", "quoteAuthor" to "A", "rate" to 4, "claimDate" to Timestamp(day(5))))
        fs.collection("$data/quotesData/claimedQuotes").document("new").set(mapOf("quoteText" to "New one", "quoteAuthor" to "B", "claimDate" to Timestamp(day(0))))
        launch()
        tab(Utils.transformMainControllerIndex(activity, 2))

        val shown = texts()
        // record 5, streak 3 ending yesterday: blow today and 3 more days for a new record
        assertTrue(shown.toString(), shown.containsAll(listOf("5 days", "For a new record: 3 days left, blow today")))
        // the two newest other badges, newest first, and the newest quote
        assertTrue(shown.indexOf("Adventurer") in 0 until shown.indexOf("Explorer"))
        // Icebreaker is the oldest of the other badges, and only the two newest are shown.
        assertTrue("Icebreaker" !in shown)
        assertTrue("\"New one\"" in shown)
        // the progress listener keeps the local counters
        assertEquals(3, TinyDB(ctx).getInt("streak_count"))

        click("longestStreak")
        assertTrue(texts().contains(activity.getString(R.string.badge_text_longest_streak, 5)))
        click("dialog_close")

        // a rating is stored on the quote shown; a zero rating is raised to one
        val bar = view("quoteRate") as SimpleRatingBar
        tapRating(bar, 0.6f)
        // The rating lands on the "new" document, the quote currently shown, and leaves "old"
        // untouched.
        assertEquals(3.0, (doc("$data/quotesData/claimedQuotes/new").data!!["rate"] as Number).toDouble(), 0.0)
        tapRating(bar, 0f)
        assertEquals(1.0, (doc("$data/quotesData/claimedQuotes/new").data!!["rate"] as Number).toDouble(), 0.0)
        assertEquals("Old one", doc("$data/quotesData/claimedQuotes/old").data!!["quoteText"])

        // all rewards: the earned ones carry their day, the locked ones none
        click("btnSeeBadges")
        idle(500)
        // Items are gathered from every GridView's adapter, so the checks do not depend on which
        // grid holds a given reward.
        val rewards = views().filterIsInstance<GridView>().flatMap { g -> (0 until g.adapter.count).map { g.adapter.getItem(it) as Reward } }
        assertEquals(Utils.imageToBadge("ADVENTURER"), rewards.single { it.id == "ADVENTURER" }.image)
        // TRAVELLER was never earned, so its date is empty.
        assertEquals("", rewards.single { it.id == "TRAVELLER" }.date)
        assertTrue(rewards.single { it.id == "LONGEST_STREAK" }.subtitle.contains("5"))
        // Popping returns to the gains tab before the quotes button is used.
        router.popCurrentController()
        idle(500)

        // all quotes, newest first; rating one in the list stores it
        click("btnSeeQuotes")
        idle(500)
        val listed = texts()
        assertTrue(listed.toString(), listed.indexOf("\"New one\"") in 0 until listed.indexOf("\"Old one\""))
        // The tab's own bar and any hidden bars are excluded; because the list is newest first,
        // the last visible bar belongs to "old".
        val listBars = views().filterIsInstance<SimpleRatingBar>().filter { it.isShown && it.id != bar.id }
        tapRating(listBars.last(), 1f)
        assertEquals(5, (doc("$data/quotesData/claimedQuotes/old").data!!["rate"] as Number).toInt())
    }

    @Test
    fun congratulationsListTheNewBadgesAndClose() {
        signedIn("congrats-42")
        launch()
        val db = TinyDB(ctx)
        // blow_count is seeded before blowCounter adds one blow, so checkBadge works on the count
        // after that blow; Icebreaker and Adventurer are expected among the returned rewards.
        db.putInt("blow_count", 9)
        Utils.blowCounter(1, db, com.dortevo.aria.model.FirestoreFactory(ctx))
        val rewards = Utils.checkBadge(ctx, router, ArrayList<Badge>(), FirebaseAnalytics.getInstance(ctx))
        val congrats = CongratsController().apply { setBadges(rewards) }
        // The congratulations screen is pushed directly with the rewards checkBadge returned.
        router.pushController(RouterTransaction.with(congrats))
        idle(500)
        val shown = texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Icebreaker", "Adventurer")))
        click("btnOkay")
        idle(500)
        assertTrue(router.backstack.none { it.controller() is CongratsController })
    }

    @Test
    fun remindersPickDaysAndTimeAndNotifyOnThoseDays() {
        signedIn("reminders-43")
        launch()
        router.pushController(RouterTransaction.with(ReminderController()))
        idle(500)
        // no day yet: adding a time opens the day picker first
        click("btnAddReminder")
        idle(500)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Calendar numbers Sunday as 1 through Saturday as 7, while the picker starts on Monday;
        // for example, Wednesday (4) gives position (4+5)%7 = 2, and Sunday (1) gives 6.
        val todayPos = (today + 5) % 7
        val grid = view("days_of_week") as android.widget.AdapterView<*>
        // The second day is three positions later, wrapping around the week; for Wednesday at 2 it
        // is 5, which maps back to Saturday (7).
        val otherPos = (todayPos + 3) % 7
        // performItemClick stands in for tapping each grid cell.
        for (pos in listOf(todayPos, otherPos)) grid.performItemClick(grid.getChildAt(pos), pos, pos.toLong())
        click("dialog_done")
        idle(500)
        assertEquals(View.VISIBLE, view("daysList").visibility)
        // the picker lists Monday first: position 6 is Sunday (1), the others are position + 2
        assertEquals(setOf(today, if (otherPos == 6) Calendar.SUNDAY else otherPos + 2),
            TinyDB(ctx).getListDay("days").filter { it.isSelected }.map { it.index }.toSet())

        // with days chosen, adding opens the time picker; two times, one given twice
        for ((h, m) in listOf(20 to 30, 7 to 15, 20 to 30)) {
            click("btnAddReminder")
            // Each click opens a new dialog, so the latest one is fetched on every pass.
            val picker = ShadowTimePickerDialog.getLatestDialog() as android.app.TimePickerDialog
            picker.updateTime(h, m)
            picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        // The time given twice is stored once, and the list comes back ordered by time, with 7:15
        // before 20:30.
        assertEquals(listOf(7 to 15, 20 to 30), TinyDB(ctx).getListReminder("reminders").map { it.hour to it.minute })
        val alarms = shadowOf(ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        // One alarm is expected for each distinct time.
        assertEquals(2, alarms.size)

        // the alarm fires: a notification on a chosen day
        val nm = shadowOf(ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The hour and minute extras match the 7:15 reminder, and the receiver is called directly
        // rather than through AlarmManager.
        val fire = Intent(ctx, ReminderNotificationReceiver::class.java).putExtra("hour", 7).putExtra("min", 15)
        ReminderNotificationReceiver().onReceive(ctx, fire)
        assertTrue(nm.getNotification(1) != null)

        // later: the notification goes and one alarm an hour on is set
        Robolectric.buildService(ReminderService::class.java, Intent().putExtra("NOTIFICATION_ID_KEY", 1)).create().startCommand(0, 1)
        assertNull(nm.getNotification(1))
        // The count rises from two to three, the extra alarm being the one set an hour on.
        assertEquals(3, shadowOf(ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.size)

        // not a chosen day: nothing is shown
        TinyDB(ctx).putListDay("days", Utils.initWeekdayIndexes(TinyDB(ctx)).onEach { it.isSelected = it.index != today })
        ReminderNotificationReceiver().onReceive(ctx, fire)
        assertNull(nm.getNotification(1))
    }

    @Test
    fun pushMessageWithANotificationIsShown() {
        // setupService creates the service, so onMessageReceived can be called on it directly.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val nm = shadowOf(ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // a data-only message is not shown
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("key", "k").build())
        // The message built just above carries only data, so nothing is posted.
        assertEquals(0, nm.allNotifications.size)
        // The "gcm.n." keys give the bundle a notification title and body, which RemoteMessage
        // reads as its notification part.
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New feature")
            putString("gcm.n.body", "Try the forecast")
            putString("key", "k")
        }
        service.onMessageReceived(RemoteMessage(bundle))
        val shown = nm.getNotification(0)
        assertEquals("New feature", shown.extras.getString("android.title"))
        assertEquals("Try the forecast", shown.extras.getString("android.text"))
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun shareAnImageOfTheResult() {
        signedIn("share-48")
        launch()
        // Three blows with their dates give the result screen values to draw.
        val result = BlowingResultController().apply {
            setBlows(intArrayOf(400, 450, 420))
            setBlowDates(arrayOf(Date(), Date(), Date()))
        }
        router.pushController(RouterTransaction.with(result))
        idle(5000)
        // the image is drawn from the part of the screen that holds the result: the arc and the value
        val part = result.binding.resultLayout
        assertTrue(part.height > 100)
        // Each view's chain of parents is walked up to the root (the sequence ends at a null
        // parent), checking that both the arc and the value sit inside the part that is drawn.
        assertTrue(listOf(result.binding.apsv, result.binding.value).all { v -> generateSequence(v.parent) { it.parent }.any { it === part } })
        // The first share opens the share screen; the second tap, on that screen's own button,
        // starts the chooser.
        click("btnShare")
        idle(500)
        assertTrue(router.backstack.last().controller() is ShareImageController)
        click("btnShare")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI under the app's provider authority, and the PNG it points to
        // is written to images/blow_result.png in the cache directory.
        assertEquals("com.dortevo.aria.provider", uri.authority)
        assertTrue(java.io.File(ctx.cacheDir, "images/blow_result.png").length() > 0)

        // a share screen with no image shares nothing
        click("closeBtn")
        idle(500)
        // A share screen pushed with no image set.
        router.pushController(RouterTransaction.with(ShareImageController()))
        idle(500)
        click("btnShare")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun voiceResearchInviteDeclineOrAccept() {
        signedIn("voice-47")
        launch()
        // Permissions are granted before the invitation, so accepting can open the recording
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // maybe later: back to the main tabs
        router.pushController(RouterTransaction.with(StartVoiceResearchDialogController()))
        idle(500)
        click("btn_voice_recording_later")
        idle(500)
        // Only the main tabs remain once "later" closes the dialog.
        assertEquals(1, router.backstackSize)
        // let's get started: the recording tasks open
        router.pushController(RouterTransaction.with(StartVoiceResearchDialogController()))
        idle(500)
        click("btn_agree_voice_recording")
        idle(1000)
        assertTrue(router.backstack.last().controller() is VoiceRecordingController)
    }
}
