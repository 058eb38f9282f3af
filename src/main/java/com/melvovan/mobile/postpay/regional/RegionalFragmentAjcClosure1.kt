/*
 * AspectJ around-closure whose run takes the join point from state[0] and calls RegionalFragment's
 * static viewModel annotations body, returning null.
 */
package com.melvovan.mobile.postpay.regional

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `RegionalFragment$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        RegionalFragment.`viewModel$annotations_aroundBody0`(state[0] as JoinPoint)
        return null
    }
}
