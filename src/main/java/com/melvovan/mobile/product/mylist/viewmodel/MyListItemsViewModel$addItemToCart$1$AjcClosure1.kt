/*
 * Innermost step of the add-to-cart success callback: run unpacks the lambda, the nullable Int and
 * the join point and calls invoke_aroundBody0, which posts the success event; it returns null.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$addItemToCart$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        `MyListItemsViewModel$addItemToCart$1`.invoke_aroundBody0(
            state[0] as `MyListItemsViewModel$addItemToCart$1`,
            state[1] as Int?,
            state[2] as JoinPoint
        )
        return null
    }
}
