/*
 * Unpacks the fragment at index 0 and the join point at index 1 of the closure state, runs
 * onDestroyView_aroundBody38 with them and returns null, because that body produces no value.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure39`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PreloadNativeLoginLandingFragment.onDestroyView_aroundBody38(
            state[0]!! as PreloadNativeLoginLandingFragment, state[1] as JoinPoint
        )
        return null
    }
}
