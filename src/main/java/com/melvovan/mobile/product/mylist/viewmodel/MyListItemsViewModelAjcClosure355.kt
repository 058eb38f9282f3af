/*
 * Resumes the `getStatusNotifyMe` body (the variant numbered 354) for AspectJ around advice,
 * passing the view model, the `Array<Int?>` and the JoinPoint from state.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure355`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        MyListItemsViewModel.`access$getStatusNotifyMe_aroundBody354`(state[0] as MyListItemsViewModel?, state[1] as Array<Int?>?, state[2] as JoinPoint?)
        // Null is returned because the body yields no result.
        return null
    }
}
