/*
 * Replays extractCategoryList_aroundBody42 on the presenter and SortFilterModelInterface stored in
 * state and hands its result straight back.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure43`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // The casts fix the slot order: presenter, then model, then JoinPoint; a mismatch throws.
        return FilterDialogFragmentPresenter.extractCategoryList_aroundBody42(state[0] as FilterDialogFragmentPresenter, state[1] as SortFilterModelInterface, state[2] as JoinPoint)
    }
}
