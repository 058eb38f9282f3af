/*
 * Resumes MfaFragment's onViewCreated for an around advice. It reads the fragment, the non-null
 * view, possibly null saved state and the join point from slots 0 to 3, and run returns null.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure43`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        MfaFragment.onViewCreated_aroundBody42(
            state[0] as MfaFragment,
            state[1] as View,
            state[2] as Bundle?,
            state[3] as JoinPoint
        )
        return null
    }
}
