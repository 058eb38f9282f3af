/*
 * Resumes the `getCartService` body for AspectJ around advice, using the view model instance and
 * JoinPoint stored in the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure5`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // A wrong type in either slot throws `ClassCastException`, and the result is otherwise
        // returned unchanged.
        return MyListItemsViewModel.getCartService_aroundBody4(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
