/*
 * Dialog base whose show switches the window to sticky immersive full screen, hiding the status
 * and navigation bars, whenever a subclass returns true from isHideBar.
 */
package com.calrovia.linner.ha.ui.base

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager

open class BaseDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun show() {
        super.show()
        if (isHideBar()) {
            hideBar()
        }
    }

    open fun isHideBar() = false

    private fun hideBar() {
        // Runs after super.show, so the window is expected to exist; the !! throws otherwise. The
        // window is non-focusable while the UI flags are set, then focusable again.
        window!!.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
}
