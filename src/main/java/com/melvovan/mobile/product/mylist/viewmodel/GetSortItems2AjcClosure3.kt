/*
 * Product-module closure that unpacks lambda, throwable and join point and forwards them to
 * invoke_aroundBody2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$getSortItems$2$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {

    @Throws(Throwable::class)
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Each slot is cast back to the type stored by the typed invoke.
        `MyListItemsViewModel$getSortItems$2`.invoke_aroundBody2(state[0] as `MyListItemsViewModel$getSortItems$2`, state[1] as Throwable?, state[2] as JoinPoint?)
        return null
    }
}
