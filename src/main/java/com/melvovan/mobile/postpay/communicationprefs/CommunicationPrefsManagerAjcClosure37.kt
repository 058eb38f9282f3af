/*
 * Uses the same five-slot layout as the popupDialog_aroundBody34 closure, but the call goes
 * through access$popupDialog_aroundBody36 on CommunicationPrefsManager.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `CommunicationPrefsManager$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Slot 3 is unboxed with Conversions.booleanValue. Null is returned because no value comes
        // back.
        CommunicationPrefsManager.`access$popupDialog_aroundBody36`(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as BaseFlowHandler, Conversions.booleanValue(state[3]), state[4] as JoinPoint)
        return null
    }
}
