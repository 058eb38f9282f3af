/*
 * Lets AspectJ around advice proceed into NotificationType's valueOf body by calling
 * valueOf_aroundBody10.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original valueOf body.
class `NotificationType$AjcClosure11`(os: Array<out Any?>) : AroundClosure(os) {

    override fun run(os: Array<out Any?>): Any? {
        // state[0] must be the String name and state[1] the JoinPoint, or the casts throw.
        return NotificationType.valueOf_aroundBody10(this.state[0] as String, this.state[1] as JoinPoint)
    }
}
