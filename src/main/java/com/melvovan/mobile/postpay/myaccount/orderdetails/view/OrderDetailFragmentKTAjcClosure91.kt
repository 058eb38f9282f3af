/*
 * Wraps OrderDetailFragmentKT.showTrackingButtons_aroundBody90 as an AroundClosure. The fragment,
 * the OrderDetail and the join point are read from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure91`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // This target returns an Int rather than a Boolean, so Conversions.intObject boxes it for
        // run's Any? result.
        return Conversions.intObject(
            OrderDetailFragmentKT.showTrackingButtons_aroundBody90(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?
            )
        )
    }
}
