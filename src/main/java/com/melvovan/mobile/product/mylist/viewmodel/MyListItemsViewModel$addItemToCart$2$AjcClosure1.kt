/*
 * Innermost step of the add-to-cart failure callback: run casts state[1] to a non-null Throwable
 * and calls invoke_aroundBody0, which posts the error event; it returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$addItemToCart$2$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val t = this.state
        `MyListItemsViewModel$addItemToCart$2`.invoke_aroundBody0(
            t[0] as `MyListItemsViewModel$addItemToCart$2`,
            t[1] as Throwable,
            t[2] as JoinPoint
        )
        return null
    }
}
