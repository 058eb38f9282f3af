/*
 * Unpacks the closure state in a fixed order: the fragment, the text, a callback taking a
 * TermsClickableType, the clickable type, and finally the join point. It returns
 * makeUnderlineText_aroundBody16's result. Indexes 0 to 3 are asserted non-null, so a null in any
 * of them throws before the body runs.
 */
package com.melvovan.mobile.postpay.auth.view

import com.melvovan.mobile.postpay.auth.TermsClickableType
import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadNativeLoginLandingFragment$AjcClosure17`(
    args: Array<Any?>
) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return PreloadNativeLoginLandingFragment.makeUnderlineText_aroundBody16(
            state[0]!! as PreloadNativeLoginLandingFragment,
            state[1]!! as String,
            state[2]!! as Function1<TermsClickableType, Unit>,
            state[3]!! as TermsClickableType,
            state[4] as JoinPoint
        )
    }
}
