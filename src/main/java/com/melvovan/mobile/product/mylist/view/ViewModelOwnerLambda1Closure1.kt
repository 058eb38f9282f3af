package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the plain body of ViewModelOwnerLambda1 from inside the legacy-module advice
class ViewModelOwnerLambda1Closure1(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // The stored state array is read, not the argument, and holds the lambda at index 0 and
        // the join point at index 1.
        val anArray: Array<Any?> = this.state
        // This is the innermost step, so the Koin owner lookup runs only after both advices have
        // wrapped it.
        return ViewModelOwnerLambda1.invoke_aroundBody0(anArray.get(0) as ViewModelOwnerLambda1, anArray.get(1) as JoinPoint)
        }
    }
