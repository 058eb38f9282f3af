package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure31`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // This returns whatever the body gives back. Captured order is presenter then join point,
        // and each cast relies on that exact index.
        return FilterDialogFragmentPresenter.getRequestDisposable_aroundBody30(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
    }
}
