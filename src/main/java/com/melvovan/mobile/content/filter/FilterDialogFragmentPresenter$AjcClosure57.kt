/*
 * Lets AspectJ around advice carry on with the extractSpecialList$default path. It unpacks five
 * saved state slots into extractSpecialList$default_aroundBody56 and returns that body's result.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.content.catalog.productlistv2.model.internal.SortFilterModelInterface
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class `FilterDialogFragmentPresenter$AjcClosure57`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // The state array holds boxed objects, so slot 2 goes through Conversions.intValue to become
    // an Int. Slot 3 is passed through untyped, and the join point stays in the last slot.
    return FilterDialogFragmentPresenter.`extractSpecialList$default_aroundBody56`(presenter,
        aroundState[1] as SortFilterModelInterface, Conversions.intValue(aroundState[2]),
        aroundState[3], aroundState[4] as JoinPoint)
  }
}
