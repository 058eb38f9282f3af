/*
 * Turns a loaded FavoriteItemHolder into a SUCCESS ViewData on the view model's
 * defaultFolderLiveData, then hands the holder's nextPageToken to updateNextPageToken. Both steps
 * run inside two nested crash-handling interceptions. The untyped invoke casts its argument and
 * calls the typed invoke, whose closure reaches invokeAroundBody2. That method wraps the
 * legacy-module interception around a second closure that runs invokeAroundBody0. Each closure is
 * unlinked in a finally block, whether the interception returns or throws.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class DefaultFavoriteItemHolderSuccess(
    private val viewModel: WishListViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A null or non-FavoriteItemHolder argument makes the cast throw. That exception, like any
     * that escapes the interceptions, is reported, and null is returned instead of Unit.
     */
    override fun invoke(holder: Any?): Any? {
        return try {
            invoke(holder as FavoriteItemHolder)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    // Runs the body through the crash-handling aspect of the product module.
    fun invoke(holder: FavoriteItemHolder) {
        // The join point carries this object as both this and target, and the holder as its only
        // argument.
        val point = Factory.makeJP(staticPart, this, this, holder)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure =
            `WishListViewModel$getDefaultFavoriteItemHolder$1$AjcClosure3`(arrayOf(this, holder, point))
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            closure.unlink()
        }
    }

    companion object {
        /**
         * Describes the intercepted method as the execution of a void invoke that takes a
         * FavoriteItemHolder named it.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", DefaultFavoriteItemHolderSuccess::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel\$getDefaultFavoriteItemHolder\$1",
                        "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder", "it", "", "void"
                    ),
                    62
                )
            }

        @JvmStatic
        internal fun invokeAroundBody0(lambda: DefaultFavoriteItemHolderSuccess, holder: FavoriteItemHolder, point: JoinPoint) {
            try {
                // Posting comes before the token update. If posting throws, the catch skips
                // updateNextPageToken and reports the error instead of rethrowing it.
                lambda.viewModel.defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, holder))
                lambda.viewModel.updateNextPageToken(holder.nextPageToken)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module.
        @JvmStatic
        internal fun invokeAroundBody2(lambda: DefaultFavoriteItemHolderSuccess, holder: FavoriteItemHolder, point: JoinPoint) {
            // The state array order (lambda, holder, point) is the order AjcClosure1.run reads
            // back.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                `WishListViewModel$getDefaultFavoriteItemHolder$1$AjcClosure1`(arrayOf(lambda, holder, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
