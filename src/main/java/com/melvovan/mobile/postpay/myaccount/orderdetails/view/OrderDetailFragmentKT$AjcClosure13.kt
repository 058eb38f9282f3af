/*
 * Runs redirectToModify$annotations_aroundBody12 with only the join point, held in state[0]. It
 * then returns null to the aspect.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure13`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.`redirectToModify$annotations_aroundBody12`(
                state[0] as JoinPoint?)
        return null
    }
}
