/*
 * Casts state slot 0 to FragmentViewModelOwner and slot 1 to JoinPoint, runs
 * FragmentViewModelOwner.invokeAroundBody0 with them, and returns the owner it yields.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class FragmentViewModelOwnerAjcClosure1(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any {
        val state = state
        return FragmentViewModelOwner.invokeAroundBody0(state[0] as FragmentViewModelOwner, state[1] as JoinPoint)
    }
}
