/*
 * Resumes the `_notifyMeTriggeredList` getter body for AspectJ around advice, passing the captured
 * view model and JoinPoint to it.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure345`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the view model and slot 1 the JoinPoint, and `args` is ignored.
        return MyListItemsViewModel.`access$get_notifyMeTriggeredList$p_aroundBody344`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
