/*
 * Holds a no-argument function that calls switchShipmentClickListener on a captured fragment, with
 * the call run inside CrashHandleAspect. Each invoke builds a join point from the static part the
 * companion creates once and passes [this, point] to SetShippingMethodRunLambda1AjcClosure1, which
 * calls invokeAroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SetShippingMethodRunLambda1(val fragment: OrderDetailFragmentKT) : Lambda<Unit>(0), Function0<Unit> {

    // The body runs through the crash-handling aspect
    override fun invoke() {
        val point = Factory.makeJP(staticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads state[0] as this lambda and state[1] as the join point, so this array
        // order must be kept.
        val args = arrayOf<Any>(this, point)
        aspect.interceptTryAndCatch(SetShippingMethodRunLambda1AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val staticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("OrderDetailFragmentKT.kt", SetShippingMethodRunLambda1::class.java)
            staticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke",
                            "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$setShippingMethod\$\$inlined\$run\$lambda\$1",
                            "", "", "", "void"), 880)
        }

        @JvmStatic
        fun invokeAroundBody0(lambda: SetShippingMethodRunLambda1, point: JoinPoint) {
            lambda.fragment.switchShipmentClickListener()
        }
    }
}
