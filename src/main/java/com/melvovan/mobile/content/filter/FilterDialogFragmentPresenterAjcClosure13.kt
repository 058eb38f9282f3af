package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure13`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body's value is passed straight back to the advice. The captured order is presenter
        // first, then join point, and the casts depend on it.
        return FilterDialogFragmentPresenter.getDisposable_aroundBody12(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
    }
}
