/*
 * Resumes the advised $values body through the second woven entry point, taking only the join
 * point from the captured state.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for the enum's synthetic $values
class `AliPayGateway$AjcClosure15`(state: Array<out Any>?) : AroundClosure(state) {
            @Throws(Throwable::class)
            override fun run(args: Array<out Any>?): Any? {
                
                
                // Anything the body throws passes through unchanged, as the Throwable declaration
                // allows.
                return AliPayGateway.`$values_aroundBody14`(state[0] as JoinPoint)
            }
        }
