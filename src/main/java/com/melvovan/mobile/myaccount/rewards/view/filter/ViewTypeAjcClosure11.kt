package com.melvovan.mobile.myaccount.rewards.view.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original $values() body
class `ViewType$AjcClosure11`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Ignores the run argument and reads the JoinPoint from slot 0 of the constructor's state.
        return ViewType.`$values_aroundBody10`(state[0] as JoinPoint?)
    }
}
