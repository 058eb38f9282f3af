/*
 * AroundClosure whose run calls onError_aroundBody4 with the Facebook callback, the
 * FacebookException and the join point from state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.FacebookException

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$initFacebookLogin$1$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        `PreloadLoginWebViewFragment$initFacebookLogin$1`.onError_aroundBody4(this.state[0] as `PreloadLoginWebViewFragment$initFacebookLogin$1`, this.state[1] as FacebookException, this.state[2] as JoinPoint)
        // Any result of the body is dropped, so run always yields null.
        return null
    }
}
