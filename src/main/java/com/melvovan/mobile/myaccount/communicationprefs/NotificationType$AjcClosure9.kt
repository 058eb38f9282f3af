/*
 * Lets AspectJ around advice proceed into NotificationType's valueOf body by calling
 * valueOf_aroundBody8.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the original valueOf body.
class `NotificationType$AjcClosure9`(os: Array<out Any?>) : AroundClosure(os) {

    override fun run(os: Array<out Any?>): Any? {
        // The os argument is ignored, so the name and JoinPoint come only from the state array
        // given to the constructor.
        return NotificationType.valueOf_aroundBody8(this.state[0] as String, this.state[1] as JoinPoint)
    }
}
