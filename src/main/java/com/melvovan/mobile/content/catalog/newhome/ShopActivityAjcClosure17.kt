/*
 * Lets around advice proceed into enableBackArrow_aroundBody16 and boxes its boolean result
 * through Conversions.booleanObject, since run must return Any?.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure17` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(ShopActivity.enableBackArrow_aroundBody16(state[0] as ShopActivity?, state[1] as JoinPoint?))
    }
}
