/*
 * Lets an around advice resume recreateWithSameFields by unpacking the fragment and the join point
 * from the state array.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        // If slot 0 or slot 1 holds the wrong type, the cast throws ClassCastException before the
        // body runs.
        RegionalFragment.recreateWithSameFields_aroundBody36(
            state[0] as RegionalFragment,
            state[1] as JoinPoint
        )
        return null
    }
}
