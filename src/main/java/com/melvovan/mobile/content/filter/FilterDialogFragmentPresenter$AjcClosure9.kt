/*
 * Lets AspectJ around advice carry on with setView on FilterDialogFragmentPresenter. Slot 1 holds
 * the FilterDialogFragmentPresenterContract.View being set, and slot 2 holds the join point.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure9`(`object`: Array<Any?>) : AroundClosure(`object`) {
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    FilterDialogFragmentPresenter.setView_aroundBody8(presenter, aroundState[1] as
        FilterDialogFragmentPresenterContract.View, aroundState[2] as JoinPoint)
    // setView_aroundBody8 yields no value, so run returns null.
    return null
  }
}
