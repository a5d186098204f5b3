/*
 * Hosts the main four-tab screen: a pager of device fragments and a bottom tab bar, both built
 * from one ordered tab list. onCreate builds the pages and tabs, shows page 0, then subscribes to
 * bus events. A disconnect event replaces this screen with ConnectActivity. Device-info events are
 * cached in deviceInfo and pushed to the fragments that are visible at that moment.
 */
package com.calrovia.linner.ha.business.home.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.bus.LiveBus
import com.calrovia.linner.ha.bus.event.DeviceConnectionEvent
import com.calrovia.linner.ha.bus.event.HADeviceInfoEvent
import com.calrovia.linner.ha.business.connect.ui.ConnectActivity
import com.calrovia.linner.ha.business.control.ui.ControlFragment
import com.calrovia.linner.ha.business.hearing.ui.HearingTestFragment
import com.calrovia.linner.ha.business.home.model.TabContain
import com.calrovia.linner.ha.business.home.ui.adapter.HomePagerAdapter
import com.calrovia.linner.ha.business.home.ui.adapter.MainNavigatorAdapter
import com.calrovia.linner.ha.business.home.ui.adapter.ViewPagerHelper
import com.calrovia.linner.ha.business.media.MediaFragment
import com.calrovia.linner.ha.business.zen.HearZenFragment
import com.calrovia.linner.ha.databinding.HomeActivityBinding
import com.calrovia.linner.ha.model.DeviceConnectStatus
import com.calrovia.linner.ha.sdk.model.HADeviceInfo
import com.calrovia.linner.ha.ui.base.BasePermissionActivity
import com.calrovia.linner.ha.utils.LogUtils
import kotlin.LazyThreadSafetyMode
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeActivity : BasePermissionActivity() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
    }

    /**
     * Built on first access with no locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { HomeActivityBinding.inflate(layoutInflater) }

    private lateinit var pagerAdapter: HomePagerAdapter

    private lateinit var magicIndicator: MagicIndicator

    /**
     * Filled from tabContains in the same order, so a tab index is also the page index. It is
     * handed to the pager adapter before any fragment is added.
     */
    private val mFragments = mutableListOf<BaseDeviceFragment>()

    private lateinit var tabContains: MutableList<TabContain>

    /**
     * Last info received from the bus, null until the first event arrives; only this class can set
     * it.
     */
    var deviceInfo: HADeviceInfo? = null
        private set

    override fun viewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first, because switchPages needs the adapter and bus events need
        // mFragments filled.
        initView()
        switchPages(0)
        subscribe()
    }

    override fun onResume() {
        super.onResume()
        checkBluetooth {

        }
    }

    private fun subscribe() {
        LiveBus.observe(DeviceConnectionEvent::class.java)?.observe(this) {
            // Other connection states are ignored.
            if (it.state == DeviceConnectStatus.Disconnect) {
                startActivity(Intent(this, ConnectActivity::class.java))
                finish()
            }
        }
        LiveBus.observe(HADeviceInfoEvent::class.java)?.observe(this) {
            LogUtils.d("device info $it")
            deviceInfo = it.info
            refreshDeviceInfo()
        }
    }

    private fun refreshDeviceInfo() {
        // Does nothing until info has arrived.
        deviceInfo?.let { device ->
            mFragments.forEach {
                // Fragments whose isVisible is false, such as one with no view yet, get no refresh
                // here.
                if (it.isVisible) {
                    it.refreshDevice(device)
                }
            }
        }
    }

    private fun initView() {
        pagerAdapter = HomePagerAdapter(this, mFragments)
        binding.viewPager.adapter = pagerAdapter
        // With four pages, a limit of five keeps every page alive once loaded.
        binding.viewPager.offscreenPageLimit = 5

        magicIndicator = findViewById(R.id.magic_indicator)

        ImmersionBar.with(this, false)
            .apply {
                // Extend the tab bar over the navigation bar
                val p = magicIndicator.layoutParams as ConstraintLayout.LayoutParams
                // Adds the navigation-bar height to the bar and pads its bottom by the same
                // amount, so the tabs sit above it. For example, a 150 px bar with a 126 px
                // navigation bar becomes 276 px tall with 126 px of padding. The cast requires a
                // ConstraintLayout parent.
                p.height = ImmersionBar.getNavigationBarHeight(this@HomeActivity) + p.height
                magicIndicator.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this@HomeActivity))
                magicIndicator.layoutParams = p
            }
            .init()

        tabContains = mutableListOf()
        // Order here sets both tab and page order: Control is index 0 and Test is index 3.
        tabContains.add(TabContain(ControlFragment(), R.drawable.ic_control_check, R.drawable.ic_control_uncheck, getString(R.string.tab_control)))
        tabContains.add(TabContain(MediaFragment(), R.drawable.ic_media_check, R.drawable.ic_media_uncheck, getString(R.string.tab_media)))
        tabContains.add(TabContain(HearZenFragment(), R.drawable.ic_zen_check, R.drawable.ic_zen_uncheck, getString(R.string.tab_zen)))
        tabContains.add(TabContain(HearingTestFragment(), R.drawable.ic_test_check, R.drawable.ic_test_uncheck, getString(R.string.tab_test)))
        for (contain in tabContains) {
            mFragments.add(contain.fragment)
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true

        val navigatorAdapter = MainNavigatorAdapter(tabContains)
        // Tapping tab i shows page i.
        navigatorAdapter.pageChangeListener = object : MainNavigatorAdapter.OnPageChangeListener {
            override fun onChanged(index: Int) {
                switchPages(index)
            }
        }

        commonNavigator.adapter = navigatorAdapter
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, binding.viewPager)
    }

    private fun switchPages(index: Int) {
        // Called with 0 from onCreate and with a tab index from the navigator.
        binding.viewPager.currentItem = index
    }


    override fun styleBar() {
        ImmersionBar.with(this, false)
            .apply {
                statusBarDarkFont(false)
                navigationBarColorInt(Color.WHITE)
            }
            .init()
    }

    override fun enableHomeButton(): Boolean = false

    override fun onBackPressed() {
        // Sends the task to the background instead of finishing. With false, this takes effect
        // only when this activity is the root of its task.
        moveTaskToBack(false)
    }

}
