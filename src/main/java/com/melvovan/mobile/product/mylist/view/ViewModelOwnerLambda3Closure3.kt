package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the legacy-module advice of ViewModelOwnerLambda3 from inside the product-module advice
class ViewModelOwnerLambda3Closure3(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // The casts rely on the lambda being at index 0 and the join point at index 1 of the
        // array.
        val anArray: Array<Any?> = this.state
        // This passes from the product-module advice into the legacy-module advice layer.
        return ViewModelOwnerLambda3.invoke_aroundBody2(anArray.get(0) as ViewModelOwnerLambda3, anArray.get(1) as JoinPoint)
        }
    }
