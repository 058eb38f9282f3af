package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The presenter comes first and the join point second. Any change in this order throws
        // ClassCastException, and the return is always null.
        FilterDialogFragmentPresenter.load_aroundBody36(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint)
        return null
    }
}
