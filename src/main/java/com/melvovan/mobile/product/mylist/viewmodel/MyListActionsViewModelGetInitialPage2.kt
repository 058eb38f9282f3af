/*
 * Turns a Throwable into an ERROR ViewData on the view model's favorite-folders response, after
 * passing the call through two nested CrashHandleAspect interceptors. invoke packs itself, the
 * throwable and a join point into a Closure3 for the product-module interceptor. That closure's
 * run calls invokeAdvised, which wraps the same values for the legacy-module interceptor, and
 * invokeBody does the posting.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the view model so the static companion methods, which receive only this object, can reach
 * its response holder.
 */
internal class MyListActionsViewModelGetInitialPage2(private val viewModel: MyListActionsViewModel) :
    Function1<Throwable, Unit> {

    // Runs the body through the crash-handling aspect of the product module
    override fun invoke(it: Throwable) {
        try {
            // The join point names this object as both this and target, and the throwable as its
            // single argument.
            val point = Factory.makeJP(staticPart, this, this, it)
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelGetInitialPage2AjcClosure3(arrayOf<Any?>(this, it, point))
            // Linking lets the aspect reach the closure's run by proceeding the join point, so the
            // body runs only if the aspect proceeds.
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            } finally {
                // Placed in finally so the link is undone whether the interceptor returns or
                // throws.
                closure.unlink()
            }
        } catch (e: Exception) {
            // Only Exception subclasses are caught and handed to the handler; an Error still
            // reaches the caller.
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListActionsViewModel.kt", MyListActionsViewModelGetInitialPage2::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListActionsViewModel\$getInitialPage\$2",
                    "java.lang.Throwable", "it", "", "void"
                ), 71
            )
        }

        @JvmStatic
        internal fun invokeBody(lambda: MyListActionsViewModelGetInitialPage2, it: Throwable, point: JoinPoint) {
            try {
                // Posts ERROR with null data and the throwable so observers get the cause; a
                // failure while posting is reported here and not rethrown.
                lambda.viewModel._favoriteFoldersResponse.postValue(ViewData(ViewData.Status.ERROR, null, it))
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
            }
        }

        // Runs the body through the crash-handling aspect of the legacy module
        @JvmStatic
        internal fun invokeAdvised(lambda: MyListActionsViewModelGetInitialPage2, it: Throwable, point: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure = MyListActionsViewModelGetInitialPage2AjcClosure1(arrayOf<Any?>(lambda, it, point))
            val proceedingPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
