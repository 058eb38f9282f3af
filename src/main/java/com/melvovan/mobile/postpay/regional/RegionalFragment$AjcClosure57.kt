/*
 * Lets an around advice resume hideProgressDialog by unpacking the fragment and the join point
 * from the state array.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.hideProgressDialog_aroundBody56(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        // proceed yields null because the body returns nothing.
        return null
    }
}
