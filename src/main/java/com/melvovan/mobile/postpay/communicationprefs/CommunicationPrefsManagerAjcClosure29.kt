/*
 * Proceeds into createPromotionFlowHandler_aroundBody28 for AspectJ around advice, using the
 * manager and BaseFragment from the state array.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The body's result is returned as is. state[2] supplies the JoinPoint.
        return CommunicationPrefsManager.createPromotionFlowHandler_aroundBody28(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
    }
}
