/*
 * Resumes the advised values body from captured state and returns the array it builds; run's args
 * are ignored.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for AliPayGateway.values
class `AliPayGateway$AjcClosure5`(state: Array<out Any>?) : AroundClosure(state) {
            override fun run(args: Array<out Any>?): Any? {
                
                
                // The body takes no receiver, so state holds just the JoinPoint at index 0.
                return AliPayGateway.values_aroundBody4(state[0] as JoinPoint)
            }
        }
