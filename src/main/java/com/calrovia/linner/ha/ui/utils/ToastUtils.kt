/*
 * Shows long toasts built from a custom layout with one text view, at the default spot or centred
 * and raised. The resource-id overload looks up the string and reuses the string overload, and
 * each call inflates a fresh view.
 */
package com.calrovia.linner.ha.ui.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.calrovia.linner.ha.R

object ToastUtils {

    fun showToast(context: Context, msg: String) {
        // Inflated with no parent, since the toast itself hosts the view.
        val view = LayoutInflater.from(context).inflate(R.layout.ly_toast, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        Toast(context).apply {
            duration = Toast.LENGTH_LONG
            this.view = view
            tvContent.text = msg
            show()
        }
    }

    fun showToast(context: Context, resId: Int) {
        val msg = context.getString(resId)
        showToast(context, msg)
    }

    fun showResetToast(context: Context, msg: String) {
        val view = LayoutInflater.from(context).inflate(R.layout.ly_toast, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        Toast(context).apply {
            duration = Toast.LENGTH_LONG
            // Centres the toast, then moves it up by 270 pixels from the centre, since setGravity
            // offsets are in pixels.
            setGravity(Gravity.CENTER, 0, -270)
            this.view = view
            tvContent.text = msg
            show()
        }
    }
}
