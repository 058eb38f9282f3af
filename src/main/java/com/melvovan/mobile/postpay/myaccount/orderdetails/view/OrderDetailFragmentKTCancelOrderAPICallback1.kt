/*
 * Acts as a no-argument callback that asks the fragment's orderDetailViewModel to cancel the
 * current order, using the reason code and free-text reason held by the fragment's
 * cancelOrderDialog. invoke wraps this work in a join point built from the companion's static part
 * and hands a closure to CrashHandleAspect.interceptTryAndCatch. That closure class then calls
 * invoke_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderDetailFragmentKT$cancelOrderAPICallback$1`(private val fragment: OrderDetailFragmentKT) :
    Lambda<Unit>(0),
    Function0<Unit> {
    companion object {
        private var staticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("OrderDetailFragmentKT.kt", `OrderDetailFragmentKT$cancelOrderAPICallback$1`::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$cancelOrderAPICallback\$1",
                    "", "", "", "void"
                ), 1266
            )
        }

        /**
         * Nothing is sent when the dialog is null or the order number is null or empty, so
         * cancelOrder is reached only when both are present.
         */
        @JvmStatic
        @Throws(Throwable::class)
        internal fun invoke_aroundBody0(callback: `OrderDetailFragmentKT$cancelOrderAPICallback$1`, joinPoint: JoinPoint?) {
            val cancelOrderDialog =
                callback.fragment.cancelOrderDialog
            if (cancelOrderDialog != null) {
                if (!callback.fragment.orderNumber.isNullOrEmpty()
                ) {
                    callback.fragment.orderDetailViewModel.cancelOrder(
                        callback.fragment.orderNumber, cancelOrderDialog.cancelOrderReasonParam.cancelReasonCode,
                        cancelOrderDialog.cancelOrderReasonParam.otherReason
                    )
                }
            }
        }
    }

    override fun invoke() {
        // Runs the cancel request through CrashHandleAspect; 69648 are the closure link flags
        val joinPoint = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order (callback, then join point) must match the casts in the closure's run.
        val args = arrayOf<Any?>(this, joinPoint)
        aspect.interceptTryAndCatch(
            `OrderDetailFragmentKT$cancelOrderAPICallback$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648)
        )
    }
}
