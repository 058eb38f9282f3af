/*
 * Proceeds into CommunicationPrefsManager.Companion.getInstance_aroundBody0 for AspectJ advice,
 * with the Companion object in slot 0 and the JoinPoint in slot 1. The result is returned
 * unchanged.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return CommunicationPrefsManager.Companion.getInstance_aroundBody0(state[0] as CommunicationPrefsManager.Companion, state[1] as JoinPoint)
    }
}
