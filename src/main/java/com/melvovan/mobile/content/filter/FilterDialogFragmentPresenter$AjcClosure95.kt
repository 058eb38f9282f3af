/*
 * Lets AspectJ around advice carry on with the getSelectedString overload that takes a
 * FilterSectionType, reading the presenter, that section type and the join point from the state.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure95`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // The string from getSelectedString_aroundBody94 goes back to the advice unchanged. An
    // ExpandableSection in slot 1 would fail this cast.
    return FilterDialogFragmentPresenter.getSelectedString_aroundBody94(presenter, aroundState[1] as
        FilterSectionType, aroundState[2] as JoinPoint)
  }
}
