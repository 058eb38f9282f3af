/*
 * Proceeds through access$getCurrentKey$p_aroundBody42 for AspectJ around advice and returns that
 * call's result. The state holds only the manager and the JoinPoint.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        return CommunicationPrefsManager.`access$getCurrentKey$p_aroundBody42`(state[0] as CommunicationPrefsManager, state[1] as JoinPoint)
    }
}
