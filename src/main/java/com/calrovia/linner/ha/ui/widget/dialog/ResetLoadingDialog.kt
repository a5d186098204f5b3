package com.calrovia.linner.ha.ui.widget.dialog

import android.content.Context
import android.widget.TextView
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.BaseDialog

/**
 * Shown while the factory reset runs; the caller closes it when the reset answers.
 */
class ResetLoadingDialog(context: Context) : BaseDialog(context, R.style.LoadingDialog) {
    init {
        setCancelable(false)
        // The user cannot close it while the reset runs.
        setContentView(R.layout.dialog_window_loading_reset)
        // Looked up after setContentView, which is when the layout's views exist.
        findViewById<TextView>(R.id.tv_text).setText(R.string.reset_progress)
    }
}
