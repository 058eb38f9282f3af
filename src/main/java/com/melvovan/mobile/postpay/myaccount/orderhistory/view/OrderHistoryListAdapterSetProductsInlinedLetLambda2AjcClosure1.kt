/*
 * Lets an AspectJ around advice resume the image target's setResource body: run reads the target,
 * a possibly null bitmap and the join point from state, then calls setResource_aroundBody0.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import android.graphics.Bitmap

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val target = state[0]
        val bitmap = state[1] as Bitmap?
        val point = state[2] as JoinPoint
        `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2`.setResource_aroundBody0(target as `OrderHistoryListAdapter$setProducts$$inlined$let$lambda$2`, bitmap, point)
        return null
    }
}
