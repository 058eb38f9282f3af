/*
 * Proceeds into checkTransactionNotifyMePush_aroundBody6 for AspectJ around advice, unpacking the
 * manager, BaseFragment and JoinPoint from slots 0 to 2.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        CommunicationPrefsManager.checkTransactionNotifyMePush_aroundBody6(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
        // Null is returned because the body produces no value for the advice.
        return null
    }
}
