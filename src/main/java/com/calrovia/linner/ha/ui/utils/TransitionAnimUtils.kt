/*
 * Sets the enter and exit animations for an activity change, each method naming one fixed pair.
 * Calls take effect only right after startActivity or finish.
 */
package com.calrovia.linner.ha.ui.utils

import android.app.Activity
import com.calrovia.linner.ha.R

object TransitionAnimUtils {

    fun animLeft2Right(activity: Activity) {
        // Enter slides in from the left, exit slides out to the right.
        activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    fun animRight2Left(activity: Activity) {
        // Enter slides in from the right, exit slides out to the left.
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    fun animBottom2Top(activity: Activity) {
        // New screen rises from the bottom while the old one zooms out.
        activity.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.zoom_out)
    }

    fun animZoomIn(activity: Activity) {
        // Zooms the new screen in while the old one slides out downward.
        activity.overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_to_bottom)
    }
}
