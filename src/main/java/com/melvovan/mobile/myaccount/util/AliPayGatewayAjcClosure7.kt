/*
 * Resumes the values body through the second woven entry point, using only the join point held in
 * the captured state.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for AliPayGateway.values
class `AliPayGateway$AjcClosure7`(state: Array<out Any>?) : AroundClosure(state) {
            @Throws(Throwable::class)
            override fun run(args: Array<out Any>?): Any? {
                
                
                // Exceptions raised by the body propagate out of run.
                return AliPayGateway.values_aroundBody6(state[0] as JoinPoint)
            }
        }
