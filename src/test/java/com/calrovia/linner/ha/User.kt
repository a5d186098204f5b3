package com.calrovia.linner.ha

import android.app.Dialog
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calrovia.linner.ha.business.connect.ui.ConnectActivity
import com.calrovia.linner.ha.business.connect.ui.SearchCompleteFragment
import com.calrovia.linner.ha.business.home.ui.HomeActivity
import com.calrovia.linner.ha.utils.BleTools
import com.calrovia.linner.ha.utils.PermissionUtils
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A user of the app: starts it through AppHost, answers the platform's prompts, taps, waits. */
class User {
    val host = AppHost()
    val app = RuntimeEnvironment.getApplication()!!
    val activity get() = host.activity!!

    /** The platform grants Bluetooth and location, and both are switched on. */
    fun allowBluetooth() = apply {
        // The same list the app checks on the running SDK.
        shadowOf(app).grantPermissions(*PermissionUtils.blePermissions.toTypedArray())
        shadowOf(BleTools.adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    /**
     * Checks before each 100 ms step, so a condition that is already true costs no time. The wait
     * is at most seconds × 10 steps.
     */
    fun until(seconds: Int = 20, condition: () -> Boolean) = apply {
        repeat(seconds * 10) {
            // Leaves until at once, returning the User.
            if (condition()) return this
            host.run(100)
        }
        // The failure shows what the screen held when time ran out.
        fail("timed out on:\n" + host.screen())
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The text of the latest toast. */
    fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    /**
     * The last visible fragment. Null while none is shown.
     */
    fun fragment(): Fragment? = (activity as FragmentActivity).supportFragmentManager.fragments.lastOrNull { it.isVisible }

    fun tap(id: Int) = apply { activity.findViewById<View>(id).performClick(); host.run(100) }

    fun tapDialog(id: Int) = apply { dialog()!!.findViewById<View>(id).performClick(); host.run(100) }

    /** Taps the home screen's tab at [index] in its bottom bar. */
    fun tab(index: Int) = apply {
        // The indicator's first child holds a container whose children are the tabs, in order.
        val bar = activity.findViewById<ViewGroup>(R.id.magic_indicator).getChildAt(0) as ViewGroup
        (bar.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        // 500 ms, so the tab switch settles before the next step.
        host.run(500)
    }

    fun tapItem(list: Int, position: Int) = apply {
        // Scrolled first so that the row at position is laid out. Otherwise no view holder is
        // found.
        val recycler = activity.findViewById<RecyclerView>(list).apply { scrollToPosition(position) }
        host.run(100)
        recycler.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        host.run(100)
    }

    /** From the launcher to the agreement dialog, agreed: the connect screen. */
    fun consent() = apply {
        host.start()
        until { dialog() != null }
        tapDialog(R.id.btn_right)
        until { activity is ConnectActivity }
    }

    /** Consent, then the aid of product [position] found, paired and connected: the home screen. */
    fun connect(position: Int = 2) = apply {
        allowBluetooth().consent()
        until { fragment() != null }
        // position 2 is the default, the product whose aid is found.
        tapItem(R.id.rv_list, position).tap(R.id.tv_connect)
        until { fragment() is SearchCompleteFragment }
        tap(R.id.tv_retry)
        // 30 s, since pairing and connecting can take longer than the default 20 s.
        until(30) { activity is HomeActivity }
    }
}
