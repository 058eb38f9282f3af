package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure101`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Static body, so state holds only the join point at index 0.
     */
    override fun run(args: Array<Any>): Any? {
        return MfaFragment.`access$getDefaultCallingCode$cp_aroundBody100`(state[0] as JoinPoint)
    }
}
