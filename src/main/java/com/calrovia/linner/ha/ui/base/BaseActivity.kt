/*
 * Common base for the app's activities. onCreate registers the activity with the application
 * object, sets the content from the subclass's view binding, styles the system bars and wires the
 * shared toolbar; onDestroy dismisses any loading dialog and unregisters the activity. One loading
 * dialog is built lazily, shown by showLoading and dismissed by hideLoading or by a 5000 ms timer.
 */
package com.calrovia.linner.ha.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.app.AppContext
import com.calrovia.linner.ha.app.AppHolder
import com.calrovia.linner.ha.ui.utils.ToastUtils
import com.calrovia.linner.ha.ui.widget.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: Dialog? = null
    private var isShowDialog: Boolean = false
    private var loadingTimer: Job? = null

    private var tvTitle: TextView? = null

    protected var mToolbar: Toolbar? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getApp().addActivity(this)
        // With a null binding no content is set here, so the toolbar lookups that follow find
        // views only if content already exists.
        viewBinding()?.also {
            setContentView(it.root)
        }
        styleBar()
        initToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        getApp().removeActivity(this)
    }

    private fun initToolbar() {
        mToolbar = findViewById(R.id.tl_custom)
        tvTitle = findViewById(R.id.tv_toolbar_title)
        mToolbar?.let {
            findViewById<View>(R.id.iv_back).apply {
                setOnClickListener {
                    onBackClick()
                }
                visibility = if (enableHomeButton()) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    protected fun setToolbarTitle(resId: Int) {
        tvTitle?.setText(resId)
    }

    protected fun setToolbarTitle(str: String) {
        tvTitle?.text = str
    }

    abstract fun viewBinding(): ViewBinding?

    protected open fun styleBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorBackground)
            .navigationBarColor(R.color.colorPrimary)
            .init()
    }

    /**
     * Throws ClassCastException if the application is not an AppContext.
     */
    protected fun getApp() = (application as AppContext)

    protected open fun enableHomeButton() = true
    protected open fun onBackClick() {
        finish()
    }

    fun showToast(resId: Int) {
        ToastUtils.showToast(this, resId)
    }

    fun showToast(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    fun showLoading() {
        // The dialog is reused until hideLoading drops it, so the first show after a hide builds a
        // new one.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.Builder(this)
                .create()
        }
        loadingDialog?.show()
        isShowDialog = true
        // The loading dialog hides itself after 5000 ms if hideLoading has not already been
        // called; a new showLoading restarts the wait.
        loadingTimer?.cancel()
        loadingTimer = GlobalScope.launch {
            delay(5000)
            if (isShowDialog)
                hideLoading()
        }
    }

    /**
     * Dismisses and forgets the dialog and clears isShowDialog. It does nothing when no dialog
     * exists, so repeated calls, the timer's call and the call in onDestroy have no further
     * effect.
     */
    open fun hideLoading() {
        loadingDialog?.also {
            it.dismiss()
            loadingDialog = null
            isShowDialog = false
        }
    }


    /**
     * The job goes to AppHolder.appScope on Dispatchers.Default, and no code here cancels it when
     * the activity is destroyed.
     */
    fun runBackground(block: suspend CoroutineScope.() -> Unit) {
        AppHolder.appScope.launch(Dispatchers.Default, block = block)
    }

}
