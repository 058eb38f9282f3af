/*
 * run passes the fragment in state[0], a nullable AlipayPaymentResponse in state[1] and the
 * JoinPoint in state[2] to access$handleAlipayResponse_aroundBody362. A null response gets through
 * the cast unchanged, and run returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure363`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        val state = this.state
        OrderReviewFragment.`access$handleAlipayResponse_aroundBody362`(state[0] as OrderReviewFragment, state[1] as AlipayPaymentResponse?, state[2] as JoinPoint)
        return null
    }
}
