/*
 * Converts density-independent pixels to pixels by the system display density.
 */
package com.calrovia.linner.ha.utils

import android.content.res.Resources

object ScreenUtils {

    fun dp2px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
