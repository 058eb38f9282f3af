/*
 * Unpacks the fragment at index 0 and the join point at index 1 of the closure state, runs
 * initView_aroundBody12 with them and returns null, because that body produces no value.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure13`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        var state = this.state
        PreloadNativeLoginLandingFragment.initView_aroundBody12(
            state[0]!! as PreloadNativeLoginLandingFragment, state[1] as JoinPoint
        )
        return null
    }
}
