/*
 * Runs the camera-permission check and the barcode scanner launch for product search, behind two
 * entry points: RequestScanner, which reacts to a counter, and the Scan overload that takes
 * onScanSucceed, which reacts to a bar-item click. Both set up the same pieces: a permission
 * launcher, a scan launcher, two dialog-visibility flags and the two dialogs. checkPermission
 * installs a listener on the shared PermissionHelper and then calls permit. The listener callbacks
 * either raise a dialog flag or start LiveBarcodeScanningActivity. The scanner's result goes
 * through getScanLauncher into handleScanResult, which tracks the value and forwards it only if it
 * is nonempty.
 */
package com.melvovan.mobile.product.search.view.component

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.mlkit.barcodescanner.LiveBarcodeScanningActivity
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.utils.PermissionSettingManager
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.compose.search.view.ui.dialog.MelvovanDialog
import com.melvovan.mobile.track.trackSearchClick
import com.melvovan.mobile.track.trackSearchResult

/**
 * A value of zero or below never scans. Because LaunchedEffect reruns only when its key changes,
 * passing the same positive value twice in a row starts one scan, not two. The caller must pass,
 * for example, 1 and then 2.
 */
@Composable
fun RequestScanner(number: Int, onScanSucceed: (String) -> Unit) {
    val context = LocalContext.current
    // activity is nullable. When it is null, the permission result is not forwarded to the helper
    // and the settings button does nothing.
    val activity: Activity? = context.getActivity()
    // remember keeps one PermissionHelper across recompositions. The listener installed by
    // checkPermission and the handleResult call in the launcher therefore act on the same
    // instance.
    val permissionHelper = remember { PermissionHelper() }
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            activity?.let {
                // The launcher's isGranted flag is not used. The helper receives request code
                // 1011, the camera permission and an empty results array, and works out the
                // outcome itself.
                permissionHelper.handleResult(
                    activity, 1011,
                    listOf(Manifest.permission.CAMERA), emptyList<Int>().toIntArray()
                )
            }
        }
    // getScanLauncher registers an activity-result launcher through remember, so it has to be
    // called on every composition, not inside a condition.
    val scanLauncher = getScanLauncher(context, onScanSucceed)

    // Listener callbacks set these flags to true, and each dialog's dismiss path sets its own flag
    // back to false.
    var showRequestPermission by remember { mutableStateOf(false) }
    var showGoToSettings by remember { mutableStateOf(false) }

    RequireCameraPermission(
        show = showRequestPermission,
        onContinue = { permissionLauncher.launch(Manifest.permission.CAMERA) },
        onDismiss = { showRequestPermission = false })
    EnableDeniedCameraPermission(
        show = showGoToSettings,
        onContinue = {
            activity?.let { PermissionSettingManager.goToSetting(it) }
        },
        onDismiss = { showGoToSettings = false })

    // Each change of a positive number starts a new scan request
    LaunchedEffect(number) {
        if (number > 0) {
            checkPermission(
                permissionHelper, context, arrayOf(Manifest.permission.CAMERA),
                { showRequestPermission = true },
                { showGoToSettings = true },
                { scanLauncher.launch(Intent(context, LiveBarcodeScanningActivity::class.java)) })
        }
    }
}

/**
 * Only draws the barcode bar item tagged with id "scan". All permission and scanning logic belongs
 * to the caller's onClick.
 */
@Composable
fun Scan(onClick: () -> Unit = {}) {
    BarItem(
        iconId = R.drawable.barcode,
        modifier = Modifier.id("scan"),
        onClick = onClick
    )
}

/**
 * Works like RequestScanner, except that the permission check starts on each tap of the bar item
 * instead of on a counter change.
 */
@Composable
fun Scan(onScanSucceed: (String) -> Unit = {}) {
    val context = LocalContext.current
    val activity: Activity? = context.getActivity()
    val permissionHelper = remember { PermissionHelper() }
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            activity?.let {
                permissionHelper.handleResult(
                    activity, 1011,
                    listOf(Manifest.permission.CAMERA), emptyList<Int>().toIntArray()
                )
            }
        }
    val scanLauncher = getScanLauncher(context, onScanSucceed)
    var showRequestPermission by remember { mutableStateOf(false) }
    var showGoToSettings by remember { mutableStateOf(false) }

    RequireCameraPermission(
        show = showRequestPermission,
        onContinue = { permissionLauncher.launch(Manifest.permission.CAMERA) },
        onDismiss = { showRequestPermission = false })
    EnableDeniedCameraPermission(
        show = showGoToSettings,
        onContinue = {
            activity?.let { PermissionSettingManager.goToSetting(it) }
        },
        onDismiss = { showGoToSettings = false })

    // The named argument onClick selects the BarItem overload above, so this call does not recurse
    // into itself.
    Scan(onClick = {
        checkPermission(
            permissionHelper, context, arrayOf(Manifest.permission.CAMERA),
            { showRequestPermission = true },
            { showGoToSettings = true },
            { scanLauncher.launch(Intent(context, LiveBarcodeScanningActivity::class.java)) })
    })
}

/**
 * Each call replaces the helper's listener so that callbacks capture the latest lambdas. The
 * listener is set before permit so that any outcome permit reports reaches it. Every callback
 * catches its own exceptions and reports them through HandleExceptionUtils, so a failing caller
 * lambda is not rethrown.
 */
private fun checkPermission(
    permissionHelper: PermissionHelper,
    context: Context,
    permissions: Array<String>,
    onDenies: () -> Unit = {},
    onPermanentDenies: () -> Unit = {},
    onGranted: () -> Unit = {},
) {
    try {
        permissionHelper.permissionListener = (object : PermissionHelper.PermissionListener {
            // This path shows a warning toast with the camera message and calls none of the three
            // lambdas.
            override fun onPermissionsDenied(permissions: List<String>) {
                try {
                    val toast = WarningToast(context, ToastConfig.defaultConfig, null)
                    toast.setText(context.getString(R.string.ids_app_pms_toast_camera))
                    toast.show()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPermissionsDenied", e, "Product")
                }
            }

            // Routed to onDenies, which in both callers opens the rationale dialog offering a
            // fresh system request.
            override fun onDeniedPermissionsCheck(permissions: List<String>) {
                try {
                    onDenies()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onDeniedPermissionsCheck", e, "Product")
                }
            }

            // Routed to onPermanentDenies, which in both callers opens the dialog that leads to
            // app settings.
            override fun onPermanentDeniedCheck(permissions: List<String>) {
                try {
                    onPermanentDenies()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPermanentDeniedCheck", e, "Product")
                }
            }

            override fun onPermissionsGranted(permissions: List<String>) {
                try {
                    onGranted()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onPermissionsGranted", e, "Product")
                }
            }
        }
        )
        permissionHelper.permit(
            context, permissions.toList()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkPermission", e, "Product")
    }
}

/**
 * Renders nothing while show is false. The first button clears the flag before calling onContinue,
 * and the second button or an outside dismissal only clears it.
 */
@Composable
private fun RequireCameraPermission(
    show: Boolean = false,
    onContinue: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    if (show) {
        // The "cameraPermission" tag scope distinguishes this dialog from the settings dialog
        // below, which shares the same title.
        TagScope("cameraPermission") {
            MelvovanDialog(
                title = androidx.compose.ui.res.stringResource(R.string.ids_add_cc_lbl_permission_popup),
                message = androidx.compose.ui.res.stringResource(R.string.ids_app_pms_camera_barcode),
                button1 = androidx.compose.ui.res.stringResource(R.string.ids_btn_continue),
                button2 = androidx.compose.ui.res.stringResource(R.string.ids_app_btn_optin_notnow),
                onButton1Click = {
                    onDismiss()
                    onContinue()
                },
                onButton2Click = { onDismiss() },
                onDismissRequest = { onDismiss() }
            )
        }
    }
}

/**
 * Same layout as the rationale dialog, but onContinue opens the app's settings screen. Dismissing
 * changes no permission state, and the next scan attempt checks again.
 */
@Composable
private fun EnableDeniedCameraPermission(
    show: Boolean = false,
    onContinue: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    if (show) {
        TagScope("cameraSettings") {
            MelvovanDialog(title = androidx.compose.ui.res.stringResource(R.string.ids_add_cc_lbl_permission_popup),
                message = androidx.compose.ui.res.stringResource(R.string.ids_app_pms_camera_barcode_setting),
                button1 = androidx.compose.ui.res.stringResource(R.string.ids_app_titile_go_settings),
                button2 = androidx.compose.ui.res.stringResource(R.string.ids_app_btn_optin_notnow),
                onButton1Click = {
                    onDismiss()
                    onContinue()
                },
                onButton2Click = { onDismiss() },
                onDismissRequest = { onDismiss() })
        }
    }
}

@Composable
private fun getScanLauncher(
    context: Context,
    onScanSucceed: (String) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // For every result, cancelled ones included, the locale is first reapplied from the
    // "languageCode" preference, which defaults to "en-US".
    val scanLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            LocaleUtil.setLocale(
                context,
                PreferenceManager.getInstance()
                    .getStringValue("languageCode", "en-US")
            )
            // A cancel, or an OK result with no data Intent, calls nothing further.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // The "Barcode" extra can still be missing here. handleScanResult receives null in
                // that case and skips the callback.
                handleScanResult(result.data?.getStringExtra("Barcode")) { scannedResult ->
                    onScanSucceed(scannedResult)
                }
            }
        }
    return scanLauncher
}

/**
 * Both tracking calls receive the raw value, even when it is null or empty. If either tracking
 * call throws, the exception is reported and onScanSucceed is not called.
 */
fun handleScanResult(scannedString: String?, onScanSucceed: (String) -> Unit) {
    try {
        trackSearchResult(
            "search_scan",
            scannedString
        )
        trackSearchClick(
            "search_scan",
            scannedString
        )

        // The let covers null and isNullOrEmpty covers an empty string. For example, "" is tracked
        // twice but never forwarded.
        scannedString?.let {
            if (!StringUtil.isNullOrEmpty(scannedString)) {
                onScanSucceed(scannedString)
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handleScanResult", e, "Product")
    }
}
