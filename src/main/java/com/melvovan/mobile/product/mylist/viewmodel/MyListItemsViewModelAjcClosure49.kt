/*
 * Resumes the `getSortByLiveData` body for AspectJ around advice, passing the view model and
 * JoinPoint captured in the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure49`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Only state[0] and state[1] are read, and `args` is unused.
        return MyListItemsViewModel.getSortByLiveData_aroundBody48(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
