/*
 * AroundClosure whose run calls onCancel_aroundBody2 with the Facebook callback and the join point
 * from its state array.
 */
package com.melvovan.mobile.postpay.legacy.auth

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `PreloadLoginWebViewFragment$initFacebookLogin$1$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        `PreloadLoginWebViewFragment$initFacebookLogin$1`.onCancel_aroundBody2(this.state[0] as `PreloadLoginWebViewFragment$initFacebookLogin$1`, this.state[1] as JoinPoint)
        // Any result of the body is dropped, so run always yields null.
        return null
    }
}
