/*
 * Replays ViewModelOwnerLambda.invoke_aroundBody0 from state holding the lambda and join point,
 * returning the owner it yields.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ViewModelOwnerLambdaAjcClosure1(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        return ViewModelOwnerLambda.invoke_aroundBody0(b[0] as ViewModelOwnerLambda, b[1] as JoinPoint)
    }
}
