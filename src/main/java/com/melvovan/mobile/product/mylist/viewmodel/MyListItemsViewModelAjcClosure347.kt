/*
 * Resumes the `_notifyMeTriggeredList` getter body (the variant numbered 346) for AspectJ around
 * advice, using the instance and JoinPoint stored in state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure347`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        // The body's result is returned as it is, without conversion.
        return MyListItemsViewModel.`access$get_notifyMeTriggeredList$p_aroundBody346`(state[0] as MyListItemsViewModel?, state[1] as JoinPoint?)
    }
}
