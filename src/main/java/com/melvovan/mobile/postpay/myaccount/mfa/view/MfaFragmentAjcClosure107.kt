package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure107`(args: Array<Any>) : AroundClosure(args) {

    /**
     * State order is the fragment at index 0, then the join point; the result is always null.
     */
    override fun run(args: Array<Any>): Any? {
        val state = state
        MfaFragment.onDestroyView_aroundBody106(state[0] as MfaFragment, state[1] as JoinPoint)
        return null
    }
}
