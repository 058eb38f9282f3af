/*
 * Proceeds into popupDialog_aroundBody34 for AspectJ advice, passing a fragment, a BaseFlowHandler
 * and a flag taken from the state array.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `CommunicationPrefsManager$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Conversions.booleanValue unboxes the Boolean object in slot 3 into a primitive. The
        // JoinPoint sits in slot 4.
        CommunicationPrefsManager.popupDialog_aroundBody34(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as BaseFlowHandler, Conversions.booleanValue(state[3]), state[4] as JoinPoint)
        return null
    }
}
