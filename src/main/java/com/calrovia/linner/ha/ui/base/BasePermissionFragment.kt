/*
 * Base fragment that runs two flows before subclass code continues: a Bluetooth readiness check
 * and a general runtime-permission request. The Bluetooth flow keeps one pending callback in
 * bleCallback and walks permission, then Bluetooth on, then location on. Answers go through
 * onBluetoothEnable or onBluetoothDisable, which invoke the callback and clear it. The permission
 * flow keeps one pending PermissionRequest, which handleRequest answers and drops. Permissions
 * refused with don't-ask-again are saved in AccountStoreRepository, so later checks go straight to
 * a go-to-settings dialog, and onStart checks both flows again when the user returns from
 * settings.
 */
package com.calrovia.linner.ha.ui.base

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.calrovia.linner.ha.R
import com.calrovia.linner.ha.store.AccountStoreRepository
import com.calrovia.linner.ha.ui.widget.dialog.TipsDialog
import com.calrovia.linner.ha.utils.BleTools
import com.calrovia.linner.ha.utils.PermissionUtils

abstract class BasePermissionFragment : BaseFragment() {
    /**
     * Launcher for the system enable-Bluetooth prompt; RESULT_OK moves on to the location check
     * through onBluetoothOpen, and any other result answers false.
     */
    private var openLaunch: ActivityResultLauncher<Intent>? = null
    /**
     * The result code is ignored here and location state is read again, so the answer depends only
     * on whether location ended up on.
     */
    private var locationLaunch: ActivityResultLauncher<Intent>? = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (BleTools.isLocationEnable(requireContext())) {
            onBluetoothEnable()
        } else {
            showToast(getString(R.string.tips_open_gps_fail))
            onBluetoothDisable()
        }
    }

    /**
     * The caller's pending answer for checkBluetooth; non-null means a Bluetooth check is in
     * flight, which is what onStart uses to resume it.
     */
    private var bleCallback: ((Boolean) -> Unit)? = null
    /**
     * The single in-flight permission request; only one is kept, and checkPermission with a
     * different request answers the earlier caller with false.
     */
    private var permissionRequest: PermissionRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before the fragment moves past CREATED, which registerForActivityResult
        // requires.
        openLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onBluetoothOpen(it.resultCode == Activity.RESULT_OK)
        }
    }

    override fun onStart() {
        super.onStart()
        // A pending Bluetooth callback means a check was still in flight when the fragment left
        // the foreground, for example while the system settings were open. It is resolved here
        // once permission, Bluetooth and location are all there; with Bluetooth or location still
        // off, the launcher that left the screen answers.
        if (bleCallback != null) {
            if (BleTools.hasBluetoothPermission(requireContext())) {
                if (BleTools.isBLTOpen(requireContext()) && BleTools.isLocationEnable(requireContext())) onBluetoothEnable()
            } else {
                onBluetoothDenied()
            }
        }
        // checkResume is set only when the settings dialog sent the user to app settings. On
        // return, a grant answers true; otherwise the same request is asked again, which does not
        // cancel it because it equals the stored one.
        if (permissionRequest?.callback != null && permissionRequest?.checkResume == true) {
            if (XXPermissions.isGranted(requireContext(), permissionRequest!!.permissions)) {
                handleRequest(true)
            } else {
                checkPermission(permissionRequest!!)
            }
        }
    }

    /**
     * Stores the callback, then either goes straight to the state checks or first explains why the
     * location permission is needed. The answer may come later, after a system dialog or a trip to
     * settings, so callers cannot count on it arriving before this returns.
     */
    protected fun checkBluetooth(callback: ((Boolean) -> Unit)?) {
        bleCallback = callback
        if (BleTools.hasBluetoothPermission(requireContext())) {
            checkBluetoothState()
        } else {
            // The empty argument fills the content placeholder, so this first explanation carries
            // no settings hint.
            showPermissionTips(
                permissions = PermissionUtils.blePermissions,
                tipsTitle = getString(
                    R.string.str_permission_request_value,
                    getString(R.string.permission_location)
                ),
                tipsContent = getString(
                    R.string.tips_require_location,
                    ""
                ),
                callback = {
                    if (it) {
                        requireBluetoothPermission()
                    } else {
                        onBluetoothDisable()
                    }
                },
                neverCallback = {
                    onBluetoothDenied(true)
                }
            )
        }
    }

    /**
     * Answers true at once when RECORD_AUDIO is already held. Otherwise it shows an explanation
     * and, if accepted, requests through checkPermission with content that adds the settings hint,
     * shown if the request is refused.
     */
    protected fun checkRecordPermission(callback: ((Boolean) -> Unit)?) {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.RECORD_AUDIO)
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            callback?.invoke(true)
            return
        }
        val tipsTitle = getString(
            R.string.str_permission_request_value,
            getString(R.string.permission_record)
        )
        val tipsContent = getString(R.string.tips_require_record, "")
        showPermissionTips(
            permissions = permissions,
            tipsTitle = tipsTitle,
            tipsContent = tipsContent,
            callback = {
                if (it) {
                    checkPermission(
                        permissions,
                        tipsTitle,
                        getString(
                            R.string.tips_require_record,
                            getString(R.string.tips_go_record_setting)
                        ),
                        callback
                    )
                } else {
                    callback?.invoke(false)
                }
            },
            neverCallback = {
                // The request is stored so the settings dialog can show it and answer the caller.
                permissionRequest = PermissionRequest(permissions, tipsTitle, getString(R.string.tips_require_record, getString(R.string.tips_go_record_setting)), callback)
                showDeniedDialog(true)
            }
        )
    }

    /**
     * Bundles the arguments into a PermissionRequest; tipsContent is the text later shown by the
     * denied toast or the settings dialog.
     */
    fun checkPermission(
        permissions: List<String>,
        tipsTitle: String,
        tipsContent: String,
        callback: ((Boolean) -> Unit)?,
    ) {
        checkPermission(
            PermissionRequest(
                permissions = permissions,
                tipsTitle = tipsTitle,
                tipsContent = tipsContent,
                callback = callback
            )
        )
    }

    /**
     * The right button means accept and the left means decline. If any permission is in the saved
     * never-ask-again set, no dialog appears and neverCallback runs instead, since only settings
     * can grant such a permission.
     */
    private fun showPermissionTips(
        permissions: List<String>,
        tipsTitle: String,
        tipsContent: String,
        callback: (Boolean) -> Unit,
        neverCallback: () -> Unit,
    ) {
        val deniedSet = AccountStoreRepository.deniedSet()
        for (permission in permissions) {
            if (deniedSet.contains(permission)) {
                neverCallback.invoke()
                return
            }
        }
        TipsDialog.Builder(requireContext())
            .title(tipsTitle)
            .content(tipsContent)
            .rightClick {
                callback.invoke(true)
            }
            .leftClick {
                callback.invoke(false)
            }
            .create()
            .show()
    }

    private fun checkPermission(request: PermissionRequest) {
        // Data class equality compares every field, including the callback by reference. So the
        // stored object passed back from onStart or the settings dialog keeps its place, while any
        // other request first answers the old caller with false.
        if (request != permissionRequest) {
            handleRequest(false)
        }
        permissionRequest = request
        if (XXPermissions.isGranted(requireContext(), request.permissions)) {
            handleRequest(true)
        } else {
            XXPermissions.with(requireContext())
                .permission(request.permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            handleRequest(true)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        super.onDenied(permissions, doNotAskAgain)
                        // Only a don't-ask-again refusal is saved; that later sends
                        // showPermissionTips straight to the settings path. The plain denied path
                        // then toasts and answers false.
                        if (doNotAskAgain) {
                            AccountStoreRepository.addDenied(permissions)
                        }
                        showDeniedDialog()
                    }
                })
        }
    }

    private fun requireBluetoothPermission() {
        XXPermissions.with(requireContext())
            .permission(PermissionUtils.blePermissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // Granted permissions leave the never-ask set, so a later check shows the
                    // normal explanation for them again.
                    AccountStoreRepository.removeDenied(permissions)
                    if (allGranted) {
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
     * Bluetooth is checked before location, and each step that needs the user resumes this chain
     * from its result. For example, Bluetooth on with location off opens the location dialog.
     */
    private fun checkBluetoothState() {
        if (!BleTools.isBLTOpen(requireContext())) {
            openBluetooth()
        } else if (!BleTools.isLocationEnable(requireContext())) {
            openLocation()
        } else {
            onBluetoothEnable()
        }
    }

    /**
     * goSetting is true only when a permission was already saved as never-ask-again. Then app
     * settings is offered and the callback stays pending for onStart; otherwise the reason is
     * toasted and the caller gets false. The message names location when fine location is missing,
     * else Bluetooth.
     */
    private fun onBluetoothDenied(goSetting: Boolean = false) {
        val title: String
        var content: String
        if (!XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            title = getString(
                R.string.str_permission_request_value,
                getString(R.string.permission_location)
            )
            content = getString(
                R.string.tips_require_location,
                getString(R.string.tips_go_location_setting)
            )
        } else {
            title = requireContext().getString(
                R.string.str_permission_request_value,
                requireContext().getString(R.string.permission_bluetooth)
            )
            content = getString(R.string.permission_tips_bluetooth)
        }
        if (goSetting) {
            TipsDialog.Builder(requireContext())
                .title(title)
                .content(content)
                .rightText(getString(R.string.guide_go_setting))
                .leftText(getString(R.string.str_cancel))
                .leftClick {
                    onBluetoothDisable()
                }
                .rightClick {
                    PermissionUtils.goToSetting(requireActivity())
                }
                .create()
                .show()
        } else {
            showToast(content)
            onBluetoothDisable()
        }
    }

    private fun openLocation() {
        TipsDialog.Builder(requireContext())
            .title(getString(R.string.str_tips))
            .content(getString(R.string.tips_open_gps))
            .rightClick {
                // The result arrives in locationLaunch's handler, which reads location state
                // again.
                locationLaunch?.launch(Intent(ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .leftClick { onBluetoothDisable() }
            .create()
            .show()
    }

    private fun openBluetooth() {
        // When BleTools.isEnable is true, no enable prompt is launched and the flow continues as
        // if the user had accepted it.
        if (BleTools.isEnable) {
            onBluetoothOpen(true)
        } else {
            if (!BleTools.hasBluetoothPermission(requireContext())) {
                onBluetoothOpen(false)
            } else {
                // A null launcher makes the elvis branch answer false instead of leaving the
                // callback pending.
                openLaunch?.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    ?: onBluetoothOpen(false)
            }
        }
    }

    private fun onBluetoothOpen(result: Boolean) {
        if (result) {
            if (!BleTools.isLocationEnable(requireContext())) {
                openLocation()
            } else {
                onBluetoothEnable()
            }
        } else {
            onBluetoothDisable()
        }
    }

    /**
     * Clearing after the answer means onStart and any later result find nothing pending and stay
     * silent.
     */
    private fun onBluetoothEnable() {
        bleCallback?.invoke(true)
        bleCallback = null
    }

    private fun onBluetoothDisable() {
        bleCallback?.invoke(false)
        bleCallback = null
    }

    /**
     * With no stored request there is no one to answer, so it returns. goSetting offers app
     * settings; the plain path toasts tipsContent and answers false.
     */
    private fun showDeniedDialog(goSetting: Boolean = false) {
        val request = permissionRequest ?: return
        if (goSetting) {
            TipsDialog.Builder(requireContext())
                .title(request.tipsTitle)
                .content(request.tipsContent)
                .rightText(getString(R.string.guide_go_setting))
                .leftText(getString(R.string.str_cancel))
                .leftClick {
                    handleRequest(false)
                }
                .rightClick {
                    // If any permission is still saved as never-ask-again, only settings can grant
                    // it, so checkResume tells onStart to check again on return. Otherwise the
                    // system prompt can still appear, and the same request is asked again.
                    val deniedSet = AccountStoreRepository.deniedSet()
                    val isDenied = permissionRequest!!.permissions.any {
                        deniedSet.contains(it)
                    }
                    if (isDenied) {
                        permissionRequest?.checkResume = true
                        PermissionUtils.goToSetting(requireActivity())
                    } else {
                        checkPermission(permissionRequest!!)
                    }
                }
                .create()
                .show()
        } else {
            showToast(request.tipsContent)
            handleRequest(false)
        }
    }

    /**
     * The request is dropped before the callback runs, so a new request started from inside the
     * callback is kept rather than wiped. Nulling the object's callback as well stops it from
     * firing twice.
     */
    private fun handleRequest(isGranted: Boolean) {
        val callback = permissionRequest?.callback
        permissionRequest?.callback = null
        permissionRequest = null
        callback?.invoke(isGranted)
    }

    /**
     * checkResume marks a request whose user was sent to app settings; callback is set to null
     * once it has been answered.
     */
    private data class PermissionRequest(
        val permissions: List<String>,
        val tipsTitle: String,
        val tipsContent: String,
        var callback: ((Boolean) -> Unit)?,
        var checkResume: Boolean = false
    )
}
