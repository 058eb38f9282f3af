/*
 * Returns getPopupDesc_aroundBody34's result for the handler in slot 0 and the nullable
 * BaseFragment in slot 1, with slot 2 cast to the JoinPoint.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        return BaseFlowHandler.`getPopupDesc_aroundBody34`(state[0] as BaseFlowHandler, state[1] as BaseFragment?, state[2] as JoinPoint)
    }
}
