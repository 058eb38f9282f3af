/*
 * Resumes the `_deleteFromFolderResponse` getter body for AspectJ around advice, forwarding the
 * captured view model and JoinPoint and returning the body's result unchanged.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure337`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the view model and slot 1 the JoinPoint.
        return MyListItemsViewModel.`access$get_deleteFromFolderResponse$p_aroundBody336`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
