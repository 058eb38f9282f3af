/*
 * Reports a failed move of a wish-list product into a folder by posting an ERROR ViewData that
 * carries the throwable to the view model's moveResultLiveData. invoke builds an AspectJ join
 * point and passes a MoveProductToFolderErrorClosure3 to CrashHandleAspect's product-module
 * interceptor. If that interceptor proceeds, invokeAroundBody2 runs and wraps
 * MoveProductToFolderErrorClosure1 in the legacy-module interceptor, which can in turn reach
 * invokeAroundBody0. Any Exception from these layers ends in HandleExceptionUtils.handleException
 * and does not reach the caller.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class MoveProductToFolderError(private val viewModel: WishListViewModel) : ((Throwable) -> Unit) {

    companion object {
        /**
         * Built once for the class and shared by every call, so each invoke only has to make a
         * fresh join point from it.
         */
        private val staticPart: JoinPoint.StaticPart = Factory("WishListViewModel.kt", MoveProductToFolderError::class.java).let { factory ->
            factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel\$moveProductToFolder\$2", "java.lang.Throwable", "it", "", "void"), 99)
        }

        @JvmStatic
        internal fun invokeAroundBody0(`o`: MoveProductToFolderError, it: Throwable, `joinPoint`: JoinPoint) {
            try {
                // Status ERROR with null data and the throwable as cause, so observers can tell a
                // failed move from a successful one.
                `o`.viewModel.moveResultLiveData.postValue(ViewData(ViewData.Status.ERROR, null, it))
            } catch (e:Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        @JvmStatic
        internal fun invokeAroundBody2(`o`: MoveProductToFolderError, it: Throwable, `joinPoint`: JoinPoint) {
            val aspectInstance: CrashHandleAspect = CrashHandleAspect.aspectOf()
            // Order matters: both closures read index 0 as this object, 1 as the throwable and 2
            // as the join point.
            val arr: Array<Any?> = arrayOf(`o`, it, `joinPoint`)
            val closure: AroundClosure = MoveProductToFolderErrorClosure1(arr)
            val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspectInstance.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                // The closure is unlinked on success and on failure so it never stays linked after
                // the call, and the rethrow lets invoke's outer catch handle the error.
                closure.unlink()
            } catch (ex:Throwable) {
                closure.unlink()
                throw ex
            }
        }
    }

    // Runs the body through the product-module handler, which in turn wraps it in the legacy-module handler.
    override fun invoke(it: Throwable) {
        try {
            // A new join point is made for each call, with this object as both this and target and
            // the throwable as its only argument.
            val joinPoint: JoinPoint = Factory.makeJP(staticPart, this, this, it)
            val aspectInstance: CrashHandleAspect = CrashHandleAspect.aspectOf()
            val arr: Array<Any?> = arrayOf(this, it, joinPoint)
            val closure: AroundClosure = MoveProductToFolderErrorClosure3(arr)
            val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspectInstance.interceptTryAndCatchForProductModule(proceedingJoinPoint)
                closure.unlink()
            } catch (ex:Throwable) {
                closure.unlink()
                throw ex
            }
        } catch (e:Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
