/*
 * Lets the crash-handling aspect run the setResult callback. run reads the callback and join point
 * from the stored state, calls invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

@Suppress("PropertyName", "unused", "FunctionName", "ClassName")
open class `RegionalSelectionFragment$initRecyclerView$1$AjcClosure1`: AroundClosure {

    constructor (args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        `RegionalSelectionFragment$initRecyclerView$1`.invoke_aroundBody0(state[0] as `RegionalSelectionFragment$initRecyclerView$1`, state[1] as JoinPoint)
        return null
    }
}
