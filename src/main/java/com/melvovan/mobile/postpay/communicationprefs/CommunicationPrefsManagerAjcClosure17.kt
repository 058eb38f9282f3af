/*
 * Proceeds into hasBeenCommunicationPreferencePage_aroundBody16 for AspectJ around advice and
 * returns its Boolean result.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `CommunicationPrefsManager$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // run must return Any?, so Conversions.booleanObject boxes the primitive result; for
        // example, false becomes a Boolean false object.
        return Conversions.booleanObject(CommunicationPrefsManager.hasBeenCommunicationPreferencePage_aroundBody16(state[0] as CommunicationPrefsManager, state[1] as JoinPoint))
    }
}
