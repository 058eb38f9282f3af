/*
 * An AspectJ AroundClosure for updateQuantity. Its run reads the CartService at index 0, unboxes
 * pid and qty from indices 1 and 2, and calls updateQuantity_aroundBody2.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.cart.Module

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CartService$AjcClosure3`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CartService.updateQuantity_aroundBody2(`state`[0] as CartService, Conversions.intValue(`state`[1]), Conversions.intValue(`state`[2]), `state`[3] as Module, `state`[4] as JoinPoint)
    }
}
