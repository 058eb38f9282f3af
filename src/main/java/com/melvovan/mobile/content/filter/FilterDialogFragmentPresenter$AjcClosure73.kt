/*
 * Lets AspectJ around advice carry on with the extractRatings$default path, unpacking five saved
 * state slots into extractRatings$default_aroundBody72.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `FilterDialogFragmentPresenter$AjcClosure73`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // Slot 2 is a boxed number, unboxed with Conversions.intValue. Slot 3 passes through untyped,
    // and the join point comes last.
    return FilterDialogFragmentPresenter.`extractRatings$default_aroundBody72`(presenter,
        aroundState[1] as SortFilterModelInterface, Conversions.intValue(aroundState[2]),
        aroundState[3], aroundState[4] as JoinPoint)
  }
}
