/*
 * Calls handleRMAResponse's around-body with the fragment, an RmaInfo and the JoinPoint, taken in
 * order from the AroundClosure state array.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.RmaInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure37`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // run declares Throwable with @Throws, so Java callers must handle whatever the body
        // throws.
        OrderDetailFragmentKT.`handleRMAResponse_aroundBody36`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as RmaInfo?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
