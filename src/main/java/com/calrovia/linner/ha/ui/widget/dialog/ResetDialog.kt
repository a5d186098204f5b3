/*
 * The Builder collects the texts and an action; create then inflates the dialog layout, fills it
 * in, wires both buttons and returns the dialog without showing it. Back presses and outside taps
 * do nothing, so pressing a button is the only way to close it.
 */
package com.calrovia.linner.ha.ui.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.DialogResetBinding
import com.calrovia.linner.ha.ui.base.BaseDialog

/**
 * A question with cancel and OK buttons (only OK when single); OK closes the dialog and runs its
 * action. The title is shown only when one is given.
 */
class ResetDialog private constructor(context: Context) : BaseDialog(context, R.style.Dialog) {

    class Builder(private val context: Context) {
        private var title: String? = null
        private var content = ""
        private var single = false
        /**
         * The default OK label is read from resources as soon as the Builder is made.
         */
        private var rightContent = context.getString(R.string.str_confirm)
        private var rightClick: (() -> Unit)? = null

        fun title(title: String) = apply { this.title = title }
        fun content(content: String) = apply { this.content = content }
        fun single() = apply { single = true }
        fun rightContent(text: String) = apply { rightContent = text }
        fun rightClick(click: () -> Unit) = apply { rightClick = click }

        fun create(): ResetDialog {
            val dialog = ResetDialog(context)
            val binding = DialogResetBinding.inflate(LayoutInflater.from(context))
            binding.tvTitle.text = title
            binding.tvTitle.visibility = if (title == null) View.GONE else View.VISIBLE
            binding.tvContent.text = content
            binding.btnCancel.setText(R.string.str_cancel)
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
            // single hides the cancel button and vLine2 with it, leaving OK as the one button.
            if (single) {
                binding.btnCancel.visibility = View.GONE
                binding.vLine2.visibility = View.GONE
            }
            binding.btnOk.text = rightContent
            // Dismisses first, then runs rightClick when one was set; without one, OK just closes
            // the dialog.
            binding.btnOk.setOnClickListener { dialog.dismiss(); rightClick?.invoke() }
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Returned unshown; the caller calls show.
            return dialog
        }
    }
}
