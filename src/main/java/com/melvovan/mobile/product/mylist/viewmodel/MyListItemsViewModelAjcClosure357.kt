/*
 * Resumes the `setLoadingNextPage` setter body for AspectJ around advice, with state holding the
 * view model, the boxed Boolean value and the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure357`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // `Conversions.booleanValue` unboxes state[1] because the body takes a primitive boolean
        // parameter.
        MyListItemsViewModel.`access$setLoadingNextPage$p_aroundBody356`(state[0] as MyListItemsViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        // A setter has no result, so run returns null.
        return null
    }
}
