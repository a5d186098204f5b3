/*
 * Loads the bundled semibold font via the app-wide context, reading the resource again on each
 * call.
 */
package com.calrovia.linner.ha.ui.utils

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.app.AppHolder

object TypefaceUtils {

    /**
     * getFont can return null; the non-null assertion turns that into an exception here.
     */
    fun typeSemiBold(): Typeface = ResourcesCompat.getFont(AppHolder.context, R.font.montserrat_semibold)!!
}
