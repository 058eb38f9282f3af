/*
 * Proceeds into isOutOfTimePeriod_aroundBody20 for AspectJ advice, passing the String held in
 * state slot 1.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `CommunicationPrefsManager$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The Boolean result is boxed for run's Any? return type. A null or non-String value in
        // slot 1 makes the cast throw before the call.
        return Conversions.booleanObject(CommunicationPrefsManager.isOutOfTimePeriod_aroundBody20(state[0] as CommunicationPrefsManager, state[1] as String, state[2] as JoinPoint))
    }
}
