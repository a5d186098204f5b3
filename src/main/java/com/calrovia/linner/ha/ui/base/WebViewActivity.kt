/*
 * Shows a web page from an asset path or a web address, with an optional title and an option to
 * hide the toolbar, all passed as Intent extras by start. onCreate reads the title and toolbar
 * flag after the base setup, and the base class draws on the overrides for container, indicator,
 * colours, URL and web client. getUrl builds the address, which the web client also uses to close
 * the screen when navigation returns to it.
 */
package com.calrovia.linner.ha.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.MiddlewareWebClientBase
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.WebViewActivityBinding

class WebViewActivity : BaseAgentWebActivity() {

    /**
     * Lazily inflated on the main thread only; viewBinding() returns this instance, so onCreate's
     * toolbar change applies to the same views.
     */
    private val binding: WebViewActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(KEY_TITLE)?.let { setToolbarTitle(it) }
        val showToolbar = intent.getBooleanExtra(KEY_TOOLBAR, true)
        // A missing toolbar extra reads as true, so the toolbar stays visible unless start was
        // called with showToolbar false.
        if (!showToolbar) binding.toolbar.visibility = View.GONE
    }

    override fun getAgentWebParent(): ViewGroup = findViewById(R.id.ly_container)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys reach the activity's default handling only when the web layer does not consume
        // them.
        if (agentWeb != null && agentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getIndicatorColor(): Int = ContextCompat.getColor(this, R.color.colorPrimaryShadow)

    override fun getIndicatorHeight(): Int = 2

    override fun backgroundColor(): Int = ContextCompat.getColor(this, R.color.colorBackground)

    override fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Navigating to the start page again closes the screen
                if (request?.url.toString() == getUrl()) {
                    finish()
                    // finish() closes the screen, but returning false still lets the WebView
                    // handle this load; a null request never matches because it compares as
                    // "null".
                    return false
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun viewBinding(): ViewBinding = binding

    override fun getUrl(): String {
        // Throws when the path extra is absent, which start rules out.
        val path = intent.getStringExtra(KEY_PATH)!!
        if (!path.contains("https://", true) && !path.contains("http://", true)) {
            return "file:///android_asset/${path}"
        }
        return path
    }

    override fun enableToolbar(): Boolean = true

    override fun styleBar() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColorInt(Color.parseColor("#F8F8F8"))
            navigationBarColorInt(Color.parseColor("#F8F8F8"))
        }.init()
    }

    companion object {
        private const val KEY_TITLE = "htm_title"
        private const val KEY_PATH = "htm_path"
        private const val KEY_TOOLBAR = "htm_toolbar"

        fun start(context: Context, path: String, title: String? = null, showToolbar: Boolean = true) {
            val starter = Intent(context, WebViewActivity::class.java)
            // A null title leaves the extra out, so getStringExtra returns null in onCreate and no
            // title is set.
            if (title != null) starter.putExtra(KEY_TITLE, title)
            starter.putExtra(KEY_PATH, path)
            starter.putExtra(KEY_TOOLBAR, showToolbar)
            context.startActivity(starter)
        }
    }
}
