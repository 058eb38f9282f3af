/*
 * Resumes the `_copyToFolderResponse` getter body for AspectJ around advice, using the view model
 * instance and JoinPoint captured in the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure331`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 holds the view model and slot 1 the JoinPoint, and the `args` passed to run are
        // not used.
        return MyListItemsViewModel.`access$get_copyToFolderResponse$p_aroundBody330`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
