/*
 * Lets around advice proceed into onPause_aroundBody26 with the captured activity and join point,
 * returns null and lets throwables pass through.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure27` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        ShopActivity.onPause_aroundBody26(state[0] as ShopActivity?, state[1] as JoinPoint?)
        return null
    }
}
