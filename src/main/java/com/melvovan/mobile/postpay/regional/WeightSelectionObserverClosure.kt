/*
 * Holds the observer, the selection and the join point so the aspect can run the selection body.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class WeightSelectionObserverClosure(args:Array<Any?>): AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Order must match onChanged's array: observer, selection, point.
        WeightSelectionObserver.aroundBody0(state[0] as WeightSelectionObserver, state[1] as RegionalViewModel.RegionalSelectionsViewData?, state[2] as JoinPoint)
        return null
    }
}
