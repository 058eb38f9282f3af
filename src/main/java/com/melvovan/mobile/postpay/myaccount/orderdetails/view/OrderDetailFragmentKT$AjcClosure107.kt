/*
 * Proceeds into showReorderButton_aroundBody106, taking the fragment, the OrderDetail and the join
 * point from state slots 0 to 2. The Boolean answer is boxed through Conversions.booleanObject
 * because run must return an object.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure107`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(OrderDetailFragmentKT.showReorderButton_aroundBody106(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?))
    }
}
