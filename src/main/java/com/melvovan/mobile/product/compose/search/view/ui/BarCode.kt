/*
 * Adds a barcode icon to the search screen that starts a camera scan and searches for the scanned
 * code. Clicking the icon installs a PermissionHelper listener and asks for camera permission. The
 * listener shows a rationale dialog, a settings dialog or a toast, or grants access. The outer
 * ScanBarCode passes a launch of LiveBarcodeScanningActivity as onGetPermission, so scanning
 * starts only after a grant. The scan's "Barcode" extra goes through handleScanResult, and a
 * non-empty code becomes an ExecuteSearch intent on SearchViewModel.
 */
package com.melvovan.mobile.product.compose.search.view.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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
import com.melvovan.mobile.product.compose.search.viewmodel.SearchScreenIntent
import com.melvovan.mobile.product.compose.search.viewmodel.SearchViewModel
import com.melvovan.mobile.track.trackSearchClick
import com.melvovan.mobile.track.trackSearchResult
import org.koin.java.KoinJavaComponent

@Composable
fun ScanBarCode(searchViewModel: SearchViewModel) {
    val context = LocalContext.current
    // Remembered per context and view model so the launcher keeps a stable callback. The locale is
    // reset from the stored "languageCode" preference (default "en-US") on every result, even a
    // cancelled one.
    val takePhotoSuccess: (ActivityResult) -> Unit = remember(context, searchViewModel) {
        {
            LocaleUtil.setLocale(context, PreferenceManager.getInstance().getStringValue("languageCode", "en-US"))
            val data = it.data
            // A cancelled scan or a result without data is ignored, and nothing is tracked.
            if (it.resultCode == Activity.RESULT_OK && data != null) {
                handleScanResult(data.getStringExtra("Barcode")) {
                    searchViewModel.processIntent(SearchScreenIntent.ExecuteSearch(it))
                }
            }
        }
    }
    // The launcher must be registered during composition, so it is created here and only launched
    // later from the permission-granted path.
    val phontoCapture = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), takePhotoSuccess)
    ScanBarCode {
        phontoCapture.launch(Intent(context, LiveBarcodeScanningActivity::class.java))
    }
}

/**
 * Handles only the permission side; it runs onGetPermission only when the helper's listener
 * reports the camera permission as granted.
 */
@Composable
fun ScanBarCode(onGetPermission: () -> Unit) {
    val context = LocalContext.current
    // activity may be null; the callbacks that need it then do nothing.
    val activity = context.getActivity()
    val permissionHelper = remember { KoinJavaComponent.get<PermissionHelper>(PermissionHelper::class.java) }
    // The granted flag from the system dialog is ignored. The helper gets the camera permission
    // with an empty results array, and which listener method follows is up to the helper.
    val requestPermissionSuccess: (isGranted: Boolean) -> Unit = remember(activity, permissionHelper) {
        { _ ->
            activity?.let {
                // 1011 is the request code handed back to the permission helper
                permissionHelper.handleResult(activity, 1011, listOf(Manifest.permission.CAMERA), IntArray(0))
            }
        }
    }
    val requestPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), requestPermissionSuccess)
    // Each dialog has its own flag, and every button and dismiss path clears only that flag.
    var showPermissionRationaleDialog by remember {
        mutableStateOf(false)
    }
    var showPermissionSettingDialog by remember {
        mutableStateOf(false)
    }
    if (showPermissionRationaleDialog) {
        MelvovanDialog(
            stringResource(R.string.ids_add_cc_lbl_permission_popup),
            stringResource(R.string.ids_app_pms_camera_barcode),
            stringResource(R.string.ids_btn_continue),
            stringResource(R.string.ids_app_btn_optin_notnow),
            onButton1Click = remember(requestPermission) {
                {
                    showPermissionRationaleDialog = false
                    // Closes the dialog before requesting, and the system answer comes back
                    // through requestPermissionSuccess.
                    requestPermission.launch(Manifest.permission.CAMERA)
                }
            },
            onButton2Click = remember {
                {
                    showPermissionRationaleDialog = false
                }
            },
            onDismissRequest = remember {
                {
                    showPermissionRationaleDialog = false
                }
            },
        )
    }
    if (showPermissionSettingDialog) {
        MelvovanDialog(
            stringResource(R.string.ids_add_cc_lbl_permission_popup),
            stringResource(R.string.ids_app_pms_camera_barcode_setting),
            stringResource(R.string.ids_btn_continue),
            stringResource(R.string.ids_app_btn_optin_notnow),
            onButton1Click = remember(activity) {
                {
                    showPermissionSettingDialog = false
                    // Used for the permanent-denial case, where the only way forward is the app's
                    // system settings page.
                    activity?.let { PermissionSettingManager.goToSetting(activity) }
                }
            },
            onButton2Click = remember {
                {
                    showPermissionSettingDialog = false
                }
            },
            onDismissRequest = remember {
                {
                    showPermissionSettingDialog = false
                }
            },
        )
    }
    IconButton(onClick = remember(onGetPermission, permissionHelper, context) {
        {
            // The listener is replaced on every click before permit runs, so the callbacks use the
            // current dialog setters and onGetPermission.
            permissionHelper.permissionListener = object : PermissionHelper.PermissionListener {
                override fun onDeniedPermissionsCheck(permissions: List<String>) {
                    showPermissionRationaleDialog = true
                }

                override fun onPermanentDeniedCheck(permissions: List<String>) {
                    showPermissionSettingDialog = true
                }

                override fun onPermissionsDenied(permissions: List<String>) {
                    // A plain denial shows only a warning toast, with no dialog.
                    val toast = WarningToast(context, ToastConfig.defaultConfig, null)
                    toast.setText(context.getString(R.string.ids_app_pms_toast_camera))
                    toast.show()
                }

                override fun onPermissionsGranted(permissions: List<String>) {
                    onGetPermission()
                }
            }
            permissionHelper.permit(context, listOf(Manifest.permission.CAMERA))
        }
    }) {
        Icon(
            painter = painterResource(R.drawable.barcode_scanner_dark_grey),
            contentDescription = null,
            modifier = Modifier.size(26.dp),
        )
    }
}

/**
 * Both tracking calls fire for every scan result, including null or empty ones. onScanSucceed runs
 * only for a non-empty string; for example, "" is tracked but starts no search.
 */
fun handleScanResult(scannedString: String?, onScanSucceed: (String) -> Unit) {
    trackSearchResult("search_scan", scannedString)
    trackSearchClick("search_scan", scannedString)
    if (!StringUtil.isNullOrEmpty(scannedString)) {
        // let only narrows the nullable type, because the check above already rules out null.
        scannedString?.let(onScanSucceed)
    }
}
