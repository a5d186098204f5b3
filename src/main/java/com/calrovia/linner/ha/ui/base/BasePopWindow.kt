/*
 * Base for dialogs shown as bottom panels. Construction inflates the given layout into popView,
 * sets it as content and configures the window: full width, bottom gravity, no decor padding, the
 * PickerPopAnim animation and no dimming.
 */
package com.calrovia.linner.ha.ui.base

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calrovia.linner.ha.R

abstract class BasePopWindow(
    protected val activity: Activity,
    // 创建PopWindow的布局Id
    private val layoutResID: Int
) : Dialog(activity, R.style.PickerFullscreen) {
    // PopWindow视图
    lateinit var popView: View

    /**
     * initView runs from the constructor, so an override runs before the subclass's own properties
     * are initialized.
     */
    init {
        initView()
    }

    /**
     * 配置控件
     */
    open fun initView() {
        popView = LayoutInflater.from(activity).inflate(layoutResID, null)
        setContentView(popView)
        initWindow()
    }

    /**
     * 配置窗口
     */
    private fun initWindow() {
        val window = window
        if (window != null) {
            window.run {
                // 设置pop宽度铺满屏幕
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 设置pop位置，屏幕底部
                setGravity(Gravity.BOTTOM)
                decorView.setPadding(0, 0, 0, 0)
                setWindowAnimations(R.style.PickerPopAnim)
                // A dim amount of 0 leaves the activity behind the panel undarkened.
                setDimAmount(0.0f)
            }
        }
    }
}
