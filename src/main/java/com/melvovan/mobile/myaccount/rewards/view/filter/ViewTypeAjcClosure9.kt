package com.melvovan.mobile.myaccount.rewards.view.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original $values() body
class `ViewType$AjcClosure9`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        // Uses only the JoinPoint in slot 0 of the constructor's state, never the run argument.
        return ViewType.`$values_aroundBody8`(state[0] as JoinPoint?)
    }
}
