/*
 * Resumes the `getUnknownId` getter body (the variant numbered 342) for AspectJ around advice,
 * returning the Int result boxed as an object.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure343`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Boxing is needed because run is declared to return `Any?` while the body yields a
        // primitive int.
        return Conversions.intObject(MyListItemsViewModel.`access$getUnknownId$p_aroundBody342`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?))
    }
}
