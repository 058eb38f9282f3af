/*
 * Handles a created or updated UgcFavoriteFolder by inserting it at the top of the activity's
 * folder list and showing a settings-updated toast. Each onComplete call runs through the
 * product-module intercept first, then the legacy-module intercept. Closure3 leads into
 * onComplete_aroundBody2, and Closure1 leads into onComplete_aroundBody0, which does the list
 * work. A failure inside that body is logged as non-fatal. A failure in setting up either layer is
 * handed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.product.R
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Observe UgcFavoriteFolder
 */
class WishListFoldersActivityRSetupObserver2 internal constructor(private val activity: WishListFoldersActivityR) :
    BaseAndroidLifecycleObserver<UgcFavoriteFolder, Throwable>(activity) {

    override fun onComplete(ugcFavoriteFolder: UgcFavoriteFolder?) {
        try {
            // The join point carries the shared static part, this as both this and target, and the
            // received folder, so the aspect can read the argument.
            val point = Factory.makeJP(onCompleteStaticPart, this, this, ugcFavoriteFolder)
            val aspect = CrashHandleAspect.aspectOf()
            // Product module crash handling wraps the legacy module handling in onComplete_aroundBody2
            val closure: AroundClosure =
                WishListFoldersActivityRSetupObserver2AjcClosure3(arrayOf<Any?>(this, ugcFavoriteFolder, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                // Unlinking in finally pairs it with the link above, even when the intercept
                // throws.
                closure.unlink()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    companion object {
        /**
         * Created once and shared by every call. It describes a method-execution of onComplete
         * with one UgcFavoriteFolder parameter and a void return.
         */
        private val onCompleteStaticPart: JoinPoint.StaticPart =
            Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver2::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onComplete",
                        "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$2",
                        "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder", "ugcFavoriteFolder",
                        "", "void"
                    ),
                    159
                )
            }

        @JvmStatic
        internal fun onComplete_aroundBody2(
            observer: WishListFoldersActivityRSetupObserver2,
            ugcFavoriteFolder: UgcFavoriteFolder?,
            point: JoinPoint
        ) {
            // Forwards the observer, folder and join point unchanged to Closure1, whose array
            // order must match what its run unpacks.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                WishListFoldersActivityRSetupObserver2AjcClosure1(arrayOf<Any?>(observer, ugcFavoriteFolder, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }

        @JvmStatic
        internal fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver2,
            ugcFavoriteFolder: UgcFavoriteFolder?,
            point: JoinPoint
        ) {
            try {
                // A null folder skips the insert, but the toast below still shows.
                ugcFavoriteFolder?.let {
                    with(observer.activity) {
                        val favoriteFolderPair = FolderPair(it, false)
                        // Inserting at index 0 before notifyItemInserted(0) keeps the list and
                        // adapter in step. Example: a list of 3 becomes 4, and the new folder
                        // appears first.
                        ugcFolders.add(0, favoriteFolderPair)
                        wishListFolderAdapter.notifyItemInserted(0)
                    }
                }
                with(observer.activity) {
                    // This runs after any insert, on every call that reaches this point without an
                    // exception.
                    showToastMessage(getString(R.string.ids_lbl_settings_updated))
                }
            } catch (e: Exception) {
                try {
                    // Any exception from the insert or the toast is logged as a
                    // WishListNonFatalException that carries only its message. An exception from
                    // logging goes to HandleExceptionUtils.
                    AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
                } catch (e1: Exception) {
                    HandleExceptionUtils.handleException("onComplete", e1)
                }
            }
        }
    }

}
