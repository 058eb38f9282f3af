/*
 * Resumes the `getNotifyMeLiveData` body for AspectJ around advice, forwarding the view model and
 * JoinPoint from the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure65`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Only state[0] and state[1] are read, and `args` is unused.
        return MyListItemsViewModel.getNotifyMeLiveData_aroundBody64(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
