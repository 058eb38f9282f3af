/*
 * Handles a failure from the list add-to-cart flow by posting an ERROR ViewData with the throwable
 * on the view model's _addListEvent. invoke wraps the work in AddListToCart2AjcClosure3 and passes
 * it to CrashHandleAspect's product-module advice. That closure calls invokeAroundBody2, which
 * wraps AddListToCart2AjcClosure1 in the legacy-module advice, and that closure's run calls
 * invokeAroundBody0. The join-point descriptor is built once in the companion initializer.
 * Exceptions are caught and reported through HandleExceptionUtils both around the whole chain and
 * inside the body, so none reaches the caller.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the view model so the static body can post to its _addListEvent.
 */
internal class AddListToCart2(private val viewModel: MyListItemsViewModel) : Function1<Throwable, Unit> {

    // Runs the body through the product-module crash handler, which in turn wraps the legacy-module one.
    override fun invoke(throwable: Throwable) {
        try {
            val joinPoint = Factory.makeJP(invokeStaticPart, this, this, throwable)
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart2AjcClosure3(arrayOf<Any?>(this, throwable, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    companion object {
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListItemsViewModel.kt", AddListToCart2::class.java)
            invokeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addListToCart\$2",
                    "java.lang.Throwable", "throwable", "", "void"), 252)
        }

        @JvmStatic
        fun invokeAroundBody0(lambda: AddListToCart2, throwable: Throwable, joinPoint: JoinPoint) {
            try {
                // The data slot is null; only the status and the throwable are sent.
                lambda.viewModel._addListEvent.postValue(ViewData(ViewData.Status.ERROR, null, throwable))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        @JvmStatic
        fun invokeAroundBody2(lambda: AddListToCart2, throwable: Throwable, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = AddListToCart2AjcClosure1(arrayOf<Any?>(lambda, throwable, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
