/*
 * Supplies the tab titles for a MagicIndicator common navigator, one per TabContain entry. Each
 * title inflates pager_title_layout and fills in its image and text. When the navigator reports
 * the title as selected or deselected, it swaps the drawable and the text colour. A click only
 * reports the tab index to pageChangeListener, and no indicator is drawn.
 */
package com.calrovia.linner.ha.business.home.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.business.home.model.TabContain
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainNavigatorAdapter(private val tabContains: List<TabContain>) : CommonNavigatorAdapter() {

    /**
     * Receives the index of a clicked tab; while it is null, clicking a title does nothing, so the
     * owner must set it to move the pager.
     */
    var pageChangeListener: OnPageChangeListener? = null

    override fun getCount(): Int = tabContains.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePageTitleView = CommonPagerTitleView(context)
        // load custom layout
        val customLayout: View =
            LayoutInflater.from(context).inflate(R.layout.pager_title_layout, null)

        val imgView = customLayout.findViewById<ImageView>(R.id.title_img)
        val textView = customLayout.findViewById<TextView>(R.id.title_text)

        // Destructures by position: the first component is ignored, the second and third are the
        // selected and unselected drawables, and the fourth is the title text; the image starts
        // with the selected drawable until the listener below switches it.
        val (_, selectDrawableId, unSelectDrawableId, text) = tabContains[index]
        imgView.setImageResource(selectDrawableId)
        textView.setText(text)

        simplePageTitleView.setContentView(customLayout)
        // Both callbacks capture this title's own views and drawable ids, so each title repaints
        // only itself; the leave and enter progress callbacks are empty, so the change is not
        // gradual.
        simplePageTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected(index: Int, totalCount: Int) {
                imgView.setImageResource(selectDrawableId)
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorTabCheck))

            }

            override fun onDeselected(index: Int, totalCount: Int) {
                imgView.setImageResource(unSelectDrawableId)
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorTabUncheck))
            }

            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
        })

        // click
        simplePageTitleView.setOnClickListener {
            pageChangeListener?.onChanged(index)
        }

        return simplePageTitleView
    }

    /**
     * Returning null means no indicator is drawn under the titles.
     */
    override fun getIndicator(context: Context): IPagerIndicator? = null

    interface OnPageChangeListener {
        fun onChanged(index: Int)
    }
}
