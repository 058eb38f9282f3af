/*
 * Proceeds through access$getInstance$cp_aroundBody50 for AspectJ advice. No receiver is passed,
 * so slot 0 holds the JoinPoint.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return CommunicationPrefsManager.`access$getInstance$cp_aroundBody50`(state[0] as JoinPoint)
    }
}
