/*
 * Routes a choice from the photo source dialog. Item 0 leads to the camera, item 1 to the gallery,
 * and any other index does nothing. When the needed permissions are already granted, the matching
 * camera or gallery intent starts on the fragment at once. Otherwise PermissionDialogUtil shows
 * its dialog with a CameraPermissionCallback or GalleryPermissionCallback bound to this listener,
 * and that callback's onPermitted requests the permissions. onClick wraps the work in a join point
 * and a PhotoSourceClickClosure, so CrashHandleAspect runs onClickBody.
 */
package com.melvovan.mobile.content.reviewkt

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/** Handles the photo source choice: 0 opens the camera, 1 opens the gallery. */
internal class PhotoSourcePickerListener(val fragment: WriteReviewFragment) : DialogInterface.OnClickListener {

    companion object {
        /**
         * Assigned once in preClinit when the companion initializes, before onClick can build a
         * join point from it.
         */
        private lateinit var onClickStaticPart: JoinPoint.StaticPart


        init {
            preClinit()
        }

        private fun preClinit() {
            val fact = Factory("WriteReviewFragment.kt", PhotoSourcePickerListener::class.java)

            // The signature lists two parameters, an unnamed DialogInterface and the int which,
            // with a void return.
            onClickStaticPart = fact.makeSJP(JoinPoint.METHOD_EXECUTION, fact.makeMethodSig("11", "onClick", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$showPhotoSourcePickerDialog\$1", "android.content.DialogInterface:int", "\$noName_0:which", "", "void"), 722)
        }

        internal fun onClickBody(listener: PhotoSourcePickerListener, dialog: DialogInterface?, which: Int, point: JoinPoint) {
            val context: android.content.Context
            val activity: android.app.Activity
            when (which) {
                0 -> {
                    // Without a context the permission check cannot run, so a fragment with no
                    // context ends the click with nothing shown.
                    context = listener.fragment.getContext() ?: return@onClickBody
                    // The camera path needs both camera and storage write permission. Missing
                    // either one leads to the dialog, whose callback requests both together.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        listener.fragment.startCameraIntent()
                    } else {
                        // The permission dialog is labelled with this string.
                        val cameraPermission = listener.fragment.getString(R.string.permission_camera)
                        // The base activity is cast to FragmentActivity for PermissionDialogUtil,
                        // so the cast throws if the activity is of another type.
                        PermissionDialogUtil.showDialog(listener.fragment.getBaseActivity() as FragmentActivity,
                                cameraPermission, CameraPermissionCallback(listener))
                    }
                }
                1 -> {
                    // The gallery branch checks against the activity rather than the context, and
                    // a null activity ends the click.
                    activity = listener.fragment.getActivity() ?: return@onClickBody

                    // Picking from the gallery needs only external storage read permission, so
                    // that is the single check here.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        val galleryPermission = listener.fragment.getString(R.string.permission_photo_library)

                        PermissionDialogUtil.showDialog(listener.fragment.getBaseActivity() as FragmentActivity, galleryPermission, GalleryPermissionCallback(listener))
                    } else {
                        listener.fragment.startGalleryIntent()
                    }
                }
            }
        }
    }

    // The click body runs through the crash-handling aspect.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The index is boxed with Conversions.intObject because the join point arguments and the
        // state array hold objects.
        val point = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which))
        val aspect = CrashHandleAspect.aspectOf()
        // The state order is listener, dialog, index, join point, which is the order
        // PhotoSourceClickClosure casts them back in.
        val state = arrayOf<Any?>(this, dialog, Conversions.intObject(which), point)
        aspect.interceptTryAndCatch(PhotoSourceClickClosure(state).linkClosureAndJoinPoint(69648))
    }
}
