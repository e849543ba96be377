/*
 * Starts the app as a phone would under Robolectric with native graphics: CloudFunctions runs
 * first, then the Firebase and Facebook init providers are created before MainActivity is set up.
 * Once the main looper is idle, the window's view tree is printed depth first. The decor view is
 * then drawn into a bitmap and written as a PNG to the path in the screenshot system property, or
 * to target/screenshot.png by default.
 */
package com.dortevo.aria

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortevo.aria.ui.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.CloudFunctions
import java.io.File

/**
 * The start command (see README): starts the app as a phone would, here under Robolectric, with
 * the cloud-function stand-in running, then prints what the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        CloudFunctions.start()
        // what the phone does at start: the manifest's content providers are created
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dortevo.aria.firebaseinitprovider")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.dortevo.aria.FacebookInitProvider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs work posted during setup, such as controller transactions, so the tree printed
        // below is the settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== screen ==")
        show(root)
        val file = File(System.getProperty("screenshot", "target/screenshot.png"))
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view reports a zero
        // width or height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    private fun show(view: View) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName throws for an id with no resource entry, and runCatching turns that
        // into no name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        // A view with id btn_okay and text OK prints as #btn_okay "OK"; a view with neither prints
        // nothing, but its children are still visited.
        if (id != null || text != null) println(listOfNotNull(id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" "))
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
