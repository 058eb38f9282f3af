/*
 * Proceeds into the shippingZipCode annotations body; no fragment is involved, so state[0] is the
 * join point itself.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure67`(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        OrderReviewFragment.`shippingZipCode$annotations_aroundBody66`(state[0] as JoinPoint?)
        return null
    }
}
