package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure33`(args: Array<Any>) : AroundClosure(args) {

    /**
     * State order is the fragment at index 0, then the join point at index 1.
     */
    override fun run(args: Array<Any>): Any? {
        val state = state
        return MfaFragment.getMfaViewModel_aroundBody32(state[0] as MfaFragment, state[1] as JoinPoint)
    }
}
