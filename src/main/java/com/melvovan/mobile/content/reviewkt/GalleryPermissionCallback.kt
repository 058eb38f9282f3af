/*
 * Handles acceptance of the gallery permission dialog by asking the system, through the listener's
 * fragment, for external storage read permission under request code 2. A join point static part is
 * built once when the companion initializes. onPermitted wraps this instance and that join point
 * in a GalleryPermissionClosure and hands it to CrashHandleAspect.interceptTryAndCatch, which runs
 * onPermittedBody.
 */
package com.melvovan.mobile.content.reviewkt

import android.Manifest
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** Callback for the permission dialog used to acquire the gallery permission.  */
class GalleryPermissionCallback internal constructor(internal val listener: PhotoSourcePickerListener) : PermissionDialogUtil.PermissionCallBack {

    companion object {
        /**
         * Assigned in preClinit from the companion init block, so onPermitted can read it without
         * hitting an uninitialized lateinit.
         */
        private lateinit var onPermittedStaticPart: JoinPoint.StaticPart


        init {
            preClinit()
        }

        private fun preClinit() {
            val fact = Factory("WriteReviewFragment.kt", GalleryPermissionCallback::class.java)

            onPermittedStaticPart = fact.makeSJP(JoinPoint.METHOD_EXECUTION, fact.makeMethodSig("1", "onPermitted", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$showPhotoSourcePickerDialog\$1\$\$special\$\$inlined\$let\$lambda\$2", "", "", "", "void"), 752)
        }

        internal fun onPermittedBody(callback: GalleryPermissionCallback, point: JoinPoint) {
            // Only read access is requested here, unlike the camera flow, which also asks for
            // write access.
            callback.listener.fragment.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 2)
        }
    }

    override fun onPermitted() {
        val point = Factory.makeJP(onPermittedStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(GalleryPermissionClosure(state).linkClosureAndJoinPoint(69648))
    }

}
