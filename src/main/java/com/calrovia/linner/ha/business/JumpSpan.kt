/*
 * Clickable text span that runs an optional callback on tap, paints the text in an optional color
 * and always removes the underline.
 */
package com.calrovia.linner.ha.business

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class JumpSpan(private val jump: (() -> Unit)? = null, private val colorInt: Int? = null) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        jump?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        colorInt?.let {
            ds.color = it
        }
        ds.isUnderlineText = false
    }
}
