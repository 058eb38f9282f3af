package com.melvovan.mobile.myaccount.rewards.view.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original values() body
class `ViewType$AjcClosure1`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Ignores the run argument and uses the constructor's state, whose slot 0 must hold the
        // JoinPoint.
        return ViewType.values_aroundBody0(state[0] as JoinPoint?)
    }
}
