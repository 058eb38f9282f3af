/*
 * Lets AspectJ around advice carry on with an extractSpecialList call on
 * FilterDialogFragmentPresenter by passing the saved state to extractSpecialList_aroundBody54.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure55`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // The state slots are the presenter (0), the model (1) and the join point (2). Any other
    // layout fails here with ClassCastException.
    return FilterDialogFragmentPresenter.extractSpecialList_aroundBody54(presenter, aroundState[1] as
        SortFilterModelInterface, aroundState[2] as JoinPoint)
  }
}
