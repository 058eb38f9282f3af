/*
 * Lets around advice proceed into onCreate_aroundBody4 with the activity, the possibly null Bundle
 * and the join point from state, and throwables propagate out of run.
 */
package com.melvovan.mobile.content.catalog.newhome

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ShopActivity$AjcClosure5` constructor(
    args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        ShopActivity.onCreate_aroundBody4(state[0] as ShopActivity?, state[1] as Bundle?, state[2] as JoinPoint?)
        return null
    }
}
