/*
 * Lets around advice proceed into onResume_aroundBody24, passing the captured activity and join
 * point. run yields null and lets any Throwable pass through.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure25` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        ShopActivity.onResume_aroundBody24(state[0] as ShopActivity?, state[1] as JoinPoint?)
        return null
    }
}
