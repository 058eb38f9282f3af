/*
 * Wraps OrderDetailFragmentKT.showWaitingForIDValidationButton_aroundBody88 as an AroundClosure.
 * The fragment, the OrderDetail and the join point are read from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetail
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure89`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The target's Boolean is boxed here, because the advice receives run's result as Any?.
        return Conversions.booleanObject(
            OrderDetailFragmentKT.showWaitingForIDValidationButton_aroundBody88(
                state[0] as OrderDetailFragmentKT?,
                state[1] as OrderDetail?,
                state[2] as JoinPoint?
            )
        )
    }
}
