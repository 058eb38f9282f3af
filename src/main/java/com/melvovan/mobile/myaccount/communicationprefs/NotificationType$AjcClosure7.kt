package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original values body.
class `NotificationType$AjcClosure7`(os: Array<out Any?>) : AroundClosure(os) {

    override fun run(os: Array<out Any?>): Any? {
        // Only state slot 0 is read and cast to JoinPoint; the run parameter is ignored.
        return NotificationType.values_aroundBody6(this.state[0] as JoinPoint)
    }
}
