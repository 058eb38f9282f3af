/*
 * Runs onDestroy_aroundBody36 with the handler from slot 0, a nullable BaseFragment from slot 1
 * and the JoinPoint from slot 2, then returns null because the body returns nothing.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `BaseFlowHandler$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        BaseFlowHandler.`onDestroy_aroundBody36`(state[0] as BaseFlowHandler, state[1] as BaseFragment?, state[2] as JoinPoint)
        return null
    }
}
