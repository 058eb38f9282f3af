/*
 * Lets AspectJ around advice carry on with extractRatings on FilterDialogFragmentPresenter by
 * passing the saved presenter, model and join point to extractRatings_aroundBody70.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure71`(`object`: Array<Any?>) : AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // The casts fix the state layout as presenter, model, join point. Whatever the body returns is
    // handed back unchanged.
    return FilterDialogFragmentPresenter.extractRatings_aroundBody70(presenter, aroundState[1] as
        SortFilterModelInterface, aroundState[2] as JoinPoint)
  }
}
