/*
 * Reports a successful move of a wish-list product by posting a SUCCESS ViewData with the source
 * folder id to the view model's moveResultLiveData. invoke builds an AspectJ join point and passes
 * a MoveProductToFolderSuccessClosure3 to CrashHandleAspect's product-module interceptor. If that
 * interceptor proceeds, invokeAroundBody2 wraps MoveProductToFolderSuccessClosure1 in the
 * legacy-module interceptor, and that closure can reach invokeAroundBody0. Each layer passes an
 * Exception to HandleExceptionUtils.handleException, so an Exception from any layer does not reach
 * the caller.
 */
package com.melvovan.mobile.product.wishlist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * srcFolderId is fixed when the object is built, so every success it reports names the same source
 * folder.
 */
internal class MoveProductToFolderSuccess(private val viewModel: WishListViewModel, private val srcFolderId: String) : ((ResponseBody) -> Unit) {

    companion object {
        /**
         * Shared by all instances; each call builds its own join point from this static part.
         */
        private val staticPart: JoinPoint.StaticPart = Factory("WishListViewModel.kt", MoveProductToFolderSuccess::class.java).let { factory ->
            factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel\$moveProductToFolder\$1", "okhttp3.ResponseBody", "it", "", "void"), 97)
        }

        @JvmStatic
        internal fun invokeAroundBody0(`o`: MoveProductToFolderSuccess, it: ResponseBody, `joinPoint`: JoinPoint) {
            try {
                // The data slot holds srcFolderId, the folder the product left, and no throwable
                // is set.
                `o`.viewModel.moveResultLiveData.postValue(ViewData(ViewData.Status.SUCCESS, `o`.srcFolderId))
            } catch (e:Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        @JvmStatic
        internal fun invokeAroundBody2(`o`: MoveProductToFolderSuccess, it: ResponseBody, `joinPoint`: JoinPoint) {
            val aspectInstance: CrashHandleAspect = CrashHandleAspect.aspectOf()
            // Indices 0, 1 and 2 must stay object, response body and join point, because
            // MoveProductToFolderSuccessClosure1 casts them in that order.
            val arr: Array<Any?> = arrayOf(`o`, it, `joinPoint`)
            val closure: AroundClosure = MoveProductToFolderSuccessClosure1(arr)
            val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspectInstance.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
                // Unlinking in both branches keeps the closure from staying linked after a
                // failure, and the rethrown error reaches invoke's outer catch.
                closure.unlink()
            } catch (ex:Throwable) {
                closure.unlink()
                throw ex
            }
        }
    }

    // Runs the body through the product-module handler, which in turn wraps it in the legacy-module handler.
    override fun invoke(it: ResponseBody) {
        try {
            // A new join point is made for each call, with this object as this and target and the
            // response body as its argument.
            val joinPoint: JoinPoint = Factory.makeJP(staticPart, this, this, it)
            val aspectInstance: CrashHandleAspect = CrashHandleAspect.aspectOf()
            val arr: Array<Any?> = arrayOf(this, it, joinPoint)
            val closure: AroundClosure = MoveProductToFolderSuccessClosure3(arr)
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
