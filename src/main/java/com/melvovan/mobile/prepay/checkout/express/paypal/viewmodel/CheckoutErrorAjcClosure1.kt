/*
 * An AspectJ AroundClosure that, when run, calls CheckoutError.values_aroundBody0 with the
 * JoinPoint stored first in its state array.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CheckoutError$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        val values = CheckoutError.values_aroundBody0(`state`[0] as JoinPoint)
        return values
    }
}
