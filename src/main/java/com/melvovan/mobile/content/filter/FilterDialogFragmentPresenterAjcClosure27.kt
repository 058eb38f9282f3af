package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure27`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The body returns a primitive int, so Conversions.intObject boxes it, because run must
        // return Any. The presenter is first and the join point second.
        return Conversions.intObject(FilterDialogFragmentPresenter.getSearchResultTotalAmount_aroundBody26(state[0] as FilterDialogFragmentPresenter, state[1] as JoinPoint))
    }
}
