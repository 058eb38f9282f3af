/*
 * Lets AspectJ around advice resume getViewStateObservable on MyAccountViewModel from the state it
 * captured.
 */
package com.melvovan.mobile.postpay.myaccount

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure1`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // Slot 0 holds the view model and slot 1 the join point; the result goes back to the
        // advice.
        return MyAccountViewModel.getViewStateObservable_aroundBody0(state[0] as MyAccountViewModel?, state[1] as JoinPoint?)
    }
}
