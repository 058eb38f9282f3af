package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Only state[0] is used, holding the join point. No presenter is needed, and the closure
        // always returns null afterwards.
        FilterDialogFragmentPresenter.`searchResultTotalAmount$annotations_aroundBody24`(state[0] as JoinPoint)
        return null
    }
}
