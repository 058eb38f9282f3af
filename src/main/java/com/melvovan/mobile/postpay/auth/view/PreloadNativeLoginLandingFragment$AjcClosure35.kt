/*
 * Unpacks the fragment at index 0 and the join point at index 1 of the closure state, then returns
 * the callback object that getLoginBtnCallback_aroundBody34 produces for them.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure35`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PreloadNativeLoginLandingFragment.getLoginBtnCallback_aroundBody34(
            state[0]!! as PreloadNativeLoginLandingFragment, state[1] as JoinPoint
        )
    }
}
