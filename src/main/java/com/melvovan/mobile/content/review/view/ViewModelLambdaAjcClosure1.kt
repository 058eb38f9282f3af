/*
 * Replays ViewModelLambda.invoke_aroundBody0 from state holding the lambda and join point,
 * returning the view model it yields.
 */
package com.melvovan.mobile.content.review.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("StaticMethodName")
class ViewModelLambdaAjcClosure1(argv: Array<Any?>) : AroundClosure(argv) {
    @Suppress("UNCHECKED_CAST")
    override fun run(argv: Array<Any?>): Any? {
        val b = state
        return ViewModelLambda.invoke_aroundBody0(b[0] as ViewModelLambda, b[1] as JoinPoint)
    }
}
