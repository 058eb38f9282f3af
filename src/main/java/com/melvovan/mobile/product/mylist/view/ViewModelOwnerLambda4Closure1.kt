package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the plain body of ViewModelOwnerLambda4 from inside the legacy-module advice
class ViewModelOwnerLambda4Closure1(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // Slot 0 of the stored state must be the ViewModelOwnerLambda4 and slot 1 its JoinPoint.
        val anArray: Array<Any?> = this.state
        // The plain body runs last, inside the legacy-module advice.
        return ViewModelOwnerLambda4.invoke_aroundBody0(anArray.get(0) as ViewModelOwnerLambda4, anArray.get(1) as JoinPoint)
        }
    }
