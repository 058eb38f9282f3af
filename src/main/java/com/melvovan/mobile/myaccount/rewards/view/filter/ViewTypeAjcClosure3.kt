package com.melvovan.mobile.myaccount.rewards.view.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original values() body
class `ViewType$AjcClosure3`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Reads slot 0 of the constructor's state as the JoinPoint; the run argument is not used.
        return ViewType.values_aroundBody2(state[0] as JoinPoint?)
    }
}
