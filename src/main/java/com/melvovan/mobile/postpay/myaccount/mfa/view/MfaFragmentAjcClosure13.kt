package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure13`(args: Array<Any>) : AroundClosure(args) {

    /**
     * Static body, so state holds only the join point, and null is always returned.
     */
    override fun run(args: Array<Any>): Any? {
        MfaFragment.`enableBinding$annotations_aroundBody12`(state[0] as JoinPoint)
        return null
    }
}
