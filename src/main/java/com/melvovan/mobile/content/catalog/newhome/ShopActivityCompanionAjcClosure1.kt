/*
 * Lets around advice proceed into the companion's isShoppingActivityCreated_aroundBody0. State
 * slot 0 holds the Companion object rather than an activity, and the boolean result is boxed.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$Companion$AjcClosure1` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(ShopActivity.Companion.isShoppingActivityCreated_aroundBody0(state[0] as ShopActivity.Companion?, state[1] as JoinPoint?))
    }
}
