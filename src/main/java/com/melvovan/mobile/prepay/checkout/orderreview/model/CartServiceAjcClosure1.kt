/*
 * An AspectJ AroundClosure whose run casts its state back to the CartService,
 * CountrySelectionRequest and JoinPoint stored by CartService.getCart and calls
 * getCart_aroundBody0 with them.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.cart.updatequantity.CountrySelectionRequest

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CartService$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CartService.getCart_aroundBody0(`state`[0] as CartService, `state`[1] as CountrySelectionRequest, `state`[2] as JoinPoint)
    }
}
