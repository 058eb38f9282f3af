/*
 * Lets around advice proceed into access$getAllShipments_aroundBody184 with the fragment, an
 * OrderDetail and the join point from state, returning the body's result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure185`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The OrderDetail entry may be null, since the cast is nullable.
        return OrderDetailFragmentKT.`access$getAllShipments_aroundBody184`(
            state[0] as OrderDetailFragmentKT?,
            state[1] as OrderDetail?,
            state[2] as JoinPoint?)
    }
}
