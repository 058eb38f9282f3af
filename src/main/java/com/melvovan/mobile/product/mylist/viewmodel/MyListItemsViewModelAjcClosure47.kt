/*
 * Resumes the `getDeleteFromFolderResponse` body (the variant numbered 46) for AspectJ around
 * advice, forwarding the instance and JoinPoint held in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure47`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The body's result is passed back to the advice as it is.
        return MyListItemsViewModel.getDeleteFromFolderResponse_aroundBody46(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
