/*
 * Lets around advice proceed into showRemoteConfigMessage_aroundBody10 with the activity, message
 * string and join point held in state slots 0 to 2.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure11` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        ShopActivity.showRemoteConfigMessage_aroundBody10(state[0] as ShopActivity?, state[1] as String?, state[2] as JoinPoint?)
        return null
    }
}
