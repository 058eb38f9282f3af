/*
 * Passes the closure state to makeUnderlineText$default_aroundBody18 and returns the body's
 * result. The fragment at index 0 must be non-null. The text, callback and type at indexes 1 to 3
 * may be null. Index 4 is unboxed to an Int, index 5 goes through uncast, and index 6 is the join
 * point.
 */
package com.melvovan.mobile.postpay.auth.view

import com.melvovan.mobile.postpay.auth.TermsClickableType
import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PreloadNativeLoginLandingFragment$AjcClosure19`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PreloadNativeLoginLandingFragment.`makeUnderlineText$default_aroundBody18`(
            state[0]!! as PreloadNativeLoginLandingFragment,
            state[1] as String?,
            state[2] as Function1<TermsClickableType, Unit>?,
            state[3] as TermsClickableType?,
            Conversions.intValue(state[4]),
            state[5],
            state[6] as JoinPoint
        )
    }
}
