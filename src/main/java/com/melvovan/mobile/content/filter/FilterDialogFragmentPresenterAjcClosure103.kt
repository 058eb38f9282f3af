package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[0] must be the presenter and state[1] the join point. A different order fails the
        // casts at runtime. The result is always null.
        FilterDialogFragmentPresenter.toggleIncludeDiscontinued_aroundBody102(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
        return null
    }
}
