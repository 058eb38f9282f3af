/*
 * Passes a nullable IPartnerizeService from state[1] to setPartnerizeService_aroundBody116 on the
 * view model in state[0], then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.content.partnerize.IPartnerizeService
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewViewModel$AjcClosure117`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val joinPoint = state[2] as JoinPoint
        // Unlike the non-null view model cast, the nullable cast lets a null service through to
        // the body.
        OrderReviewViewModel.setPartnerizeService_aroundBody116(state[0] as OrderReviewViewModel, state[1] as IPartnerizeService?,  joinPoint)
        return null
    }
}
