/*
 * Middle step of the add-to-cart failure callback: run forwards the lambda, Throwable and join
 * point to invoke_aroundBody2, which adds the legacy-module crash advice around the body.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListItemsViewModel$addItemToCart$2$AjcClosure3`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val t = this.state
        `MyListItemsViewModel$addItemToCart$2`.invoke_aroundBody2(
            t[0] as `MyListItemsViewModel$addItemToCart$2`,
            t[1] as Throwable,
            t[2] as JoinPoint
        )
        return null
    }
}
