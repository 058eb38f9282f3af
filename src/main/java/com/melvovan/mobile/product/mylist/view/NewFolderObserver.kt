/*
 * Makes a newly created folder the default folder of the my-list view model. The result is cast to
 * UgcFavoriteFolder and passed through the product module aspect using NewFolderObserverClosure3,
 * whose run calls onCompleteBody2. onCompleteBody2 then passes it through the legacy module aspect
 * using NewFolderObserverClosure1, whose run calls onCompleteBody0. Each closure stores the
 * observer, the folder and the join point in that order, and its run method reads them back by
 * index, so the order must not change.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.mapToFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class NewFolderObserver(
    private val fragment: MyListFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<Any, Throwable>(activity) {

    /**
     * A null result or a result of another type fails the cast. The exception is reported under
     * onComplete, and setDefaultFolder is never called.
     */
    override fun onComplete(data: Any) {
        try {
            onComplete(folder = data as UgcFavoriteFolder)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    // Runs the call through the crash handling aspect of the product module.
    fun onComplete(folder: UgcFavoriteFolder) {
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, folder)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = NewFolderObserverClosure3(arrayOf(this, folder, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            // Detaches the closure whether or not the aspect throws.
            closure.unlink()
        }
    }

    companion object {
        /**
         * Built once in init and passed to every Factory.makeJP call in onComplete.
         */
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListFragment.kt", NewFolderObserver::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.product.mylist.view.MyListFragment\$newFolderObserver\$1",
                    "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "folder", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onCompleteBody0(observer: NewFolderObserver, folder: UgcFavoriteFolder, joinPoint: JoinPoint) {
            try {
                // mapToFolder converts the folder into the argument setDefaultFolder takes. An
                // exception from either call is reported here, so it never reaches the legacy
                // module aspect.
                observer.fragment.myListItemsViewModel.setDefaultFolder(folder.mapToFolder())
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onComplete", e)
            }
        }

        // Runs the body through the crash handling aspect of the legacy module.
        @JvmStatic
        fun onCompleteBody2(observer: NewFolderObserver, folder: UgcFavoriteFolder, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = NewFolderObserverClosure1(arrayOf(observer, folder, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }
    }

}
