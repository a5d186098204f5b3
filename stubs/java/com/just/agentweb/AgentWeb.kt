// Replaces AgentWeb (com.just.agentweb): puts a WebView into a parent layout and loads a page in it.
package com.just.agentweb

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

open class WebViewClient : android.webkit.WebViewClient()

open class WebChromeClient : android.webkit.WebChromeClient()

/** Sees the page events first; what it leaves to super goes on to the next client. */
open class MiddlewareWebClientBase : WebViewClient() {
    internal var next: android.webkit.WebViewClient? = null

    /**
     * Only these three events go on to the next client, and others such as onPageFinished stop
     * here; the library's middleware passes every callback on.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        next?.shouldOverrideUrlLoading(view, request) ?: false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        next?.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        next?.onReceivedError(view, request, error)
    }
}

open class MiddlewareWebChromeBase : WebChromeClient() {
    internal var next: android.webkit.WebChromeClient? = null

    /**
     * Only title and progress changes reach the next chrome client; the library's middleware
     * forwards every callback.
     */
    override fun onReceivedTitle(view: WebView, title: String) {
        next?.onReceivedTitle(view, title)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        next?.onProgressChanged(view, newProgress)
    }
}

interface IWebLayout<T : WebView, V : ViewGroup> {
    fun getLayout(): V
    fun getWebView(): T?
}

interface IAgentWebSettings<T : WebSettings> {
    fun toSetting(webView: WebView)
}

class AgentWebSettingsImpl : IAgentWebSettings<WebSettings> {
    override fun toSetting(webView: WebView) {
        // Turns on only JavaScript, DOM storage and file access; the library's default settings
        // set many more WebSettings options.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
    }

    companion object {
        fun getInstance() = AgentWebSettingsImpl()
    }
}

interface PermissionInterceptor

open class AgentWebUIControllerImplBase

object DefaultWebClient {
    enum class OpenOtherPageWays { DIRECT, ASK, DISALLOW }
}

class AgentWeb private constructor(b: Builder) {
    private val activity = b.activity
    private val webView: WebView = b.webView ?: b.webLayout?.getWebView() ?: WebView(activity)
    private val parentLayout = FrameLayout(activity)
    private val indicator: ProgressBar?
    private val errorLayout = b.errorLayout
    private val reloadId = b.reloadId
    private var errorView: View? = null

    init {
        parentLayout.addView(b.webLayout?.getLayout() ?: webView, FrameLayout.LayoutParams(-1, -1))
        indicator = if (b.indicatorHeight == 0) null else ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            progressTintList = ColorStateList.valueOf(if (b.indicatorColor == -1) Color.BLUE else b.indicatorColor)
            val h = if (b.indicatorHeight > 0) b.indicatorHeight else 2
            parentLayout.addView(this, FrameLayout.LayoutParams(-1, (h * activity.resources.displayMetrics.density).toInt()))
        }
        b.parent?.addView(parentLayout, b.layoutParams)
        b.settings?.toSetting(webView)
        val client = PageClient(b.client)
        webView.webViewClient = b.middlewareClient?.apply { next = client } ?: client
        val chrome = PageChrome(b.chrome)
        webView.webChromeClient = b.middlewareChrome?.apply { next = chrome } ?: chrome
    }

    fun getWebCreator() = WebCreator()

    fun getWebLifeCycle() = WebLifeCycle()

    /** Back goes back in the page history while there is one. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    private fun showError() {
        if (errorLayout == 0) return
        val view = errorView ?: LayoutInflater.from(activity).inflate(errorLayout, parentLayout, false).also {
            errorView = it
            parentLayout.addView(it)
            (if (reloadId == 0) it else it.findViewById(reloadId)).setOnClickListener { webView.reload() }
        }
        view.visibility = View.VISIBLE
    }

    inner class WebCreator {
        fun getWebParentLayout(): ViewGroup = parentLayout
        fun getWebView(): WebView = webView
    }

    inner class WebLifeCycle {
        fun onPause() = webView.onPause()
        fun onResume() = webView.onResume()
        fun onDestroy() {
            (parentLayout.parent as? ViewGroup)?.removeView(parentLayout)
            webView.destroy()
        }
    }

    /**
     * The client given to the builder hears only these three events, unlike the library, where it
     * receives every WebViewClient callback.
     */
    private inner class PageClient(private val next: android.webkit.WebViewClient?) : android.webkit.WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            next?.shouldOverrideUrlLoading(view, request) ?: false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            errorView?.visibility = View.GONE
            next?.onPageStarted(view, url, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) showError()
            next?.onReceivedError(view, request, error)
        }
    }

    /**
     * The chrome client given to the builder hears only title and progress changes, unlike the
     * library, where it receives every WebChromeClient callback.
     */
    private inner class PageChrome(private val next: android.webkit.WebChromeClient?) : android.webkit.WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            next?.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            indicator?.progress = newProgress
            indicator?.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            next?.onProgressChanged(view, newProgress)
        }
    }

    enum class SecurityType { DEFAULT_CHECK, STRICT_CHECK }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        fun get() = agentWeb
        fun ready() = this
        fun go(url: String?): AgentWeb {
            if (url != null) agentWeb.webView.loadUrl(url)
            return agentWeb
        }
    }

    class Builder internal constructor(internal val activity: Activity) {
        internal var parent: ViewGroup? = null
        internal var layoutParams: ViewGroup.LayoutParams? = null
        internal var indicatorColor = -1
        internal var indicatorHeight = 0
        internal var chrome: WebChromeClient? = null
        internal var client: WebViewClient? = null
        internal var webView: WebView? = null
        internal var webLayout: IWebLayout<*, out ViewGroup>? = null
        internal var middlewareChrome: MiddlewareWebChromeBase? = null
        internal var middlewareClient: MiddlewareWebClientBase? = null
        internal var settings: IAgentWebSettings<*>? = null
        internal var errorLayout = 0
        internal var reloadId = 0

        fun setAgentWebParent(parent: ViewGroup?, lp: ViewGroup.LayoutParams) = apply { this.parent = parent; layoutParams = lp }
        /** -1 keeps the default colour / height (2 dp). */
        fun useDefaultIndicator(color: Int, height: Int) = apply { indicatorColor = color; indicatorHeight = height }
        fun setWebChromeClient(chrome: WebChromeClient?) = apply { this.chrome = chrome }
        fun setWebViewClient(client: WebViewClient?) = apply { this.client = client }
        fun setWebView(webView: WebView?) = apply { this.webView = webView }
        fun setWebLayout(layout: IWebLayout<*, out ViewGroup>?) = apply { webLayout = layout }
        fun useMiddlewareWebChrome(chrome: MiddlewareWebChromeBase?) = apply { middlewareChrome = chrome }
        fun useMiddlewareWebClient(client: MiddlewareWebClientBase?) = apply { middlewareClient = client }
        fun setAgentWebWebSettings(settings: IAgentWebSettings<*>?) = apply { this.settings = settings }
        fun setMainFrameErrorView(layoutRes: Int, reloadId: Int) = apply { errorLayout = layoutRes; this.reloadId = reloadId }

        // Options this replacement has no use for: web permission requests, its own UI controller,
        // links to other apps and the security check are left to the WebView's defaults.
        fun setPermissionInterceptor(interceptor: PermissionInterceptor?) = this
        fun setAgentWebUIController(controller: AgentWebUIControllerImplBase?) = this
        fun interceptUnkownUrl() = this
        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays?) = this
        fun setSecurityType(type: SecurityType) = this

        fun createAgentWeb() = PreAgentWeb(AgentWeb(this))
    }

    companion object {
        fun with(activity: Activity) = Builder(activity)
    }
}
