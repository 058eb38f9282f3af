package com.melvovan.mobile.myaccount.account.v2

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.mobile.commons.tools.permission.PermissionHelper
import com.melvovan.mobile.commons.tools.permission.requestPermissionsByPm
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.PhotoPicker
import com.melvovan.mobile.commons.utils.PhotoPickerTracker
import com.melvovan.mobile.commons.utils.permission.PermissionDialogFactory
import com.melvovan.mobile.commons.views.toast.ToastConfig
import com.melvovan.mobile.commons.views.toast.style.WarningToast
import com.melvovan.mobile.myaccount.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Lets the signed-in user replace the profile picture: asks for the camera and storage
 * permissions, opens the photo chooser, crops the picture square and hands it to [putAvatar] as
 * base64 JPEG. The photo picker registers its launchers when this is created, so create it while
 * the fragment or activity is being initialised.
 */
class AvatarChanger private constructor(
    caller: ActivityResultCaller,
    private val permissionHelper: PermissionHelper,
    private val context: () -> Context?,
    private val activity: () -> Activity?,
    private val fragmentManager: () -> FragmentManager,
    private val requestPermissions: (Array<String>) -> Unit,
    private val putAvatar: (String) -> Unit
) {
    constructor(fragment: Fragment, permissionHelper: PermissionHelper, putAvatar: (String) -> Unit) : this(
        fragment,
        permissionHelper,
        { fragment.context },
        { fragment.activity },
        { fragment.parentFragmentManager },
        { fragment.requestPermissionsByPm(it) },
        putAvatar
    )

    constructor(activity: FragmentActivity, permissionHelper: PermissionHelper, putAvatar: (String) -> Unit) : this(
        activity,
        permissionHelper,
        { activity },
        { activity },
        { activity.supportFragmentManager },
        { activity.requestPermissionsByPm(it) },
        putAvatar
    )

    private val photoPicker = PhotoPicker(caller)

    fun initPhotoPicker() {
        photoPicker.needsCropping = true
        photoPicker.customCropIntent = {
            PhotoPicker.getDefaultCropIntent(requireNotNull(context()), it)
        }
        // The crop callback ignores a detached host or a cancelled crop (null uri), so no avatar
        // upload starts for either.
        photoPicker.cropCallback = callback@{ uri ->
            if (activity() == null) {
                return@callback
            }
            if (uri == null) {
                return@callback
            }
            bitmapFromUri(uri)?.let {
                submitAvatar(it)
            }
        }
    }

    fun initPermissionHelper() {
        permissionHelper.permissionListener = (object : PermissionHelper.PermissionListener {
            override fun onPermissionsGranted(permissions: List<String>) {
                startPhotoPickerActivity()
            }

            override fun onPermissionsDenied(permissions: List<String>) {
                val context = requireNotNull(context())
                WarningToast(
                    context,
                    ToastConfig.defaultConfig
                ).apply {
                    setText(context.getString(R.string.ids_app_pms_toast_file_camera))
                    show()
                }

            }

            override fun onDeniedPermissionsCheck(permissions: List<String>) {
                val context = requireNotNull(context())
                PermissionDialogFactory.getPermissionRationaleDialog(
                    context.getString(R.string.ids_app_title_pms_general),
                    context.getString(R.string.ids_app_pms_camera_file),
                    PermissionDialogFactory.OnClickListener {
                        // The same permission list is asked of the system after the user accepts
                        // the rationale dialog; its answer comes back to the host's
                        // onRequestPermissionsResult, which hands it to permissionHelper.
                        requestPermissions(permissions.toTypedArray())
                    }
                ).show(fragmentManager(), null)

            }

            override fun onPermanentDeniedCheck(permissions: List<String>) {
                val context = requireNotNull(context())
                PermissionDialogFactory.getPermissionSettingDialog(
                    context.getString(R.string.ids_app_title_pms_general),
                    context.getString(R.string.ids_app_pms_camera_file_setting)
                ).show(fragmentManager(), null)

            }

        })

    }

    fun changeAvatar() {
        // activity is cast without a null check, so this throws if the host is detached.
        // Granting the permission opens the photo chooser through the listener.
        permissionHelper.permit(activity() as Activity, PhotoPicker.getRequiredPermissions())
    }

    private fun startPhotoPickerActivity() {
        context()?.let {
            PhotoPickerTracker.trackEvent(
                "trigger_chooser",
                "MyAccount")
            photoPicker.launchChooser(it)
        }
    }

    private fun submitAvatar(bitmap: Bitmap) {
        val baos = ByteArrayOutputStream()
        // The avatar is uploaded as JPEG at quality 90 and base64-encoded without line breaks, so
        // the string is a single line.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos)
        val avatar = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        putAvatar(avatar)
    }

    private fun bitmapFromUri(imageUri: Uri): Bitmap? {
        return try {
            val input = context()?.contentResolver?.openInputStream(imageUri)
            // use closes the stream even when decoding fails. Only an IOException becomes null,
            // and a bitmap that cannot be decoded also comes back as null.
            input.use {
                val bytes = NonBusinessUtils.getBytes(it)
                BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
