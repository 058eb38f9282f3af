/*
 * Closure for the callback's name getter. run casts the stored state back to the callback and join
 * point and returns what getName_aroundBody4 gives.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("PropertyName", "unused", "FunctionName", "ClassName")
open class `RegionalSelectionFragment$initRecyclerView$1$AjcClosure5`: AroundClosure {

    constructor (args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        return `RegionalSelectionFragment$initRecyclerView$1`.getName_aroundBody4(state[0] as `RegionalSelectionFragment$initRecyclerView$1`, state[1] as JoinPoint)
    }
}
