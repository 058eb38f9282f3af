/*
 * Handles the outcome of a request that yields a String. Success closes the folder selector with
 * the owner's request code, and failure shows the error string as a toast. Each callback packs
 * itself, its argument and a join point built from a static StaticPart into an array, wraps the
 * array in its own closure and hands the linked join point to
 * CrashHandleAspect.interceptTryAndCatch. The matching aroundBody function runs when that join
 * point proceeds. The result string itself is never read.
 */
package com.melvovan.mobile.content.wishlist.view

import com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class FolderSelectRetryObserver(
    private val owner: FolderSelectActivityR,
    activity: BaseActivity
) :
    BaseAndroidLifecycleObserver<String, Throwable>(activity) {
    override fun onComplete(t: String?) {
        val point = Factory.makeJP(onCompletePart, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // Indices 0 to 2 here match the casts in FolderSelectRetryClosure.
        val os = arrayOf<Any?>(this, t, point)
        // The body runs inside CrashHandleAspect.interceptTryAndCatch
        aspect.interceptTryAndCatch(FolderSelectRetryClosure(os).linkClosureAndJoinPoint(69648))
    }
    override fun onGetErrorMessage(e: Throwable) {
        val point = Factory.makeJP(onGetErrorMessagePart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // Same layout for FolderSelectRetryErrorClosure, with the throwable at index 1.
        val os = arrayOf<Any?>(this, e, point)
        aspect.interceptTryAndCatch(FolderSelectRetryErrorClosure(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompletePart: JoinPoint.StaticPart
        private val onGetErrorMessagePart: JoinPoint.StaticPart

        /**
         * Builds both static join point descriptions once, when the companion is first loaded.
         */
        init {
            val factory = Factory("FolderSelectActivityR.kt", FolderSelectRetryObserver::class.java)
            onCompletePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$4", "java.lang.String", "t", "",
                    "void"
                ), 121
            )
            onGetErrorMessagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onGetErrorMessage",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$4", "java.lang.Throwable", "e",
                    "", "void"
                ), 124
            )
        }

        fun onComplete_aroundBody0(observer: FolderSelectRetryObserver, t: String?, point: JoinPoint) {
            // Closes the selector whatever t holds, null included.
            observer.owner.finishFolderSelector(observer.owner.mRequestCode)
        }

        fun onGetErrorMessage_aroundBody2(observer: FolderSelectRetryObserver, e: Throwable, point: JoinPoint) {
            // Shows only the generic error string; nothing from e reaches the user.
            observer.owner.showToastMessage(observer.owner.getString(R.string.error))
        }
    }
}
