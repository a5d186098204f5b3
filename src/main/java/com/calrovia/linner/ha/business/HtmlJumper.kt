/*
 * Turns a text that contains the agreement and privacy button labels into a span string where each
 * label is bold, green and clickable, and opens those documents. Tapping a label calls
 * jumpAgreement or jumpPrivacy. If the configured resource value starts with "http", it opens in a
 * web view; any other value opens as a local HTML page under html/.
 */
package com.calrovia.linner.ha.business

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.ui.base.LocalHtmlActivity
import com.calrovia.linner.ha.ui.base.WebViewActivity

object HtmlJumper {

    fun buildPrivacyJump(
        context: Context,
        strContent: String
    ): SpannableStringBuilder {

        val btnArgument = context.getString(R.string.btn_argument)
        val btnPrivacy = context.getString(R.string.btn_privacy)

        // Only the first occurrence of each label is found, and both labels are expected to be
        // present in strContent, because the span ranges are built straight from these indexes.
        val indexArg = strContent.indexOf(btnArgument)
        val indexPrivacy = strContent.indexOf(btnPrivacy)

        val ssb = SpannableStringBuilder(strContent)

        // Two spans cover each label range: JumpSpan supplies the click and the green color, and
        // StyleSpan supplies the bold weight.
        setSpan(
            indexArg,
            indexArg + btnArgument.length,
            ssb,
            JumpSpan(
                jump = { jumpAgreement(context) },
                colorInt = ContextCompat.getColor(context, R.color.colorGreen)
            )
        )
        setSpan(
            indexArg,
            indexArg + btnArgument.length,
            ssb,
            StyleSpan(Typeface.BOLD)
        )

        setSpan(
            indexPrivacy,
            indexPrivacy + btnPrivacy.length,
            ssb,
            JumpSpan(
                jump = { jumpPrivacy(context) },
                colorInt = ContextCompat.getColor(context, R.color.colorGreen)
            )
        )
        setSpan(
            indexPrivacy,
            indexPrivacy + btnPrivacy.length,
            ssb,
            StyleSpan(Typeface.BOLD)
        )
        return ssb
    }

    fun jumpAgreement(context: Context) {
        val configFile = context.getString(R.string.argument_file_name)
        val titleStr = context.getString(R.string.str_argument)
        // For example, a value of "agreement.html" opens LocalHtmlActivity with the path
        // html/agreement.html. LocalHtmlActivity takes the title before the path, while
        // WebViewActivity takes it after the URL.
        if (configFile.startsWith("http")) {
            WebViewActivity.start(context, configFile, titleStr, false)
        } else {
            LocalHtmlActivity.start(
                context, titleStr, "html/$configFile"
            )
        }
    }

    fun jumpPrivacy(context: Context) {
        val configFile = context.getString(R.string.privacy_file_name)
        val titleStr = context.getString(R.string.str_privacy)
        if (configFile.startsWith("http")) {
            WebViewActivity.start(context, configFile, titleStr, false)
        } else {
            LocalHtmlActivity.start(
                context, titleStr, "html/$configFile"
            )
        }
    }

    fun jumpFAQ(context: Context) {
        val url = "https://www.acme.example/pages/faq"
        LocalHtmlActivity.start(
            context,
            "ACME",
            url
        )
    }

    private fun setSpan(
        start: Int,
        end: Int,
        ssb: SpannableStringBuilder,
        span: Any
    ) {
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range out of the span.
        ssb.setSpan(span, start, end, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
