/*
 * Resumes the `getStatusNotifyMe` body for AspectJ around advice, whose state holds three slots:
 * the view model, an `Array<Int?>` argument and the JoinPoint.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$AjcClosure353`(array: Array<Any?>?) : AroundClosure(array) {
    // Invokes the original woven body with the captured arguments
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        MyListItemsViewModel.`access$getStatusNotifyMe_aroundBody352`(state[0] as MyListItemsViewModel?, state[1] as Array<Int?>?, state[2] as JoinPoint?)
        // The body produces no value, so run returns null to satisfy its `Any?` signature.
        return null
    }
}
