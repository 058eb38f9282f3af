package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure29`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // state[1] holds the boxed amount, which Conversions.intValue unboxes before the call. The
        // order is presenter, amount, then join point, and it must stay fixed.
        FilterDialogFragmentPresenter.setSearchResultTotalAmount_aroundBody28(state[0] as FilterDialogFragmentPresenter, Conversions.intValue(state[1]), state[2] as JoinPoint)
        return null
    }
}
