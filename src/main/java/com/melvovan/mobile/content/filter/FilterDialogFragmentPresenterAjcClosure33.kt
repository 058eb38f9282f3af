package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The captured values are the presenter, then the View being subscribed, then the join
        // point. The casts require exactly this order, and the result is always null.
        FilterDialogFragmentPresenter.subscribe_aroundBody32(state[0] as FilterDialogFragmentPresenter, state[1] as FilterDialogFragmentPresenterContract.View, state[2] as JoinPoint)
        return null
    }
}
