/*
 * Lets an around advice resume getSelectedCountryCode and passes the body's result back as the
 * value of proceed.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.getSelectedCountryCode_aroundBody46(
            state[0] as RegionalFragment, state[1] as JoinPoint
        )
        // The value is returned as Any? and passes through unchanged, including null.
        return temp
    }
}
