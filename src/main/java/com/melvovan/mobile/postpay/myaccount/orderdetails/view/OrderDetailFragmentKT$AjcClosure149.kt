/*
 * Lets around advice proceed into setupItem_aroundBody148 with the fragment, an RMAItem and the
 * join point unpacked from state.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure149`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Null entries pass the nullable casts unchanged and reach the body as null.
        OrderDetailFragmentKT.setupItem_aroundBody148(
            state[0] as OrderDetailFragmentKT?,
            state[1] as RMAItem?,
            state[2] as JoinPoint?)
        return null
    }
}
