/*
 * Lets AspectJ around advice carry on with extractSelectedAttribute on
 * FilterDialogFragmentPresenter. The state holds the presenter, two lists and the join point.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$AjcClosure93`(`object`: Array<Any?>) :
    AroundClosure(`object`) {
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val presenter: FilterDialogFragmentPresenter = aroundState[0] as FilterDialogFragmentPresenter
    // The MutableList<*> casts check only that each slot is a list. Element types are erased, so a
    // wrong element type shows up later, inside the body.
    FilterDialogFragmentPresenter.extractSelectedAttribute_aroundBody92(presenter, aroundState[1] as
        MutableList<*>, aroundState[2] as MutableList<*>, aroundState[3] as JoinPoint)
    // The body yields no value, so run returns null.
    return null
  }
}
