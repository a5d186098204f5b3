/*
 * Opens the app's local and remote pages as a user would: first the agreement link inside the
 * consent dialog's text, then the FAQ reached through profile and customer support. Each check
 * reads the URL the page's WebView last loaded.
 */
package com.calrovia.linner.ha.business

import android.app.Activity
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.calrovia.linner.ha.FreshAppRunner
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.User
import com.calrovia.linner.ha.business.connect.ui.ConnectActivity
import com.calrovia.linner.ha.business.profile.CustomerSupportActivity
import com.calrovia.linner.ha.business.profile.MyProfileActivity
import com.calrovia.linner.ha.ui.base.LocalHtmlActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(FreshAppRunner::class)
class PagesTest {

    /**
     * Depth-first search of the view tree for the first WebView; null when none is found.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    /**
     * Waits for a LocalHtmlActivity, then reads the last URL its WebView loaded through the
     * Robolectric shadow.
     */
    private fun User.page(): String? {
        until { activity is LocalHtmlActivity }
        return shadowOf(webView(activity.window.decorView)).lastLoadedUrl
    }

    private fun User.open(id: Int, screen: Class<out Activity>) = tap(id).until { screen.isInstance(activity) }

    @Test
    fun agreementFromTheConsentDialogAndTheFaqPage() {
        val user = User().allowBluetooth()
        user.host.start()
        user.until { user.dialog() != null }
        val dialog = user.dialog()!!
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        val link = user.app.getString(R.string.btn_argument)
        // The dialog's content is a Spanned holding JumpSpans. The span that starts where the link
        // text first appears is the agreement link, and it is clicked directly.
        text.getSpans(0, text.length, JumpSpan::class.java).first { text.getSpanStart(it) == text.indexOf(link) }.onClick(content)
        assertEquals("file:///android_asset/html/user_agreement.html", user.page())
        assertEquals(user.app.getString(R.string.str_argument), user.activity.findViewById<TextView>(R.id.tv_toolbar_title).text.toString())
        // The asset behind that URL exists in the app and carries the agreement heading.
        assertTrue(user.app.assets.open("html/user_agreement.html").reader().readText().contains("<h2>User Agreement</h2>"))

        // The dialog kept from before the page opened is agreed to, and that still leads to the
        // connect screen.
        dialog.findViewById<View>(R.id.btn_right).performClick()
        user.until { user.activity is ConnectActivity && user.fragment() != null }
        user.open(R.id.iv_profile, MyProfileActivity::class.java).open(R.id.tv_suport, CustomerSupportActivity::class.java).tap(R.id.ly_faq)
        // The FAQ opens in the same local page activity but loads a remote address.
        assertEquals("https://www.acme.example/pages/faq", user.page())
    }
}
