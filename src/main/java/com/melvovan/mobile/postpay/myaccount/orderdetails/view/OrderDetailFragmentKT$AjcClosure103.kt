/*
 * Proceeds into getDelayedShipments_aroundBody102, reading the fragment, the OrderDetail and the
 * join point from state slots 0, 1 and 2. Its result is returned to the aspect unchanged.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure103`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        return OrderDetailFragmentKT.getDelayedShipments_aroundBody102(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?)
    }
}
