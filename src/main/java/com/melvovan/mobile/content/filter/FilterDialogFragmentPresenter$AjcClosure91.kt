/*
 * Lets AspectJ around advice carry on with updateSortFilterViewModelWithSelection on
 * FilterDialogFragmentPresenter, passing the saved presenter, model and join point to its around
 * body.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class
    `FilterDialogFragmentPresenter$AjcClosure91`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    FilterDialogFragmentPresenter.updateSortFilterViewModelWithSelection_aroundBody90(presenter,
        aroundState[1] as SortFilterModelInterface, aroundState[2] as JoinPoint)
    // The update yields no value, so the advice gets null. Any changes show up only through the
    // presenter and the model.
    return null
  }
}
