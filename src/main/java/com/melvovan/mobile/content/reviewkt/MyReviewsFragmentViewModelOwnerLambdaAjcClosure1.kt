/*
 * Lets around advice proceed into the owner lambda's body; slot 0 is the lambda instance and slot
 * 1 the join point, and the ViewModelOwner is returned unchanged.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$$special$$inlined$viewModel$1$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return `MyReviewsFragment$$special$$inlined$viewModel$1`.invokeAroundBody0(
            state[0] as `MyReviewsFragment$$special$$inlined$viewModel$1`,
            state[1] as JoinPoint
        )
    }
}
