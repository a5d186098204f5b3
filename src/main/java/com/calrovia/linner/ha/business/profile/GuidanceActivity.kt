/*
 * Shows the current product's intro pictures as a vertical list. The picture resource ids are
 * taken from DeviceHandler.currentProduct and fed into a GuidanceAdapter. Transparent 10f
 * decorations space out the rows. styleBar sets a white status bar with dark icons and a fixed
 * navigation bar color.
 */
package com.calrovia.linner.ha.business.profile

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.databinding.GuidanceActivityBinding
import com.calrovia.linner.ha.sdk.DeviceHandler
import com.calrovia.linner.ha.ui.base.BaseActivity
import com.calrovia.linner.ha.ui.widget.divider.CustomItemDecoration
import kotlin.LazyThreadSafetyMode

class GuidanceActivity : BaseActivity() {

    private val binding: GuidanceActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        GuidanceActivityBinding.inflate(layoutInflater)
    }

    private lateinit var rvList: RecyclerView
    /**
     * Created with the activity, so it already exists when onCreate attaches it to the list.
     */
    private val adapter = GuidanceAdapter()

    /**
     * The suppressions allow data to be assigned directly below.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.user_manual_title)
        rvList = findViewById(R.id.rv_list)

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        // toMutableList builds a new list, so the adapter never holds the product's own list.
        adapter.data = DeviceHandler.currentProduct.picture.introPictures.toMutableList()
        // A full refresh follows the assignment so the list draws every picture at once.
        adapter.notifyDataSetChanged()

        // A transparent color means the decoration only adds empty space between rows.
        val decoration = CustomItemDecoration.Builder().color(Color.TRANSPARENT).height(10f).build()
        rvList.addItemDecoration(decoration)
    }

    override fun viewBinding(): ViewBinding {
        return binding
    }

    override fun styleBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColorInt(Color.WHITE)
            .navigationBarColorInt(Color.parseColor("#F8F8F8"))
            .init()
    }

}
