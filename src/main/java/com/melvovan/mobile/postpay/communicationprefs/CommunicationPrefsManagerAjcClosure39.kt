/*
 * Proceeds through access$createPromotionFlowHandler_aroundBody38 for AspectJ around advice and
 * returns that call's result unchanged.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure39`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Slot 0 holds the manager, slot 1 the BaseFragment and slot 2 the JoinPoint.
        return CommunicationPrefsManager.`access$createPromotionFlowHandler_aroundBody38`(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
    }
}
