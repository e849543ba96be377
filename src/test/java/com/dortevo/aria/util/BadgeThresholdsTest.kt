package com.dortevo.aria.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.enums.BADGE_TYPE
import com.dortevo.aria.model.Badge
import com.dortevo.aria.model.EarnedBadge
import com.dortevo.aria.model.EarnedBadgeStreak
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.model.Progress
import com.dortevo.aria.model.ProgressBlow
import com.dortevo.aria.model.ProgressStreak
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.provider.FirebaseInitProvider
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Badges: blowCounter counts the blow and the daily streak, and checkBadge awards a badge when its
 * threshold is reached, not before, and only once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgeThresholdsTest {

    private lateinit var context: Context
    private lateinit var tinyDB: TinyDB
    private lateinit var router: Router
    private lateinit var analytics: FirebaseAnalytics
    private lateinit var store: FirestoreFactory

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        tinyDB = TinyDB(context)
        // the progress goes to the app's own store, under a user of this test alone; the store tags
        // Crashlytics with the user, so Firebase starts first, as the manifest's provider does
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dortevo.aria.firebaseinitprovider")
        tinyDB.putString("uid", "badges-" + System.nanoTime())
        store = FirestoreFactory(context)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        router = Conductor.attachRouter(activity, FrameLayout(activity), null)
        analytics = FirebaseAnalytics.getInstance(context)
    }

    private fun earned(vararg badges: BADGE_TYPE): ArrayList<Badge> =
        badges.mapTo(ArrayList()) { type -> EarnedBadge().apply { badgeId = type.value } }

    private fun awarded(earnedBadges: ArrayList<Badge>): List<String> =
        Utils.checkBadge(context, router, earnedBadges, analytics).map { it.id }

    private fun <T : Progress> saved(id: String, type: Class<T>): T =
        store.progressCollectionRef!!.document(id).get().result!!.toObject(type)!!

    private fun daysAgo(days: Int): Long =
        Calendar.getInstance().apply { add(Calendar.DATE, -days) }.timeInMillis

    @Test
    fun blowCountBadgesComeAtTheirThresholdAndOnlyOnce() {
        // the first blow earns ICEBREAKER
        assertEquals(1, Utils.blowCounter(1, tinyDB, store)["blow_count"])
        // WORLD_ASTHMA_DAY is counted as earned, so the day the test runs on does not matter
        assertEquals(listOf(BADGE_TYPE.ICEBREAKER.value, BADGE_TYPE.LONGEST_STREAK.value),
            awarded(earned(BADGE_TYPE.WORLD_ASTHMA_DAY)))

        val earned = earned(BADGE_TYPE.WORLD_ASTHMA_DAY, BADGE_TYPE.ICEBREAKER)
        tinyDB.putInt("blow_count", 8)
        Utils.blowCounter(1, tinyDB, store)
        assertFalse(BADGE_TYPE.ADVENTURER.value in awarded(earned))

        assertEquals(10, Utils.blowCounter(1, tinyDB, store)["blow_count"])
        val reward = Utils.checkBadge(context, router, earned, analytics).single()
        assertEquals(BADGE_TYPE.ADVENTURER.value, reward.id)
        assertEquals(Utils.imageToBadge(BADGE_TYPE.ADVENTURER.value), reward.image)
        // the counter is saved as the BLOW_COUNT progress
        assertEquals(10, saved("BLOW_COUNT", ProgressBlow::class.java).progress)

        // once stored as earned it is not given again; the next one waits for 25
        earned.addAll(earned(BADGE_TYPE.ADVENTURER))
        tinyDB.putInt("blow_count", 23)
        Utils.blowCounter(1, tinyDB, store)
        assertEquals(emptyList<String>(), awarded(earned))
        Utils.blowCounter(1, tinyDB, store)
        assertEquals(listOf(BADGE_TYPE.TRAVELLER.value), awarded(earned))
    }

    @Test
    fun longestStreakComesWhenTheStreakPassesTheRecord() {
        val earned = earned(BADGE_TYPE.WORLD_ASTHMA_DAY, BADGE_TYPE.ICEBREAKER)
        earned.add(EarnedBadgeStreak(5).apply { badgeId = BADGE_TYPE.LONGEST_STREAK.value })
        tinyDB.putInt("blow_count", 3)

        // blowing yesterday and today extends the streak to the record, which is not yet passed
        tinyDB.putInt("streak_count", 4)
        tinyDB.putLong("streak_date", daysAgo(1))
        assertEquals(5, Utils.blowCounter(1, tinyDB, store)["streak_count"])
        assertTrue(awarded(earned).isEmpty())

        // a second blow on the same day leaves the streak as it is
        assertEquals(5, Utils.blowCounter(1, tinyDB, store)["streak_count"])
        assertTrue(awarded(earned).isEmpty())

        // the next day passes the record
        tinyDB.putLong("streak_date", daysAgo(1))
        assertEquals(6, Utils.blowCounter(1, tinyDB, store)["streak_count"])
        val reward = Utils.checkBadge(context, router, earned, analytics).single()
        assertEquals(BADGE_TYPE.LONGEST_STREAK.value, reward.id)
        assertEquals(context.getString(Utils.textToBadge(BADGE_TYPE.LONGEST_STREAK.value)!!, 6), reward.subtitle)
        assertEquals(6, saved("STREAK", ProgressStreak::class.java).progress)

        // a missed day starts the streak again at 1
        tinyDB.putLong("streak_date", daysAgo(2))
        assertEquals(1, Utils.blowCounter(1, tinyDB, store)["streak_count"])
        assertTrue(awarded(earned).isEmpty())
    }
}
