package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The only captured value is the join point at state[0]. No instance is passed, and run
        // always returns null because the body yields nothing.
        FilterDialogFragmentPresenter.`separator$annotations_aroundBody0`(state[0] as JoinPoint)
        return null
    }
}
