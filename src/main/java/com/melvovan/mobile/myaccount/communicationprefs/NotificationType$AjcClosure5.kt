package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original values body.
class `NotificationType$AjcClosure5`(os: Array<out Any?>) : AroundClosure(os) {

    /**
     * The JoinPoint comes from state slot 0; the os argument passed to run is unused here.
     */
    override fun run(os: Array<out Any?>): Any? {
        return NotificationType.values_aroundBody4(this.state[0] as JoinPoint)
    }
}
