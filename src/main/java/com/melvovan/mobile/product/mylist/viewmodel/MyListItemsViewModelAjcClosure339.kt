/*
 * Resumes the `_deleteFromFolderResponse` getter body (the variant numbered 338) for AspectJ
 * around advice, taking the view model and JoinPoint from the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure339`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The `args` passed to run are not read, and a mistyped state slot throws
        // `ClassCastException`.
        return MyListItemsViewModel.`access$get_deleteFromFolderResponse$p_aroundBody338`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
