/*
 * Lets an around advice resume showProgressDialog: run passes the fragment, a nullable string and
 * the join point from state to the body.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.showProgressDialog_aroundBody54(
            state[0] as RegionalFragment,
            state[1] as String?, state[2] as JoinPoint
        )
        // The body returns nothing, so the closure returns null.
        return null
    }
}
