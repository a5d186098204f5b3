/*
 * Builds a spinner dialog that back presses and outside taps cannot close. create does not show
 * it, so the caller must call show and later dismiss.
 */
package com.calrovia.linner.ha.ui.widget.dialog

import android.content.Context
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.BaseDialog

/**
 * A spinner shown while a command runs; the caller closes it.
 */
class LoadingDialog private constructor(context: Context) : BaseDialog(context, R.style.LoadingDialog) {

    class Builder(private val context: Context) {
        fun create(): LoadingDialog {
            val dialog = LoadingDialog(context)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.dialog_window_loading)
            return dialog
        }
    }
}
