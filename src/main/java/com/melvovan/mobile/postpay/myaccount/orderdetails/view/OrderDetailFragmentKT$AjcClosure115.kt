/*
 * Proceeds into setButtons_aroundBody114 with just the fragment in state[0] and the join point in
 * state[1]. run returns null because the body produces no value.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure115`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.setButtons_aroundBody114(
                state[0] as OrderDetailFragmentKT?,
                state[1] as JoinPoint?)
        return null
    }
}
