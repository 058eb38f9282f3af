package com.melvovan.mobile.myaccount.rewards.view.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original valueOf(String) body
class `ViewType$AjcClosure7`(os: Array<Any?>?) : AroundClosure(os) {
    override fun run(os: Array<Any?>?): Any? {
        val state = this.state
        // Expects the name in slot 0 and the JoinPoint in slot 1; other orders fail the casts.
        return ViewType.valueOf_aroundBody6(state[0] as String?, state[1] as JoinPoint?)
    }
}
