package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Runs the legacy-module advice of ViewModelOwnerLambda1 from inside the product-module advice
class ViewModelOwnerLambda1Closure3(state: Array<Any?>) : AroundClosure(state)
{
    override fun run(state: Array<Any?>): Any? {
        // Slot 0 must be the ViewModelOwnerLambda1 instance and slot 1 its JoinPoint, or the casts
        // throw.
        val anArray: Array<Any?> = this.state
        // This hands control to the second, inner layer of advice rather than to the body itself.
        return ViewModelOwnerLambda1.invoke_aroundBody2(anArray.get(0) as ViewModelOwnerLambda1, anArray.get(1) as JoinPoint)
        }
    }
