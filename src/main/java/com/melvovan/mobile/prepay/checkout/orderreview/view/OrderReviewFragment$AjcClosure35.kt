/*
 * run uses only state[0] as the JoinPoint, since no fragment instance is stored. It calls
 * paymentType$annotations_aroundBody34 and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure35`(state: Array<Any>) : AroundClosure(state) {

    override fun run(args: Array<Any>): Any? {
        OrderReviewFragment.`paymentType$annotations_aroundBody34`(state[0] as JoinPoint)
        return null
    }
}
