/*
 * Resumes the `getCopyToFolderResponse` body for AspectJ around advice, using the view model and
 * JoinPoint captured in the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure37`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The `args` passed to run are not used, and the body's result is returned as it is.
        return MyListItemsViewModel.getCopyToFolderResponse_aroundBody36(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
