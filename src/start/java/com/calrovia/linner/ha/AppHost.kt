package com.calrovia.linner.ha

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The host's part of Android, played under Robolectric: launches the manifest's launcher activity
 * in the manifest's Application, runs the main looper in step with real time (the app's own
 * coroutines delay in real time), and launches each activity the app starts.
 */
class AppHost {

    /** The current activity's lifecycle, as the platform drives it. */
    var controller: ActivityController<out Activity>? = null
        private set

    val activity: Activity? get() = controller?.get()

    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Fails at once when the manifest declares no launcher activity.
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Runs the app for [millis] of real and simulated time, in steps of 50 ms. */
    fun run(millis: Long) {
        // Always at least one step. 120 ms runs 2 steps, i.e. 100 ms, and the remainder is
        // dropped.
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            // The real sleep lets coroutines that delay in real time move on, while idleFor
            // advances the looper's clock by the same 50 ms.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // At most one started activity is launched per step.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let(::launch)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        // Intents without an explicit component start nothing.
        val target = intent.component?.className ?: return
        val activityClass = Class.forName(target) as Class<Activity>
        // Only a finishing activity is taken to destroyed. One still open is replaced without
        // being stopped.
        controller?.takeIf { it.get().isFinishing }?.pause()?.stop()?.destroy()
        // setup drives the new activity through create, start and resume until it is visible.
        controller = Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** What the screen shows: the activity, an open dialog's texts, the latest toast. */
    fun screen() = buildString {
        append("== ").append(activity?.javaClass?.simpleName)
        if (activity?.isFinishing == true) append(" (finishing)")
        append('\n')
        // A dialog that was dismissed shows nothing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            append("dialog:\n")
            texts(it).forEach { text -> append("  ").append(text).append('\n') }
        }
        ShadowToast.getTextOfLatestToast()?.let { append("toast: ").append(it).append('\n') }
    }

    fun texts(view: View): List<String> = when {
        // A hidden or gone view gives no texts, and neither do its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are left out.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
