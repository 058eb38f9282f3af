/*
 * Replays extractBrandList_aroundBody46 on the presenter and SortFilterModelInterface stored in
 * state and returns its result as Any?.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Only state is consulted; slots 0, 1 and 2 must hold presenter, model and JoinPoint.
        return FilterDialogFragmentPresenter.extractBrandList_aroundBody46(state[0] as FilterDialogFragmentPresenter, state[1] as SortFilterModelInterface, state[2] as JoinPoint)
    }
}
