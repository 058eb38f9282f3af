/*
 * Proceeds into getBillingAddress_aroundBody124 with the fragment, a BillAddress and the join
 * point from state slots 0 to 2. The aspect is always handed null back.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.BillAddress
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure125`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.getBillingAddress_aroundBody124(
                state[0] as OrderDetailFragmentKT?,
                state[1] as BillAddress?,
                state[2] as JoinPoint?)
        return null
    }
}
