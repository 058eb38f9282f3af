/*
 * Handles the id of a deleted favorite folder by removing the matching entry from the activity's
 * folder list, notifying the adapter and showing a deletion toast. Each onComplete call passes
 * through the product-module intercept. Inside that, onComplete_aroundBody2 adds the legacy-module
 * intercept. Inside that, onComplete_aroundBody0 does the removal. Exceptions from the removal are
 * logged as non-fatal, and setup failures go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Observe the id of a deleted favorite folder
 */
class WishListFoldersActivityRSetupObserver3 internal constructor(private val activity: WishListFoldersActivityR) :
    BaseAndroidLifecycleObserver<String, Throwable>(activity) {

    override fun onComplete(folderId: String?) {
        try {
            // The join point carries the shared static part, this as target, and the folder id, so
            // the aspect can read the argument.
            val point = Factory.makeJP(onCompleteStaticPart, this, this, folderId)
            val aspect = CrashHandleAspect.aspectOf()
            // Product module crash handling wraps the legacy module handling in onComplete_aroundBody2
            val closure: AroundClosure =
                WishListFoldersActivityRSetupObserver3AjcClosure3(arrayOf<Any?>(this, folderId, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                // Unlinking in finally keeps it paired with the link even when the intercept
                // throws.
                closure.unlink()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    companion object {
        /**
         * Built once and shared. It describes a method-execution of onComplete with one String
         * parameter and a void return.
         */
        private val onCompleteStaticPart: JoinPoint.StaticPart =
            Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver3::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onComplete",
                        "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$3",
                        "java.lang.String", "folderId", "", "void"
                    ),
                    177
                )
            }

        @JvmStatic
        internal fun onComplete_aroundBody2(
            observer: WishListFoldersActivityRSetupObserver3,
            folderId: String?,
            point: JoinPoint
        ) {
            // Forwards the observer, id and join point to Closure1 so the legacy-module intercept
            // wraps the removal.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                WishListFoldersActivityRSetupObserver3AjcClosure1(arrayOf<Any?>(observer, folderId, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }

        @JvmStatic
        internal fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver3,
            folderId: String?,
            point: JoinPoint
        ) {
            try {
                folderId?.let {
                    with(observer.activity) {
                        // find returns the first pair whose folder id equals the id, or null when
                        // none matches.
                        val favoriteFolderPair = ugcFolders.find { pair ->
                            pair.ugcFavoriteFolder.id == it
                        }
                        // The index is taken before removal because it is lost once the entry is
                        // gone. Example: ids [a, b, c] and "b" give index 1, which is removed and
                        // then notified.
                        val indexOf = ugcFolders.indexOf(favoriteFolderPair)
                        ugcFolders.remove(favoriteFolderPair)
                        // With no match, indexOf(null) gives -1 and remove does nothing, so the
                        // guard skips the notify.
                        if (indexOf >= 0) wishListFolderAdapter.notifyItemRemoved(indexOf)
                    }
                }
                with(observer.activity) {
                    // The toast shows even when folderId is null or no folder matched.
                    showToastMessage(getString(R.string.ids_msg_folder_deleted_a))
                }
            } catch (e: Exception) {
                try {
                    // Exceptions are logged as a WishListNonFatalException that carries only the
                    // message. If logging fails, HandleExceptionUtils receives it.
                    AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
                } catch (e1: Exception) {
                    HandleExceptionUtils.handleException("onComplete", e1)
                }
            }
        }
    }

}
