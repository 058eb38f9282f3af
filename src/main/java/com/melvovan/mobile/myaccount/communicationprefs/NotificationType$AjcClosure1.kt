/*
 * Lets AspectJ around advice proceed into NotificationType's getTypeInt body by calling
 * getTypeInt_aroundBody0.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// Around-advice closure that runs the original getTypeInt body.
class `NotificationType$AjcClosure1`(os: Array<out Any?>) : AroundClosure(os) {

    override fun run(os: Array<out Any?>): Any? {
        // The os argument is ignored; state[0] must be the NotificationType target and state[1]
        // the JoinPoint, and the int result is boxed because run returns Any?.
        return Conversions.intObject(NotificationType.getTypeInt_aroundBody0(this.state[0] as NotificationType, this.state[1] as JoinPoint))
    }
}
