/*
 * Shows a titled web page from either a bundled asset path or a web address passed in the Intent.
 * start packs title and path into extras, onCreate applies the title, and the base class pulls the
 * container, indicator, colours, URL and web client from the overrides here. getUrl makes the
 * address to load, and the web client closes the screen when a link leads back to that same
 * address.
 */
package com.calrovia.linner.ha.ui.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.MiddlewareWebClientBase
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.WebViewActivityBinding

class LocalHtmlActivity : BaseAgentWebActivity() {

    /**
     * Built on first access and handed out through viewBinding(); NONE skips locking, so it must
     * only be touched from the main thread.
     */
    private val binding: WebViewActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(KEY_TITLE)?.let { setToolbarTitle(it) }
    }

    override fun getAgentWebParent(): ViewGroup = findViewById(R.id.ly_container)

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The web layer gets the first chance to consume the key; only when it declines does the
        // default activity handling run.
        if (agentWeb != null && agentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getIndicatorColor(): Int = ContextCompat.getColor(this, R.color.colorPrimaryShadow)

    override fun getIndicatorHeight(): Int = 2

    override fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Navigating to the start page again closes the screen
                if (request?.url.toString() == getUrl()) {
                    // Returning false after finish lets the WebView go on with this load while the
                    // activity closes; a null request gives the string "null", which does not
                    // match.
                    finish()
                    return false
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun viewBinding(): ViewBinding = binding

    override fun getUrl(): String {
        // The path extra is required: start always sets it, and launching without it throws here.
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
            statusBarColorInt(Color.WHITE)
            navigationBarColorInt(Color.WHITE)
        }.init()
    }

    override fun backgroundColor(): Int = Color.BLACK

    companion object {
        private const val KEY_TITLE = "htm_title"
        private const val KEY_PATH = "htm_path"

        fun start(context: Context, title: String, path: String) {
            val starter = Intent(context, LocalHtmlActivity::class.java)
            starter.putExtra(KEY_TITLE, title)
            starter.putExtra(KEY_PATH, path)
            context.startActivity(starter)
        }
    }
}
