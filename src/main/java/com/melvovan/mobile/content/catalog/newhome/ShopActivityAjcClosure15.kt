/*
 * Lets around advice proceed into showRcMsgDialog_aroundBody14 using five values captured in
 * state.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ShopActivity$AjcClosure15` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slot 3 holds a boxed int, so Conversions.intValue unboxes it, while slots 0 to 2 and 4
        // are cast directly.
        ShopActivity.showRcMsgDialog_aroundBody14(state[0] as ShopActivity?, state[1] as String?, state[2] as String?, Conversions.intValue(state[3]), state[4] as JoinPoint?)
        return null
    }
}
