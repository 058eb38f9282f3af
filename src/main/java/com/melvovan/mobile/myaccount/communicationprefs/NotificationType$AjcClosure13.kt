package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original $values body.
class `NotificationType$AjcClosure13`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * Only state slot 0 is read, and it must hold the JoinPoint; the run argument is ignored.
     */
    override fun run(os: Array<out Any?>): Any? {
        return NotificationType.`$values_aroundBody12`(this.state[0] as JoinPoint)
    }
}
