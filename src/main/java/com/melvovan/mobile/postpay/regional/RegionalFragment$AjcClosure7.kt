/*
 * Lets an around advice resume getDEFAULT_COUNTRY_CODE and passes the body's result back as the
 * value of proceed.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        val temp = RegionalFragment.getDEFAULT_COUNTRY_CODE_aroundBody6(
            state[0] as RegionalFragment, state[1] as JoinPoint
        )
        // The result is returned untyped and unchanged.
        return temp
    }
}
