/*
 * An AspectJ AroundClosure for deleteItems. Its run casts state index 1 to List<Int> unchecked,
 * because element types are erased, then calls deleteItems_aroundBody6.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.cart.Module

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CartService$AjcClosure7`(os: Array<Any>) : AroundClosure(os) {

    @Suppress("UNCHECKED_CAST")
    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CartService.deleteItems_aroundBody6(`state`[0] as CartService, `state`[1] as List<Int>, `state`[2] as Module, `state`[3] as JoinPoint)
    }
}
