/*
 * Base for fragments whose view comes from the subclass's view binding. Once the view exists, it
 * looks up the toolbar title and calls initView. The toast, loading and back-press helpers forward
 * to the hosting BaseActivity.
 */
package com.calrovia.linner.ha.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.calrovia.linner.ha.R

abstract class BaseFragment : Fragment() {

    private var tvTitle: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null binding yields no view, so the framework skips onViewCreated and initView is
        // never called.
        return viewBinding()?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvTitle = view.findViewById(R.id.tv_toolbar_title)
        initView(view)
    }

    abstract fun viewBinding(): ViewBinding?

    protected fun setToolbarTitle(str: String) {
        tvTitle?.text = str
    }

    protected abstract fun initView(root: View)
    /**
     * The cast fails when the fragment is detached or its activity is not a BaseActivity.
     */
    protected fun obtainActivity() = activity as BaseActivity


    protected fun showToast(msg: String) {
        obtainActivity().showToast(msg)
    }

    protected fun showToast(resId: Int) {
        obtainActivity().showToast(resId)
    }

    protected fun showLoading() {
        obtainActivity().showLoading()
    }

    protected fun hideLoading() {
        obtainActivity().hideLoading()
    }

    /**
     * 当返回事件的时候，如果没有处理则返回 false
     */
    open fun onBackPressed(): Boolean {
        return false
    }

}
