/*
 * Runs two permission flows for screens that extend this base activity: one that makes sure
 * Bluetooth permission, the Bluetooth radio and location services are all on, and one that
 * requests an arbitrary set of runtime permissions. Each flow keeps its pending result callback in
 * a field, bleCallback or permissionRequest, and answers it exactly once, clearing it before or
 * after the call. Dialogs, system permission prompts and the two result launchers move the flow
 * step by step. onStart picks up flows that sent the user to another screen. Permanently denied
 * permissions are stored through AccountStoreRepository so that later requests go straight to the
 * settings wording instead of asking again.
 */
package com.calrovia.linner.ha.ui.base

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.store.AccountStoreRepository
import com.calrovia.linner.ha.ui.widget.dialog.TipsDialog
import com.calrovia.linner.ha.utils.BleTools
import com.calrovia.linner.ha.utils.PermissionUtils

abstract class BasePermissionActivity : BaseActivity() {

    /**
     * Pending answer for the current checkBluetooth call. Non-null means a Bluetooth flow is still
     * open, which onStart relies on; onBluetoothEnable and onBluetoothDisable invoke and clear it.
     */
    private var bleCallback: ((Boolean) -> Unit)? = null
    /**
     * Current generic permission request. handleRequest answers and drops it, so at most one is
     * open at a time.
     */
    private var permissionRequest: PermissionRequest? = null

    private var openLaunch: ActivityResultLauncher<Intent>? = null
    /**
     * Registered during construction, which the result API allows because registration must happen
     * before the activity is STARTED. The result code of the location settings screen is ignored;
     * location state is read again instead.
     */
    private var locationLaunch: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (BleTools.isLocationEnable(this)) {
                onBluetoothEnable()
            } else {
                showToast(getString(R.string.tips_open_gps_fail))
                onBluetoothDisable()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A RESULT_OK from the system enable-Bluetooth prompt continues to the location check; any
        // other code ends the flow with false.
        openLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onBluetoothOpen(it.resultCode == Activity.RESULT_OK)
        }
    }

    override fun onStart() {
        super.onStart()
        // A pending Bluetooth callback means a flow left the screen (settings or a system dialog);
        // coming back settles it once permission, Bluetooth and location are all there. With
        // Bluetooth or location still off, the launcher that left the screen answers.
        if (bleCallback != null) {
            if (BleTools.hasBluetoothPermission(this)) {
                if (BleTools.isBLTOpen(this) && BleTools.isLocationEnable(this)) onBluetoothEnable()
            } else {
                onBluetoothDenied()
            }
        }

        if (permissionRequest?.callback != null) {
            // checkResume is set only when showDeniedDialog sent the user to app settings, so only
            // that case is re-checked on return.
            if (permissionRequest?.checkResume == true) {
                if (XXPermissions.isGranted(this, Permission.CAMERA)) {
                    handleRequest(true)
                } else {
                    checkPermission(permissionRequest!!)
                }
            }
        }
    }

    /**
     * 检测蓝牙相关配置
     */
    protected fun checkBluetooth(callback: ((Boolean) -> Unit)?) {
        // Stored first so every later step, including those after a dialog or launcher returns,
        // answers this callback.
        bleCallback = callback
        if (BleTools.hasBluetoothPermission(this)) {
            checkBluetoothState()
        } else {
            val permissions = PermissionUtils.blePermissions
            val titleTips = getString(
                R.string.str_permission_request_value,
                getString(R.string.permission_location)
            )
            val contentTips = getString(R.string.tips_require_location, "")
            // Confirming the rationale dialog leads to the system prompt, and cancelling answers
            // false. If any Bluetooth permission is already in the denied set, no dialog is shown
            // and the settings prompt from onBluetoothDenied(true) appears instead.
            showPermissionTips(permissions, titleTips, contentTips, {
                if (it) {
                    requireBluetoothPermission()
                } else {
                    onBluetoothDisable()
                }
            }, { onBluetoothDenied(true) })
        }
    }

    fun checkPermission(
        permissions: List<String>,
        tipsTitle: String,
        tipsContent: String,
        callback: ((Boolean) -> Unit)?
    ) {
        checkPermission(
            PermissionRequest(
                permissions,
                tipsTitle,
                tipsContent,
                callback
            )
        )
    }

    private fun checkPermission(request: PermissionRequest) {
        // Data-class equality compares every field, including the callback lambda, so a different
        // request answers the previous one with false before replacing it.
        if (request != this.permissionRequest) {
            handleRequest(false)
        }
        this.permissionRequest = request
        if (XXPermissions.isGranted(this, request.permissions)) {
            handleRequest(true)
        } else {
            XXPermissions.with(this).permission(request.permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (!allGranted) {
                            return
                        }
                        handleRequest(true)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Only permanent denials are persisted; they make showPermissionTips and
                        // the settings branch treat the permission as unaskable.
                        if (doNotAskAgain) {
                            AccountStoreRepository.addDenied(permissions)
                        }
                        showDeniedDialog()
                    }
                })
        }
    }

    /**
     * 请求蓝牙权限
     */
    private fun requireBluetoothPermission() {
        val permissions = PermissionUtils.blePermissions
        XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                // Granted permissions leave the denied set even on a partial grant, but the flow
                // goes on only when all are granted.
                AccountStoreRepository.removeDenied(permissions)
                if (all) {
                    checkBluetoothState()
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                if (doNotAskAgain) {
                    AccountStoreRepository.addDenied(permissions)
                }
                onBluetoothDenied()
            }
        })
    }

    /**
     * 检测蓝牙开关
     */
    private fun checkBluetoothState() {
        // Bluetooth is checked before location, so at most one of the two prompts is shown per
        // pass; the launchers chain to the next check.
        if (!BleTools.isBLTOpen(this)) {
            openBluetooth()
        } else {
            if (!BleTools.isLocationEnable(this)) {
                openLocation()
            } else {
                onBluetoothEnable()
            }
        }
    }

    /**
     * 展示请求权限弹框
     * @param onlyReason 权限已被永久拒绝时的回调，不再请求权限
     */
    private fun showPermissionTips(
        permissions: List<String>,
        title: String,
        content: String,
        callback: (Boolean) -> Unit,
        onlyReason: () -> Unit,
    ) {
        // Any single stored denial is enough. For example, if one of two requested permissions is
        // in the set, the dialog is skipped and onlyReason runs.
        val denied = AccountStoreRepository.deniedSet()
        for (permission in permissions) {
            if (denied.contains(permission)) {
                onlyReason.invoke()
                return
            }
        }
        TipsDialog.Builder(this)
            .title(title)
            .content(content)
            .rightClick { callback.invoke(true) }
            .leftClick { callback.invoke(false) }
            .create().show()
    }

    /**
     * 蓝牙权限被拒绝
     */
    private fun onBluetoothDenied(goSetting: Boolean = false) {
        val titleTips: String
        val contentTips: String
        // The wording names location while fine location is missing and Bluetooth otherwise, so
        // one dialog covers both permission groups.
        if (!XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION)) {
            titleTips = getString(
                R.string.str_permission_request_value,
                getString(R.string.permission_location)
            )
            contentTips = getString(
                R.string.tips_require_location,
                getString(R.string.tips_go_location_setting)
            )
        } else {
            titleTips = getString(
                R.string.str_permission_request_value,
                getString(R.string.permission_bluetooth)
            )
            contentTips = getString(R.string.permission_tips_bluetooth)
        }

        if (goSetting) {
            TipsDialog.Builder(this)
                .title(titleTips)
                .content(contentTips)
                .rightText(getString(R.string.guide_go_setting))
                .leftText(getString(R.string.str_cancel))
                .leftClick {
                    onBluetoothDisable()
                }
                .rightClick {
                    // The callback stays pending here; when the user comes back, onStart answers
                    // true if everything is now on, or shows the toast and answers false if
                    // permission is still missing.
                    PermissionUtils.goToSetting(this)
                }
                .create().show()
        } else {
            showToast(contentTips)
            onBluetoothDisable()
        }
    }


    private fun openLocation() {
        TipsDialog.Builder(this)
            .title(getString(R.string.str_tips))
            .content(getString(R.string.tips_open_gps))
            .rightClick {
                // Cancelling this dialog ends the flow with false, while the launcher result
                // decides the outcome after settings.
                locationLaunch?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .leftClick { onBluetoothDisable() }
            .create().show()
    }

    private fun openBluetooth() {
        // When BleTools.isEnable is true, the system prompt is skipped and the flow continues as
        // if the user had accepted it.
        if (BleTools.isEnable) {
            onBluetoothOpen(true)
            return
        } else {
            if (BleTools.hasBluetoothPermission(this)) {
                // launch returns Unit, so the elvis branch runs only when openLaunch is null.
                openLaunch?.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    ?: onBluetoothOpen(false)
            } else {
                onBluetoothOpen(false)
            }
        }
    }

    private fun onBluetoothOpen(result: Boolean) {
        if (result) {
            if (!BleTools.isLocationEnable(this)) {
                openLocation()
            } else {
                onBluetoothEnable()
            }
        } else {
            onBluetoothDisable()
        }
    }

    private fun onBluetoothEnable() {
        // Clearing after the call keeps each checkBluetooth answer to one delivery and tells
        // onStart that no flow is pending.
        bleCallback?.invoke(true)
        bleCallback = null
    }

    private fun onBluetoothDisable() {
        bleCallback?.invoke(false)
        bleCallback = null
    }


    private fun showDeniedDialog(goSetting: Boolean = false) {
        // Returns silently when no request is open, for example after it has already been
        // answered.
        val request = permissionRequest ?: return
        if (goSetting) {
            TipsDialog.Builder(this)
                .title(request.tipsTitle)
                .content(request.tipsContent)
                .rightText(getString(R.string.guide_go_setting))
                .leftText(getString(R.string.str_cancel))
                .leftClick {
                    handleRequest(false)
                }
                .rightClick {
                    val denied = AccountStoreRepository.deniedSet()
                    var isDenied = false
                    for (permission in permissionRequest!!.permissions) {
                        if (denied.contains(permission)) {
                            isDenied = true
                            break
                        }
                    }
                    if (isDenied) {
                        permissionRequest?.checkResume = true
                        PermissionUtils.goToSetting(this)
                    } else {
                        checkPermission(permissionRequest!!)
                    }
                }
                .create().show()
        } else {
            // With the default goSetting, a denial shows the request's own content as a toast and
            // answers false.
            showToast(request.tipsContent)
            handleRequest(false)
        }
    }

    private fun handleRequest(isGranted: Boolean) {
        // The request is detached before the callback runs, so a callback that starts a new
        // checkPermission is not mistaken for this one or answered twice.
        val callback = permissionRequest?.callback
        permissionRequest?.callback = null
        permissionRequest = null
        callback?.invoke(isGranted)
    }

    /**
     * callback and checkResume are mutable so the same object can be disarmed and marked for the
     * onStart re-check without being replaced.
     */
    private data class PermissionRequest(
        val permissions: List<String>,
        val tipsTitle: String,
        val tipsContent: String,
        var callback: ((Boolean) -> Unit)?,
        var checkResume: Boolean = false,
    )

}
