/*
 * Lets around advice proceed into logShareEvent_aroundBody20 with the activity and join point from
 * state slots 0 and 1, and returns null.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure21` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ShopActivity.logShareEvent_aroundBody20(state[0] as ShopActivity?, state[1] as JoinPoint?)
        return null
    }
}
