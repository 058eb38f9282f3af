/*
 * Lets around advice proceed into onCreateOptionsMenu_aroundBody8 with the activity, Menu and join
 * point from state, and boxes its boolean result through Conversions.booleanObject.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.view.Menu
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure9` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        return Conversions.booleanObject(ShopActivity.onCreateOptionsMenu_aroundBody8(state[0] as ShopActivity?, state[1] as Menu?, state[2] as JoinPoint?))
    }
}
