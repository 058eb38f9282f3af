/*
 * Lets AspectJ around advice proceed into startCommunicationPreferencePage_aroundBody18, with the
 * manager in slot 0 and the JoinPoint in slot 1. It returns null because the body yields no value.
 */
package com.melvovan.mobile.postpay.communicationprefs

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        CommunicationPrefsManager.startCommunicationPreferencePage_aroundBody18(state[0] as CommunicationPrefsManager, state[1] as JoinPoint)
        return null
    }
}
