/*
 * Proceeds into invoke_aroundBody0 on CommunicationPrefsManager$Companion$instance$2 for AspectJ
 * advice. It takes that object from slot 0 and the JoinPoint from slot 1, and returns the call's
 * result as is.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$Companion$instance$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return `CommunicationPrefsManager$Companion$instance$2`.invoke_aroundBody0(state[0] as `CommunicationPrefsManager$Companion$instance$2`, state[1] as JoinPoint)
    }
}
