/*
 * Proceeds into renderOrderedItems_aroundBody128 with the fragment, the OrderDetail and the join
 * point from state slots 0 to 2. The aspect receives null as the result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure129`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.renderOrderedItems_aroundBody128(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?)
        return null
    }
}
