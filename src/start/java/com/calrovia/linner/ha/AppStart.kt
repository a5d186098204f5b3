package com.calrovia.linner.ha

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The start, not a test: Robolectric plays the Android host. It creates the manifest's Application,
 * launches the launcher activity, runs the main looper, launches each activity the app starts and
 * prints what the screen shows. Run it with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private var controller: ActivityController<out Activity>? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var shown = ""
        val steps = System.getProperty("start.seconds", "10").toLong() * 10
        for (step in 0 until steps) {
            Thread.sleep(100)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let(::launch)
            val screen = screen()
            if (screen != shown) println(screen.also { shown = it })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        controller = Robolectric.buildActivity(activityClass, intent).setup()
    }

    private fun screen() = buildString {
        val activity = controller?.get()
        append("== ").append(activity?.javaClass?.simpleName)
        if (activity?.isFinishing == true) append(" (finishing)")
        append('\n')
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            append("dialog:\n")
            texts(it, this)
        }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
    }

    private fun texts(view: View, out: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.append("  ").append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
