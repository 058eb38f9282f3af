/*
 * Runs countryCode$annotations_aroundBody0 with the join point held in state[0]. run then returns
 * null to the aspect, since that body call yields nothing here.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure1`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.`countryCode$annotations_aroundBody0`(state[0] as JoinPoint?)
        return null
    }
}
