/*
 * Resumes MfaFragment's cached view lookup for an around advice. It reads the fragment, the id and
 * the join point from the saved state and returns the lookup's result.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

/** AspectJ around closure that runs the original method body. */
class `MfaFragment$AjcClosure103`(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Conversions.intValue turns the boxed id in slot 1 back into the int that the body takes.
        return MfaFragment.`_$_findCachedViewById_aroundBody102`(
            state[0] as MfaFragment,
            Conversions.intValue(state[1]),
            state[2] as JoinPoint
        )
    }
}
