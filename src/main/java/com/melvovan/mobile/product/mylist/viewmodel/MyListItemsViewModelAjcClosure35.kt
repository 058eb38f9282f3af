/*
 * Resumes the `getSortItemsLiveData` body for AspectJ around advice, passing the captured view
 * model and JoinPoint and returning the body's result.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure35`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The `args` passed to run are unused, and only state[0] and state[1] are read.
        return MyListItemsViewModel.getSortItemsLiveData_aroundBody34(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
