/*
 * Lets around advice proceed into the view-model lambda's body; slot 0 must be the lambda instance
 * and slot 1 the join point, and the ViewModel is passed back.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$$special$$inlined$viewModel$2$AjcClosure1`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        return `MyReviewsFragment$$special$$inlined$viewModel$2`.invokeAroundBody0(
            state[0] as `MyReviewsFragment$$special$$inlined$viewModel$2`,
            state[1] as JoinPoint
        )
    }
}
