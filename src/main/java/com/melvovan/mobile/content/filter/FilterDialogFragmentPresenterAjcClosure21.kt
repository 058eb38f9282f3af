package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure21`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The join point is the sole captured value at state[0]. No instance is passed along, and
        // run always yields null.
        FilterDialogFragmentPresenter.`selectedFiltersViewModel$annotations_aroundBody20`(state[0] as JoinPoint)
        return null
    }
}
