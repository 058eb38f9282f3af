/*
 * AspectJ advice runs this closure to proceed into destroy_aroundBody14 with the captured manager
 * and BaseFragment.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `CommunicationPrefsManager$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The JoinPoint in state[2] is passed through unchanged as the last argument.
        CommunicationPrefsManager.destroy_aroundBody14(state[0] as CommunicationPrefsManager, state[1] as BaseFragment, state[2] as JoinPoint)
        return null
    }
}
