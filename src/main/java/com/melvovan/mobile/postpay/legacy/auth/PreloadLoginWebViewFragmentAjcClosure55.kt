/*
 * AroundClosure whose run calls onChatLoad_aroundBody54 with the fragment, a nullable String and
 * the join point from state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The String at state[1] may be null; the body's result is returned unchanged.
        return PreloadLoginWebViewFragment.onChatLoad_aroundBody54(this.state[0] as PreloadLoginWebViewFragment, this.state[1] as String?, this.state[2] as JoinPoint)
    }
}
