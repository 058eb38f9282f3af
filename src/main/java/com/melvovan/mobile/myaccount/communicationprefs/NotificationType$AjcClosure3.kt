/*
 * Lets AspectJ around advice proceed into NotificationType's getTypeInt body by calling
 * getTypeInt_aroundBody2.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original getTypeInt body.
class `NotificationType$AjcClosure3`(os: Array<out Any?>) : AroundClosure(os) {

    override fun run(os: Array<out Any?>): Any? {
        // The target and JoinPoint come from the constructor's state rather than os, and
        // Conversions.intObject boxes the int so it fits run's Any? return.
        return Conversions.intObject(NotificationType.getTypeInt_aroundBody2(this.state[0] as NotificationType, this.state[1] as JoinPoint))
    }
}
