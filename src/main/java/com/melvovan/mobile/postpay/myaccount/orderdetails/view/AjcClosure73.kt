/*
 * Calls setOrderNumberAndCreatedDate's around-body with the fragment, an OrderDetail and the
 * JoinPoint from state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure73`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The OrderDetail at slot 1 may be null when it reaches the body.
        OrderDetailFragmentKT.`setOrderNumberAndCreatedDate_aroundBody72`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as OrderDetail?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
