package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original $values body.
class `NotificationType$AjcClosure15`(os: Array<out Any?>) : AroundClosure(os) {

    override fun run(os: Array<out Any?>): Any? {
        // Reads the JoinPoint from state slot 0, not from the run argument, which this body never
        // touches.
        return NotificationType.`$values_aroundBody14`(this.state[0] as JoinPoint)
    }
}
