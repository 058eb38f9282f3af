/*
 * Handles a loaded UgcFavoriteFolders result by rebuilding the activity's ugcFolders list through
 * its wishListFolderAdapter. Each onComplete call passes through two CrashHandleAspect layers.
 * onComplete puts the product-module intercept around onComplete_aroundBody2. That method puts the
 * legacy-module intercept around onComplete_aroundBody0. Only onComplete_aroundBody0 touches the
 * activity's list and adapter.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.FolderPair
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.catalog.adapters.ListDiffCallback.Companion.applyChangeTo
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

class WishListFoldersActivityRSetupObserver1 internal constructor(private val activity: WishListFoldersActivityR) :
    BaseAndroidLifecycleObserver<UgcFavoriteFolders, Throwable>(activity) {

    override fun onComplete(ugcFavoriteFolders: UgcFavoriteFolders?) {
        try {
            // The join point carries the shared static part, this as both this and target, and the
            // received value, so the aspect sees the call's argument.
            val point = Factory.makeJP(onCompleteStaticPart, this, this, ugcFavoriteFolders)
            val aspect = CrashHandleAspect.aspectOf()
            // Product module crash handling wraps the legacy module handling in onComplete_aroundBody2
            val closure: AroundClosure =
                WishListFoldersActivityRSetupObserver1AjcClosure3(arrayOf<Any?>(this, ugcFavoriteFolders, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                // Unlinking sits in finally so it runs even when the intercept throws; the outer
                // catch then reports that exception instead of letting it leave the observer.
                closure.unlink()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    companion object {
        /**
         * Built once and reused by every call. It describes a method-execution of onComplete with
         * one UgcFavoriteFolders parameter and a void return.
         */
        private val onCompleteStaticPart: JoinPoint.StaticPart =
            Factory("WishListFoldersActivityR.kt", WishListFoldersActivityRSetupObserver1::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onComplete",
                        "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$setupObserver\$1",
                        "com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders", "ugcFavoriteFolders",
                        "", "void"
                    ),
                    142
                )
            }

        @JvmStatic
        internal fun onComplete_aroundBody2(
            observer: WishListFoldersActivityRSetupObserver1,
            ugcFavoriteFolders: UgcFavoriteFolders?,
            point: JoinPoint
        ) {
            // Closure3's run reaches this middle layer, which forwards the same observer, value
            // and join point to Closure1 under the legacy-module intercept.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                WishListFoldersActivityRSetupObserver1AjcClosure1(arrayOf<Any?>(observer, ugcFavoriteFolders, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }

        @JvmStatic
        internal fun onComplete_aroundBody0(
            observer: WishListFoldersActivityRSetupObserver1,
            ugcFavoriteFolders: UgcFavoriteFolders?,
            point: JoinPoint
        ) {
            try {
                val ugcFolders = observer.activity.ugcFolders
                val wishListFolderAdapter = observer.activity.wishListFolderAdapter
                // The block passed to applyChangeTo empties the list it receives and refills it,
                // so its contents come only from the current result.
                ugcFolders.applyChangeTo(
                    wishListFolderAdapter
                ) { newUgcFolders ->
                    newUgcFolders.clear()
                    // A null result or null items leave the list empty, and null entries are
                    // skipped. Example: items [A, null, B] give (A, false) then (B, false).
                    ugcFavoriteFolders?.items?.filterNotNull()?.forEach { newUgcFolders.add(FolderPair(it, false)) }
                }
            } catch (e: Exception) {
                try {
                    // Failures are logged as a non-fatal WishListNonFatalException that carries
                    // only the message. If logging throws, HandleExceptionUtils receives that
                    // error.
                    AnalyticsUtil.getInstance().logException(WishListNonFatalException(e.message))
                } catch (e1: Exception) {
                    HandleExceptionUtils.handleException("onComplete", e1)
                }
            }
        }
    }
}
