/*
 * Resumes the advised valueOf body from captured state, ignoring run's args, and returns the enum
 * value that body produces.
 */
package com.melvovan.mobile.myaccount.util

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure for AliPayGateway.valueOf
class `AliPayGateway$AjcClosure11`(state: Array<out Any>?) : AroundClosure(state) {
            @Throws(Throwable::class)
            override fun run(args: Array<out Any>?): Any? {
                val state = this.state
                
                
                // Index 0 holds the name String passed to valueOf and index 1 the JoinPoint;
                // exceptions from the body propagate out of run.
                return AliPayGateway.valueOf_aroundBody10(state[0] as String, state[1] as JoinPoint)
            }
        }
