package com.melvovan.mobile.myaccount.rewards.view.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original valueOf(String) body
class `ViewType$AjcClosure5`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // State order matters: slot 0 is the constant name, slot 1 the JoinPoint; swapping them
        // fails the casts.
        return ViewType.valueOf_aroundBody4(state[0] as String?, state[1] as JoinPoint?)
    }
}
