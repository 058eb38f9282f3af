package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure15`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Only the join point is captured, at state[0]. No instance is involved, and run returns
        // null whatever the body does.
        FilterDialogFragmentPresenter.`selected$annotations_aroundBody14`(state[0] as JoinPoint)
        return null
    }
}
