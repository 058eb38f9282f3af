/*
 * Holds a no-argument function that calls the fragment's navigateToOrderTracking with a captured
 * detail, tracking number and ext, with the call run inside CrashHandleAspect. Each invoke builds
 * a join point from the companion's single static part and packs [this, point] for
 * SetShippingMethodMapLambda2AjcClosure1. That closure's run casts the two values back and calls
 * invokeAroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SetShippingMethodMapLambda2(val trackNb: String?,
                                            val ext: Int?,
                                            val fragment: OrderDetailFragmentKT,
                                            val trackingIndex: Ref.IntRef,
                                            val packsNotNull: List<*>,
                                            val detail: OrderDetail) : Lambda<Unit>(0), Function0<Unit> {

    // The body runs through the crash-handling aspect
    override fun invoke() {
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads state[0] as this lambda and state[1] as the join point, so swapping
        // them would throw ClassCastException.
        val args = arrayOf<Any>(this, point)
        aspect.interceptTryAndCatch(SetShippingMethodMapLambda2AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderDetailFragmentKT.kt", SetShippingMethodMapLambda2::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setShippingMethod\$\$inlined\$map\$lambda\$2",
                            "", "", "", "void"), 902)
        }

        @JvmStatic
        fun invokeAroundBody0(lambda: SetShippingMethodMapLambda2, point: JoinPoint) {
            // trackNb and ext may be null and reach navigateToOrderTracking unchanged.
            lambda.fragment.navigateToOrderTracking(lambda.detail, lambda.trackNb, lambda.ext)
        }
    }
}
