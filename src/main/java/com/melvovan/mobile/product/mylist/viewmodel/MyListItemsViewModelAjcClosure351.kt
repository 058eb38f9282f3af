/*
 * Resumes the `_favoriteSearchItems` getter body (the variant numbered 350) for AspectJ around
 * advice, taking the instance and JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure351`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the view model and slot 1 the JoinPoint.
        return MyListItemsViewModel.`access$get_favoriteSearchItems$p_aroundBody350`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
