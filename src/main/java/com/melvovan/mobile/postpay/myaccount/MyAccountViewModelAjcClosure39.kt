/*
 * Resumes accept for around advice, passing the captured MyAccountIntent to the view model with
 * its join point.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.MyAccountIntent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyAccountViewModel$AjcClosure39`(proceedArgs: Array<Any?>) :
    AroundClosure(proceedArgs) {
    public override fun run(args: Array<Any?>): Any? {
        val state = state
        // The intent sits in slot 1, and a wrongly typed slot throws ClassCastException before
        // accept runs.
        MyAccountViewModel.accept_aroundBody38(state[0] as MyAccountViewModel?, state[1] as MyAccountIntent?, state[2] as JoinPoint?)
        return null
    }
}
