/*
 * Proceeds into hasShipmentsDelayed_aroundBody100, taking the fragment, the OrderDetail and the
 * join point from state slots 0, 1 and 2. The Boolean result is boxed with
 * Conversions.booleanObject so that run can return it as Any?.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure101`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(OrderDetailFragmentKT.hasShipmentsDelayed_aroundBody100(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?))
    }
}
