package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure113`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Unlike the void closures, this one returns the body's result as is. The presenter is at
        // state[0] and the join point at state[1].
        return FilterDialogFragmentPresenter.`access$getSortFilterViewModel$p_aroundBody112`(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
    }
}
