/*
 * Resumes the `getAddListEvent` body (the variant numbered 58) for AspectJ around advice, taking
 * the instance and JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure59`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The `args` parameter is ignored, and the body's result is returned as it is.
        return MyListItemsViewModel.getAddListEvent_aroundBody58(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
