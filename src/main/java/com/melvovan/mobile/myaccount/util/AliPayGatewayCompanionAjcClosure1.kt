/*
 * Resumes the advised isAliPayPaymentMethod body on the companion and returns its Boolean result
 * boxed, because run must return an object.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-advice closure for AliPayGateway.Companion.isAliPayPaymentMethod
class `AliPayGateway$Companion$AjcClosure1`(state: Array<out Any>?) : AroundClosure(state) {
        @Throws(Throwable::class)
        override fun run(args: Array<out Any>?): Any? {
            val state = this.state
            
            
            // State carries the companion receiver, the payment method String and the JoinPoint at
            // indexes 0 to 2; booleanObject wraps the primitive result.
            return Conversions.booleanObject(AliPayGateway.Companion.isAliPayPaymentMethod_aroundBody0(state[0] as AliPayGateway.Companion, state[1] as String, state[2] as JoinPoint))
        }
    }
