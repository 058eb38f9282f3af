/*
 * Turns a failed add-list-to-cart call into an ERROR ViewData on the view model's _addListEvent,
 * behind two layers of crash-handling advice. invoke calls advisedInvoke, which hands a join point
 * and AddListToCartErrorHandlerClosure3 to the product-module interceptor. When that interceptor
 * proceeds, the closure calls invokeAdvised, which wraps the same three values in
 * AddListToCartErrorHandlerClosure1 for the legacy-module interceptor. That closure finally
 * reaches invokeBody.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * One-argument function taking the failure Throwable; it keeps the view model whose event it posts
 * to.
 */
internal class AddListToCartErrorHandler internal constructor(
    private val viewModel: MyListItemsViewModel
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // Only Exception is caught and reported here, so an Error still reaches the caller.
        try {
            advisedInvoke(throwable)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex)
        }

    }

    fun advisedInvoke(throwable: Throwable) {
        // The join point joins the shared static signature with this handler as both this and
        // target, and the throwable as its single argument.
        val joinPoint = Factory.makeJP(
            AddListToCartErrorHandler.invokeStaticPart,
            this, this, throwable
        )
        val aspect = CrashHandleAspect.aspectOf()
        // The state order (handler, throwable, join point) must match the casts in
        // AddListToCartErrorHandlerClosure3.run.
        val closure: AroundClosure = AddListToCartErrorHandlerClosure3(
            arrayOf<Any?>(
                this,
                throwable,
                joinPoint
            )
        )
        val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // The closure stays linked only while the product-module aspect runs.
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            closure.unlink()
        }
    }

    companion object {

        private lateinit var invokeStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        internal fun invokeBody(
            handler: AddListToCartErrorHandler,
            throwable: Throwable,
            joinPoint: JoinPoint
        ) {
            // A failure while posting is reported, not rethrown, so both advice layers see a
            // normal return.
            try {
                handler.viewModel._addListEvent.postValue(
                    ViewData(
                        ViewData.Status.ERROR, errorBody = throwable
                    )
                )
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("invoke", ex)
            }

        }

        internal fun invokeAdvised(
            handler: AddListToCartErrorHandler,
            throwable: Throwable,
            joinPoint: JoinPoint
        ) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = AddListToCartErrorHandlerClosure1(
                arrayOf<Any?>(
                    handler,
                    throwable,
                    joinPoint
                )
            )
            val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            // Unlinking in finally detaches the closure even if the legacy interceptor throws.
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        private fun initStaticParts() {
            val factory = Factory("MyListItemsViewModel.kt", AddListToCartErrorHandler::class.java)
            // Describes the advised call as a method execution of invoke on MyListItemsViewModel's
            // nested addListToCart callback, taking a Throwable named throwable and returning
            // void.
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$addListToCart\$1\$5",
                    "java.lang.Throwable",
                    "throwable",
                    "",
                    "void"
                ),
                249
            )
        }
    }
}
