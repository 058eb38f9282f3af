/*
 * Lets around advice proceed into the isShoppingActivityCreated accessor body, which takes no
 * activity instance but only the join point in slot 0, and boxes its boolean result.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure29` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(ShopActivity.`access$isShoppingActivityCreated$cp_aroundBody28`(state[0] as JoinPoint?))
    }
}
