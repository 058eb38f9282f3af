/*
 * Resumes the `getNotifyMeTriggeredList` body for AspectJ around advice, passing the captured view
 * model and JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure61`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the view model and slot 1 the JoinPoint.
        return MyListItemsViewModel.getNotifyMeTriggeredList_aroundBody60(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
