/*
 * Lets AspectJ around advice resume the getPaymentMethod body: run ignores its args and rebuilds
 * the call from the state array captured when the closure was made.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for AliPayGateway.getPaymentMethod
class `AliPayGateway$AjcClosure1`(state: Array<out Any>?) : AroundClosure(state) {
            override fun run(args: Array<out Any>?): Any? {
                val state = this.state
                
                
                // State order is fixed: index 0 is the AliPayGateway receiver and index 1 the
                // JoinPoint; any other layout fails the casts with ClassCastException.
                return AliPayGateway.getPaymentMethod_aroundBody0(state[0] as AliPayGateway, state[1] as JoinPoint)
            }
        }
