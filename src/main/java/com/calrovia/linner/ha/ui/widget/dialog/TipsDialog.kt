/*
 * The Builder gathers the title, content, button labels and actions. create inflates the dialog
 * frame, nests the content layout into its fl_layout container, fills in and wires each view, and
 * returns the dialog unshown for the caller to show. Both labels default to the cancel and confirm
 * strings, which are read when the Builder is made.
 */
package com.calrovia.linner.ha.ui.widget.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.BaseDialog

/**
 * Title, a content text whose links can be tapped, and two buttons; each button closes the dialog
 * before running its action. Only the buttons close it.
 */
class TipsDialog private constructor(context: Context) : BaseDialog(context, R.style.Dialog) {

    class Builder(private val context: Context) {
        private var title: String? = null
        /**
         * A CharSequence, so spanned text, links included, reaches the view with its spans.
         */
        private var content: CharSequence = ""
        private var leftText = context.getString(R.string.str_cancel)
        private var rightText = context.getString(R.string.str_confirm)
        private var leftClick: (() -> Unit)? = null
        private var rightClick: (() -> Unit)? = null

        fun title(title: String) = apply { this.title = title }
        fun content(content: CharSequence) = apply { this.content = content }
        fun leftText(text: String) = apply { leftText = text }
        fun rightText(text: String) = apply { rightText = text }
        fun leftClick(click: () -> Unit) = apply { leftClick = click }
        fun rightClick(click: () -> Unit) = apply { rightClick = click }

        fun create(): TipsDialog {
            val dialog = TipsDialog(context)
            val inflater = LayoutInflater.from(context)
            val root = inflater.inflate(R.layout.dialog_tips, null)
            root.findViewById<TextView>(R.id.tv_title).apply {
                text = title
                // A title left unset hides the title view altogether.
                visibility = if (title == null) View.GONE else View.VISIBLE
            }
            val container = root.findViewById<FrameLayout>(R.id.fl_layout)
            // Inflated straight into fl_layout (attachToRoot true), so tv_content exists only
            // after this call.
            inflater.inflate(R.layout.dialog_tips_content, container, true)
            container.findViewById<TextView>(R.id.tv_content).apply {
                text = content
                // LinkMovementMethod makes clickable spans in the content respond to taps; plain
                // strings gain nothing from it.
                movementMethod = LinkMovementMethod.getInstance()
            }
            root.findViewById<TextView>(R.id.btn_left).apply {
                text = leftText
                // Dismisses before running the action; an unset action leaves the button as a
                // plain close.
                setOnClickListener { dialog.dismiss(); leftClick?.invoke() }
            }
            root.findViewById<TextView>(R.id.btn_right).apply {
                text = rightText
                setOnClickListener { dialog.dismiss(); rightClick?.invoke() }
            }
            dialog.setCancelable(false)
            dialog.setContentView(root)
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Returned unshown; the caller calls show.
            return dialog
        }
    }
}
