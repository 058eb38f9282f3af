/*
 * Resumes the `_moveToFolderResponse` getter body for AspectJ around advice, passing the captured
 * view model and JoinPoint to the static body.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure333`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // A state slot of the wrong type makes these casts throw `ClassCastException` before the
        // body runs.
        return MyListItemsViewModel.`access$get_moveToFolderResponse$p_aroundBody332`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
