/*
 * Base for activities that show a web page through the AgentWeb library. Every setContentView call
 * builds an AgentWeb inside the view group returned by getAgentWebParent and fills its options
 * from overridable hooks. It then paints the web parent layout with backgroundColor and loads
 * getUrl. After super.onCreate, the shared toolbar is shown or hidden per enableToolbar. Key
 * events go to AgentWeb first, and pause, resume and destroy reach its web lifecycle before the
 * activity's own handling.
 */
package com.calrovia.linner.ha.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.AgentWebUIControllerImplBase
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.IWebLayout
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.calrovia.linner.ha.R

abstract class BaseAgentWebActivity : BaseActivity() {

    protected var agentWeb: AgentWeb? = null
    private var mErrorLayoutEntity: ErrorLayoutEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate sets the binding's content, which through the override below already
        // builds AgentWeb. The layout must then contain a view with id tl_custom, or the non-null
        // lookup fails.
        super.onCreate(savedInstanceState)
        if (enableToolbar()) {
            findViewById<View>(R.id.tl_custom).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.tl_custom).visibility = View.GONE
        }
    }

    /**
     * Each content change builds a new AgentWeb and replaces the agentWeb reference.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        buildAgentWeb()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        buildAgentWeb()
    }

    private fun buildAgentWeb() {
        val layEntity = getErrorLayoutEntity()
        // The parent comes from getAgentWebParent, so it must already be in the layout just set.
        val agentBuilder = AgentWeb.with(this) //传入Activity
            .setAgentWebParent(
                getAgentWebParent(),
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ) //传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
            .useDefaultIndicator(getIndicatorColor(), getIndicatorHeight()) // 使用默认进度条
            .setWebChromeClient(getWebChromeClient())//自定义WebChromeClient
            .setWebViewClient(getWebViewClient()) //设置WebViewClient
            .setWebView(getWebView())//替换AgentWeb 默认的 WebView
            .setPermissionInterceptor(getPermissionInterceptor()) //权限拦截
            .setWebLayout(getWebLayout())
            .setAgentWebUIController(getAgentWebUIController()) //自定义UI
            .interceptUnkownUrl()
            .setOpenOtherPageWays(getOpenOtherAppWay()) //打开其他应用的方式
            .useMiddlewareWebChrome(getMiddleWareWebChrome())
            .useMiddlewareWebClient(getMiddleWareWebClient())
            .setAgentWebWebSettings(getAgentWebSettings())
            .setMainFrameErrorView(layEntity.layoutRes, layEntity.reloadId)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .createAgentWeb()
        // The background is applied after get() and before ready().go() starts loading.
        agentWeb = agentBuilder.get()
        val parentLayout = agentWeb!!.getWebCreator().getWebParentLayout()
        parentLayout?.setBackgroundColor(backgroundColor())
        agentBuilder.ready().go(getUrl())
    }

    /**
     * Creates one ErrorLayoutEntity per activity on first use. Changes to its fields take effect
     * only if made before buildAgentWeb reads them.
     */
    protected fun getErrorLayoutEntity(): ErrorLayoutEntity {
        if (mErrorLayoutEntity == null) {
            mErrorLayoutEntity =
                ErrorLayoutEntity()
        }
        return mErrorLayoutEntity!!
    }


    protected abstract fun getAgentWebParent(): ViewGroup?
    protected open fun enableToolbar() = false
    protected open fun getWebView(): WebView? {
        return null
    }

    protected open fun getWebLayout(): IWebLayout<*, out ViewGroup>? {
        return null
    }

    /**
     * Not open, so subclasses cannot supply a WebChromeClient here. Page titles reach them through
     * getMiddleWareWebChrome instead.
     */
    protected fun getWebChromeClient(): WebChromeClient? {
        return null
    }

    protected open fun getWebViewClient(): WebViewClient? {
        return null
    }

    /**
     * The -1 defaults for color and height are passed unchanged to useDefaultIndicator.
     */
    protected open fun getIndicatorColor(): Int {
        return -1
    }

    protected open fun getIndicatorHeight(): Int {
        return -1
    }

    protected open fun getPermissionInterceptor(): PermissionInterceptor? {
        return null
    }

    protected open fun getAgentWebUIController(): AgentWebUIControllerImplBase? {
        return null
    }

    protected open fun getOpenOtherAppWay(): DefaultWebClient.OpenOtherPageWays? {
        return null
    }

    protected open fun getAgentWebSettings(): IAgentWebSettings<*>? {
        return AgentWebSettingsImpl.getInstance()
    }

    /**
     * Forwards each received page title to setTitle, which does nothing unless overridden.
     */
    protected open fun getMiddleWareWebChrome(): MiddlewareWebChromeBase? {
        return object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                setTitle(view, title)
            }
        }
    }

    protected open fun getMiddleWareWebClient(): MiddlewareWebClientBase {
        return object : MiddlewareWebClientBase() {}
    }

    /**
     * 设置标题
     *
     * @param webView
     * @param title
     */
    protected open fun setTitle(webView: WebView, title: String) {}
    protected open fun getUrl(): String? {
        return null
    }

    /**
     * Only keys that AgentWeb does not handle reach the activity's default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
    }

    /**
     * The web lifecycle is destroyed before BaseActivity's onDestroy hides loading and unregisters
     * the activity.
     */
    override fun onDestroy() {
        agentWeb?.getWebLifeCycle()?.onDestroy()
        super.onDestroy()
    }

    protected open fun backgroundColor() = Color.WHITE

    /**
     * By default the error view uses the library's agentweb_error_page layout, and reloadId 0 is
     * passed unchanged to setMainFrameErrorView.
     */
    protected class ErrorLayoutEntity {
        var layoutRes = R.layout.agentweb_error_page
        var reloadId = 0

    }
}
