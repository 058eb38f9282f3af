/*
 * Re-renders the applied coupon on promoCodeView each time it is invoked with PromoCodeDetails. It
 * implements the function type (PromoCodeDetails) -> Unit, so it can be passed wherever such a
 * function is taken. invoke builds a join point and wraps itself, the details and the join point
 * in RenderAppliedCodeObserverAjcClosure1. That closure goes to
 * CrashHandleAspect.interceptTryAndCatch, which leads to invokeAroundBody0 and
 * renderAppliedCouponCode.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.cart.refactor.PromoCodeDetails
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RenderAppliedCodeObserver(private val promoCodeView: PromoCodeView) : (PromoCodeDetails) -> Unit {
    companion object {
        private var pointcut0: JoinPoint.StaticPart? = null
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("PromoCodeView.kt", RenderAppliedCodeObserver::class.java)
            // Static description of invoke taking one PromoCodeDetails named "it" and returning
            // void, built once and reused by every invoke.
            pointcut0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$onLifeCycleOwnerAttached\$1", "com.melvovan.mobile.prepay.cart.refactor.PromoCodeDetails", "it", "", "void"), 0)
        }

        internal fun invokeAroundBody0(observer: RenderAppliedCodeObserver, it: PromoCodeDetails, point: JoinPoint) {
            observer.promoCodeView.renderAppliedCouponCode(it)
        }

    }

    override fun invoke(details: PromoCodeDetails) {
        val jP = Factory.makeJP(pointcut0, this, this, details)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(RenderAppliedCodeObserverAjcClosure1(arrayOf(this, details, jP)).linkClosureAndJoinPoint(69648))
    }


}
