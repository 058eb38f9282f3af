/*
 * Lets around advice proceed into _$_findCachedViewById_aroundBody32. It unboxes the id in slot 1
 * with Conversions.intValue and returns the body's result unchanged.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure33` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return ShopActivity.`_$_findCachedViewById_aroundBody32`(state[0] as ShopActivity?, Conversions.intValue(state[1]), state[2] as JoinPoint?)
    }
}
