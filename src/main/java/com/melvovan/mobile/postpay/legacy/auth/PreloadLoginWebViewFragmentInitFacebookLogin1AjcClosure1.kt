/*
 * AroundClosure whose run calls the Facebook callback's onSuccess_aroundBody0 with the callback,
 * the LoginResult and the join point from state.
 */
package com.melvovan.mobile.postpay.legacy.auth

import com.facebook.login.LoginResult

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$initFacebookLogin$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        `PreloadLoginWebViewFragment$initFacebookLogin$1`.onSuccess_aroundBody0(this.state[0] as `PreloadLoginWebViewFragment$initFacebookLogin$1`, this.state[1] as LoginResult, this.state[2] as JoinPoint)
        // Any result of the body is dropped, so run always yields null.
        return null
    }
}
