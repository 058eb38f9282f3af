/*
 * An AspectJ AroundClosure whose run passes the String at state index 0 and the JoinPoint at index
 * 1 to CheckoutError.valueOf_aroundBody2.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `CheckoutError$AjcClosure3`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val `state` = this.state
        val valueOf = CheckoutError.valueOf_aroundBody2(`state`[0] as String, `state`[1] as JoinPoint)
        return valueOf
    }
}
