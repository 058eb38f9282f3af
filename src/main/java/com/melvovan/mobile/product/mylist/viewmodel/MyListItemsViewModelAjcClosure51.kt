/*
 * Resumes the `getSortByLiveData` body (the variant numbered 50) for AspectJ around advice,
 * forwarding the captured instance and JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure51`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the view model and slot 1 the JoinPoint.
        return MyListItemsViewModel.getSortByLiveData_aroundBody50(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
