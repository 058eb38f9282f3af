/*
 * Proceeds into renderRmaList_aroundBody130 with the fragment, the OrderDetail and the join point
 * from state slots 0, 1 and 2. The aspect always gets null back.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure131`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.renderRmaList_aroundBody130(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?)
        return null
    }
}
