package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Only the join point is captured, at state[0]. No presenter instance is needed, and run
        // always returns null to its caller.
        FilterDialogFragmentPresenter.`view$annotations_aroundBody4`(state[0] as JoinPoint)
        return null
    }
}
