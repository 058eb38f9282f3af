/*
 * Proceeds into setPaymentMethod_aroundBody126 with the fragment, a PaymMethod and the join point
 * read from state slots 0, 1 and 2. It returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.PaymMethod
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure127`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.setPaymentMethod_aroundBody126(
                state[0] as OrderDetailFragmentKT?,
                state[1] as PaymMethod?,
                state[2] as JoinPoint?)
        return null
    }
}
