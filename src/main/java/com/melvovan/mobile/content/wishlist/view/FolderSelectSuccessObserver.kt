/*
 * Handles the outcome of a request that yields a String. Success closes the folder selector with
 * the owner's request code, and failure toasts the error string. onComplete and onGetErrorMessage
 * each build a join point from their static StaticPart and pack themselves, the argument and that
 * point into an array. Each wraps the array in FolderSelectSuccessClosure or
 * FolderSelectErrorClosure and hands the linked join point to
 * CrashHandleAspect.interceptTryAndCatch, and the aroundBody function runs when it proceeds. The
 * string result is never read.
 */
package com.melvovan.mobile.content.wishlist.view

import com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class FolderSelectSuccessObserver(
    private val owner: FolderSelectActivityR,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<String, Throwable>(activity) {
    override fun onComplete(t: String?) {
        val point = Factory.makeJP(onCompletePart, this, this, t)
        val aspect = CrashHandleAspect.aspectOf()
        // Indices 0 to 2 here match the casts in FolderSelectSuccessClosure.
        val os = arrayOf<Any?>(this, t, point)
        // The body runs inside CrashHandleAspect.interceptTryAndCatch
        aspect.interceptTryAndCatch(FolderSelectSuccessClosure(os).linkClosureAndJoinPoint(69648))
    }

    override fun onGetErrorMessage(e: Throwable) {
        val point = Factory.makeJP(onGetErrorMessagePart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        // Same layout for FolderSelectErrorClosure, with the throwable at index 1.
        val os = arrayOf<Any?>(this, e, point)
        aspect.interceptTryAndCatch(FolderSelectErrorClosure(os).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onCompletePart: JoinPoint.StaticPart
        private val onGetErrorMessagePart: JoinPoint.StaticPart

        /**
         * Builds both static join point descriptions once, when the companion is first loaded.
         */
        init {
            val factory = Factory("FolderSelectActivityR.kt", FolderSelectSuccessObserver::class.java)
            onCompletePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$3", "java.lang.String", "t", "",
                    "void"
                ), 111
            )
            onGetErrorMessagePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onGetErrorMessage",
                    "com.melvovan.mobile.content.wishlist.view.FolderSelectActivityR\$onCreate\$3", "java.lang.Throwable", "e",
                    "", "void"
                ), 115
            )
        }

        fun onComplete_aroundBody0(observer: FolderSelectSuccessObserver, t: String?, point: JoinPoint) {
            // Closes the selector whatever t holds, null included.
            observer.owner.finishFolderSelector(observer.owner.mRequestCode)
        }

        fun onGetErrorMessage_aroundBody2(observer: FolderSelectSuccessObserver, e: Throwable, point: JoinPoint) {
            // Shows only the generic error string; nothing from e reaches the user.
            observer.owner.showToastMessage(observer.owner.getString(R.string.error))
        }
    }
}
