/*
 * Turns a loaded FavoriteItemHolder into a SUCCESS ViewData on the view model's
 * customerFolderLiveData, then passes the holder's nextPageToken to updateNextPageToken. Both
 * steps run inside two nested crash-handling interceptions. The untyped invoke casts its argument
 * and calls the typed invoke, whose closure reaches invokeAroundBody2. That method wraps the
 * legacy-module interception around a second closure that runs invokeAroundBody0. Each closure is
 * unlinked in a finally block on return or on exception.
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

internal class FavoriteItemHolderByFolderIdSuccess(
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
            `WishListViewModel$getFavoriteItemHolderByFolderId$1$AjcClosure3`(arrayOf(this, holder, point))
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
            Factory("WishListViewModel.kt", FavoriteItemHolderByFolderIdSuccess::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel\$getFavoriteItemHolderByFolderId\$1",
                        "com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder", "it", "", "void"
                    ),
                    74
                )
            }

        @JvmStatic
        internal fun invokeAroundBody0(lambda: FavoriteItemHolderByFolderIdSuccess, holder: FavoriteItemHolder, point: JoinPoint) {
            try {
                // The data is posted before the page token is updated. If posting throws,
                // updateNextPageToken is skipped and the exception is reported rather than
                // rethrown.
                lambda.viewModel.customerFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, holder))
                lambda.viewModel.updateNextPageToken(holder.nextPageToken)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module.
        @JvmStatic
        internal fun invokeAroundBody2(lambda: FavoriteItemHolderByFolderIdSuccess, holder: FavoriteItemHolder, point: JoinPoint) {
            // The state array order (lambda, holder, point) is the order AjcClosure1.run casts
            // back.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                `WishListViewModel$getFavoriteItemHolderByFolderId$1$AjcClosure1`(arrayOf(lambda, holder, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
