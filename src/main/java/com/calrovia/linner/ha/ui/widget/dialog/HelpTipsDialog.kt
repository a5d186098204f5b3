/*
 * Builds and shows a help dialog in one step. The Builder collects the message, then show fills in
 * a fixed title and button text, wires the button and displays the dialog.
 */
package com.calrovia.linner.ha.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.DialogHelpTipsBinding
import com.calrovia.linner.ha.ui.base.BaseDialog

/**
 * A help message with one OK button, which closes it.
 */
class HelpTipsDialog private constructor(context: Context) : BaseDialog(context, R.style.Dialog) {

    class Builder(private val context: Context) {
        private var message = ""

        fun message(message: String) = apply { this.message = message }

        /**
         * Returns the dialog already shown, so the caller can still dismiss it.
         */
        fun show(): HelpTipsDialog {
            val dialog = HelpTipsDialog(context)
            val binding = DialogHelpTipsBinding.inflate(LayoutInflater.from(context))
            binding.tvTitle.setText(R.string.str_help)
            binding.tvContent.text = message
            binding.tvOk.setText(R.string.str_know)
            binding.tvOk.setOnClickListener { dialog.dismiss() }
            // Back presses and outside taps are ignored, which leaves tvOk as the only way to
            // close the dialog.
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)
            // Stretches the window to full width, with its height fitting the content.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            return dialog
        }
    }
}
