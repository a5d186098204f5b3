// Replaces MagicIndicator (net.lucode.hackware.magicindicator): a tab bar that follows a pager.
package net.lucode.hackware.magicindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A view that draws the tabs; it is told of every page change. */
interface IPagerNavigator {
    fun onAttachToMagicIndicator()
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}

class MagicIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var navigator: IPagerNavigator? = null
        set(value) {
            field = value
            removeAllViews()
            // The navigator being replaced is not told it was detached, unlike MagicIndicator.
            if (value is View) addView(value, LayoutParams(-1, -1))
            value?.onAttachToMagicIndicator()
        }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)

    fun onPageSelected(position: Int) = navigator?.onPageSelected(position)

    fun onPageScrollStateChanged(state: Int) = navigator?.onPageScrollStateChanged(state)
}
