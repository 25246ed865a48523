package com.weldatia.durgapuja

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import java.io.File
import java.util.concurrent.TimeUnit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Not a test: it asserts nothing. It does the phone's part so that the app can be run and looked
 * at: mvn -q test -Dtest=AppRunner [-Dstart=<activity class>] [-Dtaps=<tap>,<tap>,...]
 * It starts the launcher activity, or the given one, then taps: a view id name (in the showing
 * dialog, else on the top screen), an options-menu item id name, "up" or "back". After each step
 * it prints a line and writes target/screens/<step>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<AppCompatActivity>>()

    @Test
    fun run() {
        val name = System.getProperty("start")
        screens += start(if (name == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent().setClassName(app, name))
        settle()
        show(0, "launch")
        System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, tap ->
            if (screens.isEmpty()) return
            tap(tap)
            settle()
            show(i + 1, tap)
        }
    }

    /** Lets four seconds pass: starts what the app starts inside itself, drops what finishes. */
    private fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.packageName == app.packageName) screens += start(intent)
            else println("  leaves the app: " + describe(intent))
        }
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); screens.remove(it) }
    }

    private fun describe(intent: Intent): String {
        val extras = intent.extras ?: return "${intent.action} ${intent.data}"
        return "${intent.action} ${intent.data ?: ""} " + extras.keySet().joinToString { key ->
            val value = extras.get(key)
            "$key=" + if (value is Intent) "[${describe(value)} type=${value.type}]" else "$value"
        }
    }

    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun tap(tap: String) {
        val top = screens.last().get()
        val dialog = dialog()
        val id = app.resources.getIdentifier(tap, "id", app.packageName)
        when {
            tap == "up" -> shadowOf(top).clickMenuItem(android.R.id.home)
            tap == "back" -> if (dialog != null) dialog.onBackPressed() else top.onBackPressed()
            dialog?.findViewById<View>(id) != null -> dialog.findViewById<View>(id).performClick()
            top.findViewById<View>(id) != null -> top.findViewById<View>(id).performClick()
            else -> shadowOf(top).clickMenuItem(id)
        }
    }

    private fun show(step: Int, tap: String) {
        if (screens.isEmpty()) return println("$step $tap: the app closed")
        val top = screens.last().get()
        val dialog = dialog()
        println("$step $tap: ${top.javaClass.simpleName}, title ${top.supportActionBar?.title}" +
            ", toast ${ShadowToast.getTextOfLatestToast()}, dialog ${if (dialog != null) "shows" else "none"}")
        val decor = top.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A phone stamps each frame with its time; Robolectric draws no frames, so animations
        // (the menu's fade) would be drawn at the time they started.
        ReflectionHelpers.setField(ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        decor.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
        }
        File("target/screens").mkdirs()
        File("target/screens/$step.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
