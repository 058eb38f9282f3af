/*
 * Resumes the `getUnknownId` getter body for AspectJ around advice and boxes its primitive Int
 * result, because run must return an object.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure341`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // `Conversions.intObject` wraps the body's int so that advice receives it as an `Any?`
        // value.
        return Conversions.intObject(MyListItemsViewModel.`access$getUnknownId$p_aroundBody340`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?))
    }
}
