package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure35`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[0] is the presenter and state[1] the join point. The body returns nothing, so run
        // always gives null back to the advice.
        FilterDialogFragmentPresenter.unsubscribe_aroundBody34(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
        return null
    }
}
