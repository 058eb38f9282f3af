/*
 * Resumes the `setLoadingNextPage` setter body (the variant numbered 358) for AspectJ around
 * advice, unboxing the stored Boolean before passing it along with the view model and JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `MyListItemsViewModel$AjcClosure359`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        MyListItemsViewModel.`access$setLoadingNextPage$p_aroundBody358`(state[0] as MyListItemsViewModel?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)
        // Null is returned since the setter body yields no value.
        return null
    }
}
