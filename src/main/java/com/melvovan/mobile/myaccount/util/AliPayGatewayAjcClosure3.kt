/*
 * Resumes the getPaymentMethod body through the second woven entry point, pairing the receiver
 * with its join point from the captured state and returning the body's result.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for AliPayGateway.getPaymentMethod
class `AliPayGateway$AjcClosure3`(state: Array<out Any>?) : AroundClosure(state) {
            @Throws(Throwable::class)
            override fun run(args: Array<out Any>?): Any? {
                val state = this.state
                
                
                // Index 0 must be the AliPayGateway instance and index 1 the JoinPoint.
                return AliPayGateway.getPaymentMethod_aroundBody2(state[0] as AliPayGateway, state[1] as JoinPoint)
            }
        }
