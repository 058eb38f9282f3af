/*
 * Lets an around advice run setInvoice_aroundBody82 through AroundClosure.run. The fragment, the
 * OrderDetailModel and the join point are taken from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.postpay.myaccount.orderdetails.model.OrderDetailModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure83`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        OrderDetailFragmentKT.setInvoice_aroundBody82(
            state[0] as OrderDetailFragmentKT?,
            state[1] as OrderDetailModel?,
            state[2] as JoinPoint?
        )
        // The target returns nothing, so run hands null back to the advice.
        return null
    }
}
