/*
 * Resumes the `_moveToFolderResponse` getter body (the variant numbered 334) for AspectJ around
 * advice, using the instance and JoinPoint held in the closure state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure335`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The `args` parameter is ignored, because state[0] and state[1] supply every argument the
        // body needs.
        return MyListItemsViewModel.`access$get_moveToFolderResponse$p_aroundBody334`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
