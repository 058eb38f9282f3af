/*
 * Lets around advice proceed into setInitialStatePanel_aroundBody6 using the activity and join
 * point held in state slots 0 and 1.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure7` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ShopActivity.setInitialStatePanel_aroundBody6(state[0] as ShopActivity?, state[1] as JoinPoint?)
        return null
    }
}
