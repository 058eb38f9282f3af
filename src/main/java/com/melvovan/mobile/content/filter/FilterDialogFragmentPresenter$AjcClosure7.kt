/*
 * Lets AspectJ around advice carry on with getView on FilterDialogFragmentPresenter. The state
 * holds only the presenter and the join point, because the call takes no arguments.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure7`(`object`: Array<Any?>) : AroundClosure(`object`) {
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    return FilterDialogFragmentPresenter.getView_aroundBody6(presenter, aroundState[1] as JoinPoint)
  }
}
