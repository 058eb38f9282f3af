/*
 * Lets AspectJ around advice carry on with invoke on FilterDialogFragmentPresenter$disposable$2.
 * Here slot 0 holds that object rather than a presenter.
 */
package com.melvovan.mobile.content.filter

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `FilterDialogFragmentPresenter$disposable$2$AjcClosure1`(`object`: Array<Any?>) : AroundClosure(`object`) {
  public override fun run(args: Array<Any?>): Any? {
    val aroundState: Array<Any?> = this.state
    val disposableInitializer: `FilterDialogFragmentPresenter$disposable$2` =
        aroundState[0] as `FilterDialogFragmentPresenter$disposable$2`
    // The result of invoke_aroundBody0 is returned unchanged. Slot 1 must be the JoinPoint, or the
    // cast throws.
    return `FilterDialogFragmentPresenter$disposable$2`.invoke_aroundBody0(disposableInitializer,
        aroundState[1] as JoinPoint)
  }
}
