/*
 * Turns a failed folder load into an ERROR ViewData on the view model's customerFolderLiveData,
 * and runs that post inside two nested crash-handling interceptions. The untyped invoke casts its
 * argument and calls the typed invoke, whose closure calls invokeAroundBody2. That method places
 * the legacy-module interception around a second closure that runs invokeAroundBody0. Each closure
 * is unlinked in a finally block, so the link does not outlive the call even when interception
 * throws.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class FavoriteItemHolderByFolderIdFailure(
    private val viewModel: WishListViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * A null or non-Throwable argument makes the cast throw. That exception, like any that escapes
     * the interceptions, is reported, and null is returned instead of Unit.
     */
    override fun invoke(error: Any?): Any? {
        return try {
            invoke(error as Throwable)
            Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    // Runs the body through the crash-handling aspect of the product module.
    fun invoke(e: Throwable) {
        // The join point carries this object as both this and target, and e as its only argument.
        val point = Factory.makeJP(staticPart, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure =
            `WishListViewModel$getFavoriteItemHolderByFolderId$2$AjcClosure3`(arrayOf(this, e, point))
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingPoint)
        } finally {
            closure.unlink()
        }
    }

    companion object {
        /**
         * Created once when the companion initializes. It describes the intercepted method as the
         * execution of a void invoke that takes a Throwable named it.
         */
        private val staticPart: JoinPoint.StaticPart =
            Factory("WishListViewModel.kt", FavoriteItemHolderByFolderIdFailure::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "invoke",
                        "com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel\$getFavoriteItemHolderByFolderId\$2",
                        "java.lang.Throwable", "it", "", "void"
                    ),
                    77
                )
            }

        @JvmStatic
        internal fun invokeAroundBody0(lambda: FavoriteItemHolderByFolderIdFailure, e: Throwable, point: JoinPoint) {
            // Failures while posting are reported and swallowed here, so neither interception sees
            // an exception from the body.
            try {
                lambda.viewModel.customerFolderLiveData.postValue(
                    ViewData(
                        ViewData.Status.ERROR,
                        errorBody = e
                    )
                )
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException("invoke", e1)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module.
        @JvmStatic
        internal fun invokeAroundBody2(lambda: FavoriteItemHolderByFolderIdFailure, e: Throwable, point: JoinPoint) {
            // The state array order (lambda, e, point) must match the casts in AjcClosure1.run.
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                `WishListViewModel$getFavoriteItemHolderByFolderId$2$AjcClosure1`(arrayOf(lambda, e, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
