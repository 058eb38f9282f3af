/*
 * Lets around advice proceed into the companion's setShoppingActivityCreated_aroundBody2, with the
 * Companion in slot 0, the flag unboxed from slot 1 and the join point in slot 2.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$Companion$AjcClosure3` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        ShopActivity.Companion.setShoppingActivityCreated_aroundBody2(state[0] as ShopActivity.Companion?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        return null
    }
}
