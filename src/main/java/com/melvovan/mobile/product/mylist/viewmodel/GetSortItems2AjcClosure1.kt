/*
 * Legacy-module closure that unpacks lambda, throwable and join point and calls
 * invoke_aroundBody0, which posts the ERROR value.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getSortItems$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        `MyListItemsViewModel$getSortItems$2`.invoke_aroundBody0(state[0] as `MyListItemsViewModel$getSortItems$2`, state[1] as Throwable?, state[2] as JoinPoint?)
        // Null is returned because nothing is produced for the caller.
        return null
    }
}
