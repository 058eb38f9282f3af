/*
 * Reports a failed notify-me status request by posting an ERROR ViewData, with null data and the
 * throwable, to the view model's notify-me LiveData. The untyped invoke casts to Throwable and
 * calls the typed invoke. That passes the work through AjcClosure3 to the product-module handler,
 * then through invoke_aroundBody2 and AjcClosure1 to the legacy-module handler, and on to
 * invoke_aroundBody0. The lambda, throwable and join point travel as one state array.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

internal class `MyListItemsViewModel$getStatusNotifyMe$2`(private val viewModel: MyListItemsViewModel) :
    Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        try {
            // A null argument passes this cast and is posted as a null error. Any other
            // non-throwable value fails the cast and yields null.
            invoke(o as Throwable?)
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            return null
        }
    }

    // Runs the body through the product-module crash handler
    fun invoke(e: Throwable?) {
        // The throwable becomes the join point's single argument, tied to the static part built by
        // the companion init.
        val point = Factory.makeJP(`ajc$tjp_0`, this, this, e)
        val aspect = CrashHandleAspect.aspectOf()
        val os = arrayOf<Any?>(this, e, point)
        val closure: AroundClosure = `MyListItemsViewModel$getStatusNotifyMe$2$AjcClosure3`(os)
        val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(point1)
            closure.unlink()
        } catch (e1: Throwable) {
            // Unlinking before rethrowing keeps the failure path consistent with the normal path.
            closure.unlink()
            throw e1
        }
    }

    companion object {
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("MyListItemsViewModel.kt", `MyListItemsViewModel$getStatusNotifyMe$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$getStatusNotifyMe\$2",
                    "java.lang.Throwable", "it", "", "void"
                ), 394
            )
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody0(o: `MyListItemsViewModel$getStatusNotifyMe$2`, e: Throwable?, point: JoinPoint?) {
            try {
                // Shares the LiveData with the success lambda. Unlike that lambda, it posts even
                // when its argument is null.
                o.viewModel._notifyMeTriggeredList.postValue(ViewData(
                    ViewData.Status.ERROR,
                    null,
                    e
                ))
            } catch (e1: Exception) {
                // A posting failure is reported and swallowed, so the error update is simply lost.
                HandleExceptionUtils.handleException("invoke", e1)
            }
        }

        // Runs the body through the legacy-module crash handler
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke_aroundBody2(o: `MyListItemsViewModel$getStatusNotifyMe$2`, e: Throwable?, point: JoinPoint?) {
            val aspect = CrashHandleAspect.aspectOf()
            val os = arrayOf<Any?>(o, e, point)
            val closure: AroundClosure = `MyListItemsViewModel$getStatusNotifyMe$2$AjcClosure1`(os)
            val point1: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(point1)
                closure.unlink()
            } catch (e1: Throwable) {
                closure.unlink()
                throw e1
            }
        }
    }
}
