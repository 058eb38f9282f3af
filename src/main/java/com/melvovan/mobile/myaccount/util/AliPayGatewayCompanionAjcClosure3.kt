/*
 * Resumes isAliPayPaymentMethod through the second woven entry point, reading receiver, argument
 * and join point from state and boxing the Boolean the body returns.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-advice closure for AliPayGateway.Companion.isAliPayPaymentMethod
class `AliPayGateway$Companion$AjcClosure3`(state: Array<out Any>?) : AroundClosure(state) {
        @Throws(Throwable::class)
        override fun run(args: Array<out Any>?): Any? {
            val state = this.state
            
            
            // The three state slots must match the body's parameter order exactly, or the casts
            // throw.
            return Conversions.booleanObject(AliPayGateway.Companion.isAliPayPaymentMethod_aroundBody2(state[0] as AliPayGateway.Companion, state[1] as String, state[2] as JoinPoint))
        }
    }
