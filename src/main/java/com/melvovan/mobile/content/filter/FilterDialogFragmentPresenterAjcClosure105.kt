package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure105`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The captured order is presenter first, then join point. Any other order throws
        // ClassCastException here. run always returns null to the caller.
        FilterDialogFragmentPresenter.toggleHideOutOfStock_aroundBody104(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
        return null
    }
}
