/*
 * Asks the cart view model for the details of one coupon code when the text for that code is
 * clicked. It extends DebouncedOnClickListener, so it is entered through onDebouncedClick, not
 * onClick. That method builds a join point and wraps the listener, the view and the join point in
 * CouponCodeClickListenerAjcClosure1. The closure goes to CrashHandleAspect.interceptTryAndCatch,
 * which reaches onDebouncedClick_aroundBody0.
 */
package com.melvovan.mobile.prepay.cart.view.sections.promocode

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.service.prepay.model.Module
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CouponCodeClickListener(
        private val promoCodeView: PromoCodeView,
        private val couponCode: String,
        private val discountType: Int?) : DebouncedOnClickListener() {
    companion object {
        private var pointcut0: JoinPoint.StaticPart? = null
        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = org.aspectj.runtime.reflect.Factory("PromoCodeView.kt", CouponCodeClickListener::class.java)
            // Static description of onDebouncedClick taking one View named "v"; it is built once
            // and shared by every instance of this listener.
            pointcut0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebouncedClick", "com.melvovan.mobile.prepay.cart.view.sections.promocode.PromoCodeView\$addTextWithUnderLineAndStyle\$1", "android.view.View", "v", "", "void"), 0)
        }

        internal fun onDebouncedClick_aroundBody0(listener: CouponCodeClickListener, v: View, point: JoinPoint) {
            // Passes the view's context, this listener's stored code and discount type, the Cart
            // module and the literal "section" to the view model.
            listener.promoCodeView.cartViewModelRefactored.getCouponCodeInfoV2(listener.promoCodeView.context, listener.couponCode, listener.discountType, Module.Cart, "section")
        }
    }

    override fun onDebouncedClick(v: View) {
        val jP = Factory.makeJP(pointcut0, this, this, v)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(CouponCodeClickListenerAjcClosure1(arrayOf(this, v, jP)).linkClosureAndJoinPoint(69648))
    }

}
