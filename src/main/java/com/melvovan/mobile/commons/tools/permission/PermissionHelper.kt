/*
 * Checks Android runtime permissions and reports each outcome to a PermissionListener set on the
 * helper. A caller sets permissionListener and calls permit, requests any denied permissions with
 * requestPermissionsByPm, then forwards onRequestPermissionsResult to handleResult. handleResult
 * re-checks the permissions and sorts them into permanently denied, denied or granted.
 * REQUEST_CODE_PERMISSIONS ties the request to its result. The companion adds helpers for the app
 * settings screen and package queries, and every method logs and swallows its exceptions instead
 * of throwing.
 */
package com.melvovan.mobile.commons.tools.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class PermissionHelper {
    /**
     * When this is null, both permit and handleResult still run their checks but report nothing.
     */
    var permissionListener: PermissionListener? = null

    /**
     * Checks the given permissions and reports the result to the listener.
     */
    fun permit(context: Context, permissions: List<String>) {
        try {
            runCatching {
                // A null from checkDeniedPermissions makes the non-null assertion throw,
                // runCatching logs it, and no callback fires. An empty input list yields an empty
                // denied list, so onPermissionsGranted is called with the empty list.
                checkDeniedPermissions(context, permissions)!!.also {
                    when {
                        it.isEmpty() -> permissionListener?.onPermissionsGranted(permissions)
                        else -> permissionListener?.onDeniedPermissionsCheck(it)
                    }
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("permit", e, "Commons")
        }
    }

    /**
     * Call this method on onRequestPermissionsResult of your activity
     *
     * @param permissions The permissions that was sent into onRequestPermissionsResult
     */
    fun handleResult(activity: Activity, requestCode: Int, permissions: List<String>, grantResults: IntArray) {
        try {
            runCatching {
                // Results carrying any other request code are ignored, so permission requests made
                // elsewhere do not trigger this listener.
                if (requestCode == REQUEST_CODE_PERMISSIONS) {
                    val deniedPermissions = checkDeniedPermissions(activity, permissions)!!
                    val permanentlyDeniedPermissions = checkPermanentlyDeniedPermissions(activity, permissions)!!

                    // Permanently denied permissions are always also in the denied list, so they
                    // must be tested first. For example, a denied CAMERA with no rationale to show
                    // goes to onPermanentDeniedCheck. If a rationale can be shown, it goes to
                    // onPermissionsDenied.
                    when {
                        //Some permissions have been permanently denied.
                        permanentlyDeniedPermissions.isEmpty().not() -> permissionListener?.onPermanentDeniedCheck(permanentlyDeniedPermissions)
                        //Some permissions have been denied.
                        deniedPermissions.isEmpty().not() -> permissionListener?.onPermissionsDenied(deniedPermissions)
                        //All permission have been granted.
                        else -> permissionListener?.onPermissionsGranted(permissions)
                    }
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResult", e, "Commons")
        }
    }

    /**
     * Returns the permissions that checkSelfPermission reports as denied, in input order and
     * keeping duplicates. Returns null only if a check threw.
     */
    private fun checkDeniedPermissions(context: Context, permissions: List<String>): List<String>? {
        try {
            return arrayListOf<String>().also { deniedPermissions ->
                permissions.forEach {
                    if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED) {
                        deniedPermissions.add(it)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkDeniedPermissions", e, "Commons")
        }
        return null
    }

    /**
     * Treats a denied permission as permanently denied when shouldShowRequestPermissionRationale
     * is false. A permission that was never requested also gives false, so this is only meaningful
     * after a request, as in handleResult.
     */
    private fun checkPermanentlyDeniedPermissions(activity: Activity, permissions: List<String>): List<String>? {
        try {
            return arrayListOf<String>().also { permanentlyDeniedPermissions ->
                val deniedPermissions = checkDeniedPermissions(activity as Context, permissions)

                // A null denied list makes this throw inside the try, so the method returns null
                // and handleResult logs the failure.
                deniedPermissions!!.forEach {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it).not()) permanentlyDeniedPermissions.add(it)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkPermanentlyDeniedPermissions", e, "Commons")
        }
        return null
    }

    interface PermissionListener {
        fun onDeniedPermissionsCheck(permissions: List<String>)

        fun onPermanentDeniedCheck(permissions: List<String>)

        fun onPermissionsDenied(permissions: List<String>)

        fun onPermissionsGranted(permissions: List<String>)
    }

    companion object {
        /**
         * Shared by both requestPermissionsByPm extensions and the check in handleResult, so
         * results from these requests are recognised.
         */
        const val REQUEST_CODE_PERMISSIONS = 1011

        // Opens the app details settings screen for the given package.
        fun goToSetting(activity: Activity, packageName: String) {
            try {
                runCatching {
                    val intent = Intent()
                    // Lets the settings screen start as its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package scheme URI selects which app's details page the settings screen
                    // opens.
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }.onFailure {
                    AnalyticsUtil.getInstance().logException(it)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("goToSetting", e, "Commons")
            }
        }

        fun checkPermission(context: Context, packageName: String, permission: String): Boolean {
            try {
                val packageManager = context.packageManager
                // Queries the given package rather than the caller, so this can test another app's
                // permissions. An exception yields false.
                return packageManager.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("checkPermission", e, "Commons")
            }
            return false
        }

        fun isApplicationInstalled(context: Context, packageName: String): Boolean {
            try {
                try {
                    // getApplicationInfo throws NameNotFoundException for a package that is not
                    // installed. The inner catch then falls through to return false.
                    context.packageManager.getApplicationInfo(packageName, 0)
                    return true
                } catch (ex: PackageManager.NameNotFoundException) {
                    ex.printStackTrace()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("isApplicationInstalled", e, "Commons")
            }
            return false
        }
    }
}

/**
 * The result is delivered to this fragment's onRequestPermissionsResult, which should pass it to
 * handleResult.
 */
fun Fragment.requestPermissionsByPm(permissions: Array<String>) {
    try {
        requestPermissions(permissions, PermissionHelper.REQUEST_CODE_PERMISSIONS)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("requestPermissionsByPm", e, "Commons")
    }
}

/**
 * Same as the fragment version, but the result arrives at the activity's
 * onRequestPermissionsResult.
 */
fun Activity.requestPermissionsByPm(permissions: Array<String>) {
    try {
        requestPermissions(permissions, PermissionHelper.REQUEST_CODE_PERMISSIONS)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("requestPermissionsByPm", e, "Commons")
    }
}
