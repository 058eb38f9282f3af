/*
 * Proceeds into getLaunchAppTimes_aroundBody24 for AspectJ around advice and hands back its Int
 * result.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `CommunicationPrefsManager$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // run returns Any?, so Conversions.intObject boxes the primitive Int; for example, 3
        // becomes an Integer object.
        return Conversions.intObject(CommunicationPrefsManager.getLaunchAppTimes_aroundBody24(state[0] as CommunicationPrefsManager, state[1] as JoinPoint))
    }
}
