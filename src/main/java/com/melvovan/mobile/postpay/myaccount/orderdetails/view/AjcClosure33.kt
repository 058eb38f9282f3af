/*
 * Calls handleCancelResponse's around-body with the fragment and an ErrorJsonModel from state. run
 * returns null rather than any result.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure33`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // The state order must match the parameter order: fragment, model, then JoinPoint.
        OrderDetailFragmentKT.`handleCancelResponse_aroundBody32`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as ErrorJsonModel?),
            (state[2] as JoinPoint?)
        )
        return null
    }
}
