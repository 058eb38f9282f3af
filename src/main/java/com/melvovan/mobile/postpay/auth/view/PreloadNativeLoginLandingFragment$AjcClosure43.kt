/*
 * Unpacks the fragment at index 0, unboxes the boolean at index 1 with Conversions.booleanValue,
 * and takes the join point at index 2. It runs showOrHideMask_aroundBody42 with them and returns
 * null.
 */
package com.melvovan.mobile.postpay.auth.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PreloadNativeLoginLandingFragment$AjcClosure43`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PreloadNativeLoginLandingFragment.showOrHideMask_aroundBody42(
            state[0]!! as PreloadNativeLoginLandingFragment, Conversions.booleanValue(state[1]),
            state[2] as JoinPoint
        )
        return null
    }
}
