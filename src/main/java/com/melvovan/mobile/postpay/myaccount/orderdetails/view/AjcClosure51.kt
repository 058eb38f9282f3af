/*
 * Runs onViewCreated's around-body with the fragment, the View, the saved Bundle and the
 * JoinPoint, read from state slots 0 to 3.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$AjcClosure51`(data: Array<Any?>) :
    AroundClosure(data) {

    @Throws(Throwable::class)
    public override fun run(args: Array<Any>): Any? {
        val state = this.state
        // Either the View or the Bundle may be null after these casts. The body receives them as
        // they are.
        OrderDetailFragmentKT.`onViewCreated_aroundBody50`(
            (state[0] as OrderDetailFragmentKT?),
            (state[1] as View?),
            (state[2] as Bundle?),
            (state[3] as JoinPoint?)
        )
        return null
    }
}
