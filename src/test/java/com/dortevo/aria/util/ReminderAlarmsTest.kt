package com.dortevo.aria.util

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import com.dortevo.aria.core.TinyDB
import com.dortevo.aria.model.Day
import com.dortevo.aria.model.Reminder
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Reminders: one daily alarm per reminder time, aimed at ReminderNotificationReceiver with the
 * hour and minute it reads; the receiver posts only on the days selected in TinyDB "days", which
 * Utils.initWeekdayIndexes hands it with their Calendar.DAY_OF_WEEK indexes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReminderAlarmsTest {

    private lateinit var context: Context
    private lateinit var alarms: ShadowAlarmManager

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    }

    @Test
    fun setsOneDailyAlarmPerReminderAndDeletesThemAll() {
        val reminders = listOf(Reminder(8, 5), Reminder(20, 30))

        Utils.setAllAlarms(reminders, context)
        // every resume sets them again: the alarms are replaced, not added
        Utils.setAllAlarms(reminders, context)

        val scheduled = alarms.scheduledAlarms
        assertEquals(2, scheduled.size)
        val now = System.currentTimeMillis()
        val times = scheduled.map { alarm ->
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
            assertTrue(alarm.triggerAtMs > now && alarm.triggerAtMs <= now + AlarmManager.INTERVAL_DAY)
            val intent = shadowOf(alarm.operation).savedIntent
            assertEquals("com.dortevo.aria.util.ReminderNotificationReceiver", intent.component!!.className)
            val trigger = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
            assertEquals(intent.getIntExtra("hour", -1), trigger.get(Calendar.HOUR_OF_DAY))
            assertEquals(intent.getIntExtra("min", -1), trigger.get(Calendar.MINUTE))
            intent.getIntExtra("hour", -1) to intent.getIntExtra("min", -1)
        }
        assertEquals(setOf(8 to 5, 20 to 30), times.toSet())

        // "later" at 23:30 asks for hour 24: a single alarm at 00:30, not repeated
        Utils.setOneAlarm(24, 30, context)
        val snooze = alarms.scheduledAlarms.single { it.intervalMs == 0L }
        assertEquals(0, shadowOf(snooze.operation).savedIntent.getIntExtra("hour", -1))
        assertEquals(30, shadowOf(snooze.operation).savedIntent.getIntExtra("min", -1))
        assertEquals(3, alarms.scheduledAlarms.size)

        // the list comes from TinyDB as it is stored, so it is passed untyped
        Utils.deleteAllAlarms(reminders as List<Any?>, context)
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun weekdaysCarryTheirCalendarIndexesAndKeepTheirSelection() {
        val db = TinyDB(context)

        // nothing stored yet: all seven days, Monday first as the picker shows them, none selected
        val fresh = Utils.initWeekdayIndexes(db)
        assertEquals(
            listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY,
                Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY),
            fresh.map { it.index })
        assertTrue(fresh.none { it.isSelected })
        assertEquals(fresh, db.getListDay("days"))

        // the picker stores Monday and Sunday as selected: exactly those are selected days
        fresh[0].isSelected = true
        fresh[6].isSelected = true
        db.putListDay("days", fresh)
        assertEquals(listOf(Calendar.MONDAY, Calendar.SUNDAY),
            Utils.initWeekdayIndexes(db).filter { it.isSelected }.map { it.index })

        // an incomplete stored list is rebuilt with the selection it had
        db.putListDay("days", listOf(Day(Calendar.FRIDAY, true)))
        val rebuilt = Utils.initWeekdayIndexes(db)
        assertEquals(7, rebuilt.size)
        assertEquals(listOf(Calendar.FRIDAY), rebuilt.filter { it.isSelected }.map { it.index })
    }
}
