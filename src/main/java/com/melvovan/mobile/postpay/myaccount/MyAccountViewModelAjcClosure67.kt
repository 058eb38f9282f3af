/*
 * Resumes the onNewMessageSuccess accessor for around advice. Its state holds the view model, the
 * NewMessageCounts and the join point, in that order.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure67`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // A slot holding another type throws ClassCastException before the accessor runs.
        MyAccountViewModel.`access$onNewMessageSuccess_aroundBody66`(state[0] as MyAccountViewModel?, state[1] as NewMessageCounts?, state[2] as JoinPoint?)
        return null
    }
}
