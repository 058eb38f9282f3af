/*
 * Resumes the `getMoveToFolderResponse` body for AspectJ around advice, passing the view model and
 * JoinPoint from the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure41`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // A mistyped state slot throws `ClassCastException` before the body runs.
        return MyListItemsViewModel.getMoveToFolderResponse_aroundBody40(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
