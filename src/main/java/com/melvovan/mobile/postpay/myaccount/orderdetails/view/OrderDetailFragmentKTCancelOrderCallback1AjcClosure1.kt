/*
 * Keeps a cancelOrderCallback instance, a nullable Int and the join point in state slots 0 to 2.
 * On run it forwards them to invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$cancelOrderCallback$1$AjcClosure1`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        `OrderDetailFragmentKT$cancelOrderCallback$1`.invoke_aroundBody0(
            state[0] as `OrderDetailFragmentKT$cancelOrderCallback$1`?, state[1] as Int?,
            state[2] as JoinPoint?
        )
        return null
    }
}
