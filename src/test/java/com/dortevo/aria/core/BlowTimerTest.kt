/*
 * Checks BlowTimer with a 100 ms timeout, using latches and atomic counters because the task runs
 * on the timer's own thread. One test sets the task after start, expects exactly one run and run
 * turning false, then reuses the timer with reset. The other test expects no run after stop, even
 * when reset follows.
 */
package com.dortevo.aria.core

import android.app.Application
import java.util.TimerTask
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** BlowTimer: the task current at the timeout runs once; a stopped timer never fires, not even on reset(). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlowTimerTest {

    @Test
    fun runsTheTaskSetAfterStartOnceAndStopsRunning() {
        val timer = BlowTimer(timerTime = 100L)
        val fired = CountDownLatch(1)
        val count = AtomicInteger()
        timer.start()
        timer.onTimeoutTask = object : TimerTask() {
            override fun run() {
                count.incrementAndGet()
                fired.countDown()
            }
        }
        assertTrue(timer.run)
        // The latch gives the timer up to two seconds; the sleep after it leaves time for a second
        // run, so a count of 1 proves the task ran only once.
        assertTrue(fired.await(2, TimeUnit.SECONDS))
        Thread.sleep(300)
        assertEquals(1, count.get())
        assertFalse(timer.run)

        // the same task serves the next start, and reset() starts the countdown over
        val again = CountDownLatch(1)
        timer.setOnTimeoutTask(object : TimerTask() {
            override fun run() = again.countDown()
        })
        val started = System.nanoTime()
        timer.start()
        Thread.sleep(60)
        timer.reset()
        assertTrue(again.await(2, TimeUnit.SECONDS))
        // Started at 0 and reset at about 60 ms, a 100 ms countdown ends near 160 ms, so at least
        // 150 ms elapsed shows that reset restarted the countdown rather than keeping the first
        // deadline.
        assertTrue(TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started) >= 150)
    }

    @Test
    fun aStoppedTimerNeverFiresEvenAfterReset() {
        val timer = BlowTimer(100L)
        val count = AtomicInteger()
        timer.setOnTimeoutTask(object : TimerTask() {
            override fun run() {
                count.incrementAndGet()
            }
        })
        timer.start()
        timer.stop()
        timer.reset()
        assertFalse(timer.run)
        // 400 ms is four timeouts long, so any run after stop or reset would have raised the
        // count.
        Thread.sleep(400)
        assertEquals(0, count.get())
    }
}
