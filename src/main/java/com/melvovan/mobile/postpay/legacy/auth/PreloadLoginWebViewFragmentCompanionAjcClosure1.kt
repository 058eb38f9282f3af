/*
 * AroundClosure whose run calls the companion's newInstance_aroundBody0 and returns whatever that
 * body produces.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[0] must be the Companion object, not a fragment, or the cast fails.
        return PreloadLoginWebViewFragment.Companion.newInstance_aroundBody0(this.state[0] as PreloadLoginWebViewFragment.Companion, this.state[1] as JoinPoint)
    }
}
