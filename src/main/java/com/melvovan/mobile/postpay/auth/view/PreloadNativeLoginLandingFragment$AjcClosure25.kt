/*
 * Unpacks the fragment at index 0 and the join point at index 1 of the closure state, runs
 * setLoginButtonClickListener_aroundBody24 with them and returns null, because that body produces
 * no value.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure25`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PreloadNativeLoginLandingFragment.setLoginButtonClickListener_aroundBody24(
            state[0]!! as PreloadNativeLoginLandingFragment, state[1] as JoinPoint
        )
        return null
    }
}
