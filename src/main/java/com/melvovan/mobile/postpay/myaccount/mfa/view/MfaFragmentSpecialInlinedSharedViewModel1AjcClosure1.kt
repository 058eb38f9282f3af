/*
 * Resumes the owner lookup for CrashHandleAspect. run reads the supplier from slot 0 and the join
 * point from slot 1, and returns the ViewModelOwner that invoke_aroundBody0 builds from the
 * fragment's activity.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        val state = state
        return `MfaFragment$$special$$inlined$sharedViewModel$1`.invoke_aroundBody0(
            state[0] as `MfaFragment$$special$$inlined$sharedViewModel$1`,
            state[1] as JoinPoint
        )
    }
}
