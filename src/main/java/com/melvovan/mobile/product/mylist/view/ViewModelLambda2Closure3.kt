package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the legacy-module advice of ViewModelLambda2 from inside the product-module advice
class ViewModelLambda2Closure3(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // Index 0 is cast to ViewModelLambda2 and index 1 to JoinPoint, so the construction order
        // matters.
        val anArray: Array<Any?> = this.state
        // This moves from the outer product-module advice to the legacy-module layer.
        return ViewModelLambda2.invoke_aroundBody2(anArray.get(0) as ViewModelLambda2, anArray.get(1) as JoinPoint)
        }
    }
