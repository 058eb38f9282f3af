package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Bridges to invokeOriginal. It expects state[0] to be the lambda and state[1] the join point, and
 * a different order fails with ClassCastException.
 */
class ActivityViewModelOwnerLambda1Closure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val any = state[0] as ActivityViewModelOwnerLambda1
        val obj = state[1]
        return ActivityViewModelOwnerLambda1.Companion.invokeOriginal(
            any,
            obj as JoinPoint
        )
    }
}
