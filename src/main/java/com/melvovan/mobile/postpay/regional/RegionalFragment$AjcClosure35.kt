/*
 * Lets an around advice resume showErrorDialog: run takes the state array passed to the
 * constructor and calls the static body with its contents.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.showErrorDialog_aroundBody34(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        // The body returns nothing, so proceeding through this closure yields null.
        return null
    }
}
