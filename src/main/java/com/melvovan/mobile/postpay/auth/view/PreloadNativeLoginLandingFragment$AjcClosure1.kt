/*
 * Unpacks the fragment at index 0 and the join point at index 1 of the closure state, then returns
 * the result of getViewModel_aroundBody0 for them.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure1`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PreloadNativeLoginLandingFragment.getViewModel_aroundBody0(
            state[0]!! as PreloadNativeLoginLandingFragment, state[1] as JoinPoint
        )
    }
}
