// Replaces MagicIndicator's CommonNavigatorAdapter and the title/indicator view types it hands out.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context

interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}

/** Drawn under the titles when it is a View. */
interface IPagerIndicator

/**
 * Unlike MagicIndicator's, this has no notifyDataSetChanged.
 */
abstract class CommonNavigatorAdapter {
    abstract fun getCount(): Int
    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView
    abstract fun getIndicator(context: Context): IPagerIndicator?
}
