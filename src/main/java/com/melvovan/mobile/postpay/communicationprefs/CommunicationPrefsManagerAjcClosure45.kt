/*
 * Proceeds through access$setCurrentKey$p_aroundBody44 for AspectJ advice, passing the String from
 * slot 1.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Returns null. A null value in slot 1 fails the non-null String cast.
        CommunicationPrefsManager.`access$setCurrentKey$p_aroundBody44`(state[0] as CommunicationPrefsManager, state[1] as String, state[2] as JoinPoint)
        return null
    }
}
