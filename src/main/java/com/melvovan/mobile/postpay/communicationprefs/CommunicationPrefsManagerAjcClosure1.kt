/*
 * AspectJ around advice runs this closure to proceed into
 * CommunicationPrefsManager.initialize_aroundBody0. It reads the manager from state slot 0 and the
 * JoinPoint from slot 1.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        CommunicationPrefsManager.initialize_aroundBody0(state[0] as CommunicationPrefsManager, state[1] as JoinPoint)
        return null
    }
}
