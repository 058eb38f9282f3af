/*
 * Resumes the valueOf body from captured state, passing the looked-up name and the join point, and
 * returns the matching enum value.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for AliPayGateway.valueOf
class `AliPayGateway$AjcClosure9`(state: Array<out Any>?) : AroundClosure(state) {
            override fun run(args: Array<out Any>?): Any? {
                val state = this.state
                
                
                // Index 0 must be the name String and index 1 the JoinPoint.
                return AliPayGateway.valueOf_aroundBody8(state[0] as String, state[1] as JoinPoint)
            }
        }
