/*
 * Lets around advice proceed into the view-model lambda's invoke_aroundBody0. It casts slot 0 back
 * to the lambda and slot 1 to the join point, the order in which invoke packed them.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2`.invoke_aroundBody0(
            state[0] as `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2`,
            state[1] as JoinPoint,
        )
    }
}
