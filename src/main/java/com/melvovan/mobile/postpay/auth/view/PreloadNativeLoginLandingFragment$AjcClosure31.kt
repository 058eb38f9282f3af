/*
 * Unpacks the fragment at index 0, a LoginStatus at index 1 and the join point at index 2. It runs
 * finishLandingActivity_aroundBody30 and returns null. A null at index 0 or 1 throws before the
 * body runs.
 */
package com.melvovan.mobile.postpay.auth.view

import com.melvovan.mobile.postpay.auth.LoginStatus
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure31`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PreloadNativeLoginLandingFragment.finishLandingActivity_aroundBody30(
            state[0]!! as PreloadNativeLoginLandingFragment,
            state[1]!! as LoginStatus,
            state[2] as JoinPoint
        )
        return null
    }
}
