/*
 * Unpacks the closure state for onActivityResult_aroundBody40: the fragment at index 0, the
 * request code and result code at indexes 1 and 2, a nullable Intent at index 3, and the join
 * point at index 4. It returns null afterwards.
 */
package com.melvovan.mobile.postpay.auth.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PreloadNativeLoginLandingFragment$AjcClosure41`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        PreloadNativeLoginLandingFragment.onActivityResult_aroundBody40(
            state[0]!! as PreloadNativeLoginLandingFragment,
            Conversions.intValue(state[1]),
            Conversions.intValue(state[2]),
            state[3] as Intent?,
            state[4] as JoinPoint
        )
        return null
    }
}
