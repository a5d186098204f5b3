// Replaces MagicIndicator's CommonNavigator: one title view per adapter item, the selected one told so.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {
    /** Titles share the width equally instead of taking their own width. */
    var isAdjustMode = false
    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            field = value
            if (parent != null) onAttachToMagicIndicator()
        }
    private val titles = mutableListOf<IPagerTitleView>()
    private var selected = 0

    override fun onAttachToMagicIndicator() {
        removeAllViews()
        titles.clear()
        val adapter = adapter ?: return
        // Titles sit in a plain LinearLayout, so there is no horizontal scrolling, unlike the
        // library outside adjust mode.
        val container = LinearLayout(context)
        for (i in 0 until adapter.getCount()) {
            val title = adapter.getTitleView(context, i)
            titles.add(title)
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, -1, 1f) else LinearLayout.LayoutParams(-2, -1)
            if (title is View) container.addView(title, lp)
        }
        (adapter.getIndicator(context) as? View)?.let { addView(it, LayoutParams(-1, -1)) }
        addView(container, LayoutParams(-1, -1))
        onPageSelected(selected.coerceAtMost(titles.size - 1).coerceAtLeast(0))
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Unlike the library, which reports scrolling in both directions, this stub always passes
        // leftToRight as true and ignores scroll state changes.
        if (positionOffset == 0f || position + 1 >= titles.size) return
        titles[position].onLeave(position, titles.size, positionOffset, true)
        titles[position + 1].onEnter(position + 1, titles.size, positionOffset, true)
    }

    override fun onPageSelected(position: Int) {
        selected = position
        titles.forEachIndexed { i, title ->
            if (i == position) title.onSelected(i, titles.size) else title.onDeselected(i, titles.size)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
