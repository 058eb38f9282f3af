package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body's value is returned unchanged. The presenter is at state[0] and the join point
        // at state[1], so swapping them fails the casts.
        return FilterDialogFragmentPresenter.getSeparator_aroundBody2(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
    }
}
