/*
 * Lets AspectJ around advice carry on with the getSelectedString overload that takes an
 * ExpandableSection, passing the presenter, that section and the join point to
 * getSelectedString_aroundBody96.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class
    `FilterDialogFragmentPresenter$AjcClosure97`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // Slot 1 must be an ExpandableSection. The FilterSectionType overload is served by a separate
    // closure that runs a different around body.
    return FilterDialogFragmentPresenter.getSelectedString_aroundBody96(presenter, aroundState[1] as
        ExpandableSection, aroundState[2] as JoinPoint)
  }
}
