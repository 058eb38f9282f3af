/*
 * Proceeds into getDisposablesItem_aroundBody26 for AspectJ around advice and returns whatever
 * that body returns.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // No boxing is applied, so the body's result passes straight back to the advice unchanged.
        return CommunicationPrefsManager.getDisposablesItem_aroundBody26(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
    }
}
