/*
 * Middle step of the add-to-cart success callback: run passes the lambda, Int and join point to
 * invoke_aroundBody2, which wraps the body in the legacy-module crash advice before it runs.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$addItemToCart$1$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        `MyListItemsViewModel$addItemToCart$1`.invoke_aroundBody2(
            state[0] as `MyListItemsViewModel$addItemToCart$1`,
            state[1] as Int?,
            state[2] as JoinPoint
        )
        return null
    }
}
