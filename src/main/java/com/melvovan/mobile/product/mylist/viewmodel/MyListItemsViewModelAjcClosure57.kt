/*
 * Resumes the `getAddListEvent` body for AspectJ around advice, forwarding the view model and
 * JoinPoint captured in the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure57`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // A mistyped state slot throws `ClassCastException` before the body is called.
        return MyListItemsViewModel.getAddListEvent_aroundBody56(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
