/*
 * Lets around advice proceed into initOptimizeTrack_aroundBody22 using the activity and join point
 * captured in state, and anything the body throws propagates out of run.
 */
package com.melvovan.mobile.content.catalog.newhome

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure23` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        ShopActivity.initOptimizeTrack_aroundBody22(state[0] as ShopActivity?, state[1] as JoinPoint?)
        return null
    }
}
