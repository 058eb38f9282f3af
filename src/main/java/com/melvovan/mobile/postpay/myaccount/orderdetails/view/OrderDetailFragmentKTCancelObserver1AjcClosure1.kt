/*
 * Stores the observer, the ViewData and the join point in state slots 0 to 2, in the order
 * onChanged packs them. On run it calls onChanged_aroundBody0 and returns null, because the
 * handler yields nothing.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.base.legacy.ViewData
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderDetailFragmentKT$cancelObserver$1$AjcClosure1`(
    state: Array<Any?>
) : AroundClosure(state) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        `OrderDetailFragmentKT$cancelObserver$1`.onChanged_aroundBody0(
            state[0] as `OrderDetailFragmentKT$cancelObserver$1`,
            state[1] as ViewData<*, *>,
            state[2] as JoinPoint?
        )
        return null
    }
}
