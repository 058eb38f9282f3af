package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // This closure returns the body's value unchanged. state[0] is the presenter and state[1]
        // the join point, so their order must not change.
        return FilterDialogFragmentPresenter.getSelected_aroundBody16(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
    }
}
