package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure23`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body's result is returned directly to the advice. The presenter comes first and the
        // join point second, matching the casts below.
        return FilterDialogFragmentPresenter.getSelectedFiltersViewModel_aroundBody22(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
    }
}
