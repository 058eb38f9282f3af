/*
 * Proceeds into fetchCommsPreferenceData_aroundBody22 for AspectJ advice, passing a
 * NotificationViewModel and a one-argument function taken from the state array.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import kotlin.jvm.functions.Function1
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Function1 is cast with star projections, so its parameter and result types are not
        // checked here. The JoinPoint comes from slot 3.
        CommunicationPrefsManager.fetchCommsPreferenceData_aroundBody22(state[0] as CommunicationPrefsManager, state[1] as NotificationViewModel, state[2] as Function1<*, *>, state[3] as JoinPoint)
        return null
    }
}
