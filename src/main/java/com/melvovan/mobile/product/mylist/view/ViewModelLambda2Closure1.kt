package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the plain body of ViewModelLambda2 from inside the legacy-module advice
class ViewModelLambda2Closure1(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // The state array must hold the ViewModelLambda2 at index 0 and the JoinPoint at index 1.
        val anArray: Array<Any?> = this.state
        // This is the innermost step, so the view model lookup runs inside both advices.
        return ViewModelLambda2.invoke_aroundBody0(anArray.get(0) as ViewModelLambda2, anArray.get(1) as JoinPoint)
        }
    }
