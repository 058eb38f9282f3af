/*
 * Lets an around advice resume `access$setSelectedCountry`: run forwards the fragment, the
 * nullable string and the join point from state.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("ClassName")
class `RegionalFragment$AjcClosure93`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val state = state
        RegionalFragment.`access$setSelectedCountry_aroundBody92`(
            state[0] as RegionalFragment,
            state[1] as String?,
            state[2] as JoinPoint
        )
        // The body returns nothing, so the closure returns null.
        return null
    }
}
