/*
 * Replays extractDiscountList_aroundBody50 on the presenter and SortFilterModelInterface stored in
 * state and returns its result as Any?.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure51`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The casts require presenter, model and JoinPoint in slots 0 to 2; run ignores args.
        return FilterDialogFragmentPresenter.extractDiscountList_aroundBody50(state[0] as FilterDialogFragmentPresenter, state[1] as SortFilterModelInterface, state[2] as JoinPoint)
    }
}
