/*
 * Resumes the `getDeleteFromFolderResponse` body for AspectJ around advice, using the captured
 * view model and JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure45`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // Slot 0 is the view model and slot 1 the JoinPoint.
        return MyListItemsViewModel.getDeleteFromFolderResponse_aroundBody44(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
