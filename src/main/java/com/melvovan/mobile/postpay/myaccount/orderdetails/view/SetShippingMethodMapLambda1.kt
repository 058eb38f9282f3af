/*
 * Holds a no-argument function that calls the fragment's navigateToOrderTracking with a captured
 * detail, tracking number and ext, with the call run inside CrashHandleAspect. Each invoke pairs
 * this object with a new join point built from the single static part the companion creates, and
 * gives both to SetShippingMethodMapLambda1AjcClosure1 for the aspect. The navigation call itself
 * sits in invokeAroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SetShippingMethodMapLambda1(val trackNb: String?,
                                            val ext: Int?,
                                            val fragment: OrderDetailFragmentKT,
                                            val trackingIndex: Ref.IntRef,
                                            val packsNotNull: List<*>,
                                            val detail: OrderDetail) : Lambda<Unit>(0), Function0<Unit> {

    // The body runs through the crash-handling aspect
    override fun invoke() {
        // Each call gets a new join point with this object as both this and target, and every such
        // join point shares the one static part.
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any>(this, point)
        aspect.interceptTryAndCatch(SetShippingMethodMapLambda1AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderDetailFragmentKT.kt", SetShippingMethodMapLambda1::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setShippingMethod\$\$inlined\$map\$lambda\$1",
                            "", "", "", "void"), 899)
        }

        @JvmStatic
        fun invokeAroundBody0(lambda: SetShippingMethodMapLambda1, point: JoinPoint) {
            // trackNb and ext may be null and are passed on unchanged, so any null handling
            // happens in navigateToOrderTracking.
            lambda.fragment.navigateToOrderTracking(lambda.detail, lambda.trackNb, lambda.ext)
        }
    }
}
