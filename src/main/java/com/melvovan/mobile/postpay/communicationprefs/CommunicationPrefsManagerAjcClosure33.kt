/*
 * Proceeds into createTransactionalFlowHandler_aroundBody32 for AspectJ around advice, using the
 * manager and BaseFragment from the state array.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The body's result is returned unchanged. The JoinPoint is read from slot 2.
        return CommunicationPrefsManager.createTransactionalFlowHandler_aroundBody32(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
    }
}
