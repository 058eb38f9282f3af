/*
 * Replays onSelectionChanged_aroundBody106 with the presenter, section type and selected item held
 * in the state array, and yields no value.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SelectableItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-closure: forwards the captured state to the original method body.
class `FilterDialogFragmentPresenter$AjcClosure107`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Only state is read, never args; each slot must hold the type it is cast to, in this
        // order, or run throws.
        FilterDialogFragmentPresenter.onSelectionChanged_aroundBody106(state[0] as FilterDialogFragmentPresenter, state[1] as FilterSectionType, state[2] as SelectableItemModel, state[3] as JoinPoint)
        return null
    }
}
