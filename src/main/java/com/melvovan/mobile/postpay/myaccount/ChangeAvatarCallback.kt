/*
 * Reacts when the permission dialog reports consent for changing the avatar. onPermitted wraps its
 * body in an AspectJ join point and passes it to CrashHandleAspect through an AjcClosure1, which
 * calls onPermitted_aroundBody0. That body asks the fragment for camera and external-storage read
 * permissions under request code 1001.
 */
package com.melvovan.mobile.postpay.myaccount

import android.Manifest
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.PermissionDialogUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 切换头像相关性权限
 *
 */
class `MyAccountFragment$changeAvatar$$inlined$let$lambda$1` internal constructor(private val fragment: MyAccountFragment) : PermissionDialogUtil.PermissionCallBack {

    override fun onPermitted() {
        // The callback body runs inside CrashHandleAspect
        val joinPoint = Factory.makeJP(onPermittedStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // onPermitted takes no argument, so the closure reads only the callback at 0 and the join
        // point at 1.
        val args = arrayOf<Any>(this, joinPoint)
        aspect.interceptTryAndCatch(`MyAccountFragment$changeAvatar$$inlined$let$lambda$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648))
    }

    companion object {

        private val onPermittedStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyAccountFragment.kt", `MyAccountFragment$changeAvatar$$inlined$let$lambda$1`::class.java)
            onPermittedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPermitted", "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$changeAvatar\$\$inlined\$let\$lambda\$1", "", "", "", "void"), 507)
        }

        @JvmStatic
        fun onPermitted_aroundBody0(callback: `MyAccountFragment$changeAvatar$$inlined$let$lambda$1`, joinPoint: JoinPoint) {
            // The fragment's permission result arrives with code 1001, and its grant results
            // follow this array's order: camera first, storage second.
            callback.fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), 1001)
        }
    }
}
