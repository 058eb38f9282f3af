/*
 * An AspectJ AroundClosure for deleteProductCart. Its run unboxes pid from state index 1 and
 * passes it, with the CartService, Module and JoinPoint, to deleteProductCart_aroundBody4.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.cart.Module

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `CartService$AjcClosure5`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CartService.deleteProductCart_aroundBody4(`state`[0] as CartService, Conversions.intValue(`state`[1]), `state`[2] as Module, `state`[3] as JoinPoint)
    }
}
