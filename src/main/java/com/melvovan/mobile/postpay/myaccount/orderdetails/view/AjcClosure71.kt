/*
 * Calls handleOrderDetailResponse's around-body with the fragment, an OrderDetailModel and the
 * JoinPoint, read from state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure71`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // A slot holding another type throws ClassCastException. A null slot passes through
        // unchecked.
        OrderDetailFragmentKT.`handleOrderDetailResponse_aroundBody70`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as OrderDetailModel?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
