package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure111`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Index order is presenter then join point, and both casts rely on it. Nothing from the
        // body is returned; run always answers null.
        FilterDialogFragmentPresenter.requestFilters_aroundBody110(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
        return null
    }
}
