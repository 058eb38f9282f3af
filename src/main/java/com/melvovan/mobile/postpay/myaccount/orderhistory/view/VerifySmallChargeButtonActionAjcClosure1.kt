/*
 * Reads the action from state index 0 and the join point from index 1, then calls
 * VerifySmallChargeButtonAction.invoke_aroundBody0; run ignores its args and returns null.
 */
package com.melvovan.mobile.postpay.myaccount.orderhistory.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class VerifySmallChargeButtonActionAjcClosure1(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        VerifySmallChargeButtonAction.invoke_aroundBody0(
            state[0] as VerifySmallChargeButtonAction,
            state[1] as JoinPoint?
        )
        return null
    }
}
