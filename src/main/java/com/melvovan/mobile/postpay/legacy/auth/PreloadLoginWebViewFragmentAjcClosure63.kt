/*
 * AroundClosure whose run calls the loginParam getter body, access$getLoginParam$p_aroundBody62,
 * on the fragment from state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The getter's value is passed straight back as run's result.
        return PreloadLoginWebViewFragment.`access$getLoginParam$p_aroundBody62`(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as JoinPoint)
    }
}
