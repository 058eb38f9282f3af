package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure1`(args: Array<Any>) : AroundClosure(args) {

    /**
     * The annotations body returns nothing, so null is always returned.
     */
    override fun run(args: Array<Any>): Any? {
        MfaFragment.`rootBinding$annotations_aroundBody0`(state[0] as JoinPoint)
        return null
    }
}
