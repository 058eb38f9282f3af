/*
 * Lets around advice proceed into the enum's $values() body, using the join point stored first in
 * the closure's state.
 */
package com.melvovan.mobile.product.components

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure running the woven body of CardType.$values()
class `CardType$AjcClosure11`(
  os: Array<Any?>?
) : AroundClosure(os) {
  public override fun run(args: Array<Any?>?): Any? {
    val methodCallResult = CardType.`$values_aroundBody10`(state[0] as JoinPoint)
    return methodCallResult
  }
}
