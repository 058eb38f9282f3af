/*
 * Lets around advice proceed into logException_aroundBody12, passing the activity, exception and
 * join point stored in state slots 0, 1 and 2.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure13` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        ShopActivity.logException_aroundBody12(state[0] as ShopActivity?, state[1] as Exception?, state[2] as JoinPoint?)
        return null
    }
}
