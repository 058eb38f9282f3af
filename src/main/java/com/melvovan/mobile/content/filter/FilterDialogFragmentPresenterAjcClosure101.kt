package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure101`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The layout is state[0] presenter, state[1] boxed rating, state[2] join point.
        // Conversions.intValue unboxes the rating, so reordering the captured array breaks these
        // casts.
        FilterDialogFragmentPresenter.onRatingChanged_aroundBody100(state[0] as FilterDialogFragmentPresenter, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
