package com.dortevo.aria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevo.aria.ui.MainActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.CloudFunctions
import java.time.Duration

/**
 * Base of the job tests: the host's part of a start (the cloud-function stand-in, the manifest's
 * Firebase and Facebook providers), MainActivity as a phone starts it, and small ways to look at and touch the
 * screen by view id names.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun host() {
        FirebaseAuth.getInstance().signOut()
        // each test is a fresh app with its own data folder, as a new process would be: FileProvider
        // must not keep the paths of an earlier test's folder
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        CloudFunctions.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dortevo.aria.firebaseinitprovider")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.dortevo.aria.FacebookInitProvider")
    }

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return activity
    }

    /** Runs what the main thread has queued, after letting the clock move on by [ms]. */
    fun idle(ms: Long = 0) {
        if (ms > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The screen draws a frame, as a phone does after every change: a chart reports the dot it has
     * chosen while it draws, a pager slides while it draws (Robolectric draws only when asked).
     */
    fun frame() {
        val screen = activity.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        idle()
    }

    /** The user taps tab [index] (0 = measuring .. 3 = profile, left to right) in the main screen's bottom bar. */
    fun tab(index: Int) {
        val bar = view("ntb")
        val x = bar.width * (index + 0.5f) / 4
        val y = bar.height / 2f
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // the pager slides to the page frame by frame
        repeat(10) { idle(100); frame() }
    }

    fun views(root: View = activity.window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view with this id name (the last one, when screens lie on top of each other). */
    fun view(idName: String): View {
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        return views().lastOrNull { it.id == id && it.isShown } ?: error("no shown view #$idName; screen: ${texts()}")
    }

    fun click(idName: String) {
        view(idName).performClick()
        idle()
    }

    fun texts(): List<String> = views().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }
}
