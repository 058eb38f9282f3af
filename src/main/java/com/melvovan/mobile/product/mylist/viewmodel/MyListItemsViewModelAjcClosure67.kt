/*
 * Resumes the `getNotifyMeLiveData` body (the variant numbered 66) for AspectJ around advice,
 * passing the instance and JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure67`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // A wrong type in either slot throws `ClassCastException`.
        return MyListItemsViewModel.getNotifyMeLiveData_aroundBody66(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
