/*
 * Resumes the advised $values body, which has no receiver or arguments, so the state array carries
 * only the join point.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for the enum's synthetic $values
class `AliPayGateway$AjcClosure13`(state: Array<out Any>?) : AroundClosure(state) {
            override fun run(args: Array<out Any>?): Any? {
                
                
                // State is read straight from the inherited property; index 0 must be the
                // JoinPoint.
                return AliPayGateway.`$values_aroundBody12`(state[0] as JoinPoint)
            }
        }
