package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure109`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The presenter sits at state[0] and the join point at state[1]. The body returns nothing,
        // so this closure always yields null to the advice.
        FilterDialogFragmentPresenter.updateApplyButtonAmount_aroundBody108(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
        return null
    }
}
