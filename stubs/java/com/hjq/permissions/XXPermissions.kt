// Replaces XXPermissions (com.hjq.permissions): checks and asks for runtime permissions.
package com.hjq.permissions

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Only these two names exist here; the library's Permission object lists many more.
 */
object Permission {
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val CAMERA = Manifest.permission.CAMERA
}

interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)
    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permissions: List<String>): XXPermissions = apply { this.permissions.addAll(permissions) }

    /** Asks through the platform's runtime-permission dialog from an invisible fragment. */
    fun request(callback: OnPermissionCallback) {
        var c = context
        while (c !is FragmentActivity && c is ContextWrapper) c = c.baseContext
        val fragment = RequestFragment()
        fragment.permissions = permissions.toList()
        fragment.callback = callback
        (c as FragmentActivity).supportFragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss()
    }

    companion object {
        fun with(context: Context) = XXPermissions(context)
        fun isGranted(context: Context, vararg permissions: String) = isGranted(context, permissions.toList())
        fun isGranted(context: Context, permissions: List<String>) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var callback: OnPermissionCallback? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val granted = permissions.filter { result[it] == true || isGranted(requireContext(), it) }.toMutableList()
            val denied = permissions.filterNot { it in granted }.toMutableList()
            val doNotAskAgain = denied.any { !shouldShowRequestPermissionRationale(it) }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (granted.isNotEmpty()) callback?.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback?.onDenied(denied, doNotAskAgain)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored after recreation has lost its request: it just goes away.
            if (callback == null) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            else launcher.launch(permissions.toTypedArray())
        }
    }
}
