/*
 * Lets around advice proceed into the setShoppingActivityCreated accessor body. It unboxes the
 * flag in slot 0 with Conversions.booleanValue and passes the join point from slot 1.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure31` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ShopActivity.`access$setShoppingActivityCreated$cp_aroundBody30`(Conversions.booleanValue(state[0]), state[1] as JoinPoint?)
        return null
    }
}
