/*
 * Lets around advice proceed into enableToolbarPadding_aroundBody18 with the activity and join
 * point from state, and boxes the boolean result for run's Any? return.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure19` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(ShopActivity.enableToolbarPadding_aroundBody18(state[0] as ShopActivity?, state[1] as JoinPoint?))
    }
}
