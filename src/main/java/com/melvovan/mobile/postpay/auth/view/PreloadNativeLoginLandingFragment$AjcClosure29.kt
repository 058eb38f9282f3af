/*
 * Unpacks the fragment at index 0, a non-null LoginStatus at index 1 and the join point at index
 * 2, runs finishViaStatus_aroundBody28 with them, and returns null because that body produces no
 * value.
 */
package com.melvovan.mobile.postpay.auth.view

import com.melvovan.mobile.postpay.auth.LoginStatus
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure29`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PreloadNativeLoginLandingFragment.finishViaStatus_aroundBody28(
            state[0]!! as PreloadNativeLoginLandingFragment, state[1]!! as LoginStatus,
            state[2] as JoinPoint
        )
        return null
    }
}
