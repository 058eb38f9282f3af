/*
 * Handles acceptance of the camera permission dialog by asking the system, through the listener's
 * fragment, for the camera and external storage write permissions under request code 1. The
 * companion builds one AspectJ join point static part when the class loads. onPermitted pairs that
 * static part with this instance, packs both into a CameraPermissionClosure and passes it to
 * CrashHandleAspect.interceptTryAndCatch, which runs onPermittedBody through the closure.
 */
package com.melvovan.mobile.content.reviewkt

import android.Manifest
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** Callback for the permission dialog used to acquire the camera permission.  */
class CameraPermissionCallback internal constructor(internal val listener: PhotoSourcePickerListener) : PermissionDialogUtil.PermissionCallBack {

    companion object {
        /**
         * Set by preClinit during companion initialization, so it is ready before any onPermitted
         * call builds a join point from it.
         */
        private lateinit var onPermittedStaticPart: JoinPoint.StaticPart


        init {
            preClinit()
        }

        private fun preClinit() {
            val fact = Factory("WriteReviewFragment.kt", CameraPermissionCallback::class.java)

            onPermittedStaticPart = fact.makeSJP(JoinPoint.METHOD_EXECUTION, fact.makeMethodSig("1", "onPermitted", "com.melvovan.mobile.content.reviewkt.WriteReviewFragment\$showPhotoSourcePickerDialog\$1\$\$special\$\$inlined\$let\$lambda\$1", "", "", "", "void"), 734)
        }

        internal fun onPermittedBody(callback: CameraPermissionCallback, point: JoinPoint) {
            // Request code 1 differs from the gallery callback's code 2, so results for the two
            // requests can be told apart by code.
            callback.listener.fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
        }
    }

    override fun onPermitted() {
        val point = Factory.makeJP(onPermittedStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val state = arrayOf<Any?>(this, point)
        aspect.interceptTryAndCatch(CameraPermissionClosure(state).linkClosureAndJoinPoint(69648))
    }

}
