/*
 * Lets AspectJ around advice carry on with clearAll on FilterDialogFragmentPresenter, using only
 * the presenter and the join point from the saved state.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure87`(`object`: Array<Any?>) : AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    FilterDialogFragmentPresenter.clearAll_aroundBody86(presenter, aroundState[1] as JoinPoint)
    // clearAll_aroundBody86 yields no value, so run returns null to satisfy its Any? result.
    return null
  }
}
