/*
 * Resumes the `getNotifyMeTriggeredList` body (the variant numbered 62) for AspectJ around advice,
 * using the instance and JoinPoint stored in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure63`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The body's result is returned to the advice unchanged.
        return MyListItemsViewModel.getNotifyMeTriggeredList_aroundBody62(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
