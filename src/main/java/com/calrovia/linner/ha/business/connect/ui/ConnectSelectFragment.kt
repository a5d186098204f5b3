/*
 * First connect screen, listing every DeviceProduct as a tappable row with a profile shortcut. A
 * tap stores the chosen product on ConnectActivity and then swaps to ConnectGuideFragment, which
 * reads that product in its initView. ConnectGuideFragment's back action returns here.
 */
package com.calrovia.linner.ha.business.connect.ui

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.linner.ha.business.profile.MyProfileActivity
import com.calrovia.linner.ha.databinding.ConnectSelectFragmentBinding
import com.calrovia.linner.ha.sdk.DeviceProduct
import com.calrovia.linner.ha.ui.base.BaseFragment
import com.calrovia.linner.ha.ui.widget.addClickScale
import com.calrovia.linner.ha.ui.widget.divider.HorizontalDividerItemDecoration
import com.calrovia.linner.ha.utils.ScreenUtils
import androidx.viewbinding.ViewBinding

class ConnectSelectFragment : BaseFragment() {

    private val binding by lazy(mode = LazyThreadSafetyMode.NONE){
        ConnectSelectFragmentBinding.inflate(layoutInflater)
    }

    override fun viewBinding(): ViewBinding? {
        return binding
    }

    private val connectActivity by lazy {
        obtainActivity() as ConnectActivity
    }

    /**
     * Created with the fragment, so its data is reassigned each time initView runs.
     */
    private val adapter = ConnectSelectAdapter()

    /**
     * The suppression covers the assignment to adapter.data below, whose setter is not otherwise
     * accessible from this class.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER")
    override fun initView(view: View) {
        //list
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        // Adds a transparent 9.5dp gap between rows. toInt truncates the pixel value; for example,
        // if dp2px returned 28.5, the gap would be 28 px.
        binding.rvList.addItemDecoration(HorizontalDividerItemDecoration.Builder(requireContext())
            .size(ScreenUtils.dp2px(9.5f).toInt())
            .color(Color.TRANSPARENT)
            .build())
        // Rows follow enum declaration order, copied into a mutable list because that is the type
        // adapter.data takes.
        adapter.data = DeviceProduct.values().toMutableList()
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            connectActivity.deviceProduct = adapter.data[position]
            connectActivity.replace(ConnectGuideFragment())
        }

        //profile
        binding.ivProfile.addClickScale().setOnClickListener {
            startActivity(Intent(requireContext(),MyProfileActivity::class.java))
        }
    }
}
