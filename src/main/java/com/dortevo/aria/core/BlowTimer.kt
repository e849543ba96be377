package com.dortevo.aria.core

import java.util.Timer
import java.util.TimerTask

/**
 * A one-shot countdown of timerTime ms.
 * - start() starts it, or starts it over when it already runs; stop() cancels it; reset() starts
 *   it over only while it runs, so a stopped timer stays stopped.
 * - When it runs out, run turns false and the onTimeoutTask set at that moment runs. The task may
 *   be set before or after start(), and it serves every later start too.
 * - The task runs on the timer's thread, not the main thread.
 */
class BlowTimer(val timerTime: Long) {

    /** Kotlin callers assign it, the rest call setOnTimeoutTask. */
    @set:JvmName("assignOnTimeoutTask")
    var onTimeoutTask: TimerTask? = null

    /** True from start() until the timeout or stop(). */
    @Volatile
    var run: Boolean = false
        private set

    private var countdown: TimerTask? = null

    fun setOnTimeoutTask(task: TimerTask) {
        onTimeoutTask = task
    }

    @Synchronized
    fun start() {
        countdown?.cancel()
        val next = object : TimerTask() {
            override fun run() {
                // A countdown that was stopped or replaced meanwhile does nothing.
                synchronized(this@BlowTimer) {
                    if (countdown !== this) return
                    countdown = null
                    this@BlowTimer.run = false
                }
                onTimeoutTask?.run()
            }
        }
        countdown = next
        run = true
        timer.schedule(next, timerTime)
    }

    @Synchronized
    fun stop() {
        countdown?.cancel()
        countdown = null
        run = false
    }

    @Synchronized
    fun reset() {
        if (run) start()
    }

    companion object {
        /** One daemon thread serves every BlowTimer. */
        private val timer = Timer("BlowTimer", true)
    }
}
