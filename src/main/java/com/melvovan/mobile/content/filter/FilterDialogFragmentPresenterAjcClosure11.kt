package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The join point alone is captured at state[0]. No presenter instance is needed, and run
        // hands back null in every case.
        FilterDialogFragmentPresenter.`disposable$annotations_aroundBody10`(state[0] as JoinPoint)
        return null
    }
}
