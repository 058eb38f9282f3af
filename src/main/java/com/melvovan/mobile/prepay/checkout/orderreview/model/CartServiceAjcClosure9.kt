/*
 * An AspectJ AroundClosure that calls getApiService_aroundBody8 with the CartService and JoinPoint
 * held in its state array.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CartService$AjcClosure9`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        return CartService.getApiService_aroundBody8(`state`[0] as CartService, `state`[1] as JoinPoint)
    }
}
