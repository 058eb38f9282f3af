/*
 * Keeps the cancel-order API callback in state slot 0 and its join point in slot 1. When the
 * aspect runs the closure, it calls invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$cancelOrderAPICallback$1$AjcClosure1`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        `OrderDetailFragmentKT$cancelOrderAPICallback$1`.invoke_aroundBody0(
            state[0] as `OrderDetailFragmentKT$cancelOrderAPICallback$1`,
            state[1] as JoinPoint?
        )
        return null
    }
}
