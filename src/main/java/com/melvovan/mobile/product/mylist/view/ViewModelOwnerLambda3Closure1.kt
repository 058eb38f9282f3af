package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the plain body of ViewModelOwnerLambda3 from inside the legacy-module advice
class ViewModelOwnerLambda3Closure1(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // The stored state holds the ViewModelOwnerLambda3 at index 0 and the JoinPoint at index
        // 1.
        val anArray: Array<Any?> = this.state
        // This is the innermost call, so the owner lookup runs inside both advice layers.
        return ViewModelOwnerLambda3.invoke_aroundBody0(anArray.get(0) as ViewModelOwnerLambda3, anArray.get(1) as JoinPoint)
        }
    }
