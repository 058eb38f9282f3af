/*
 * Lets AspectJ around advice carry on with onSortChanged on FilterDialogFragmentPresenter. Slot 1
 * holds the chosen SortOption, and slot 2 holds the join point.
 */
package com.melvovan.mobile.content.filter

import com.melvovan.mobile.core.models.legacy.SortOption
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure99`(`object`: Array<Any?>) : AroundClosure(`object`) {
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    FilterDialogFragmentPresenter.onSortChanged_aroundBody98(presenter, aroundState[1] as SortOption,
        aroundState[2] as JoinPoint)
    // onSortChanged_aroundBody98 yields no value, so null is returned to the advice.
    return null
  }
}
