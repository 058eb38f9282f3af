/*
 * Unpacks the two-slot state array given to its constructor and runs
 * FragmentViewModelLambda.invokeAroundBody0 with it, returning the ViewModel unchanged.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class FragmentViewModelLambdaAjcClosure1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        val state = state
        return FragmentViewModelLambda.invokeAroundBody0(state[0] as FragmentViewModelLambda, state[1] as JoinPoint)
    }
}
