/*
 * Unpacks the enum name from state[0] and the join point from state[1], then runs valueOf's second
 * body with them; args is ignored.
 */
package com.melvovan.mobile.product.components

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure running the woven body of CardType.valueOf(String)
class `CardType$AjcClosure7`(
  os: Array<Any?>?
) : AroundClosure(os) {
  public override fun run(args: Array<Any?>?): Any? {
    val methodCallResult = CardType.valueOf_aroundBody6(state[0] as String, state[1] as JoinPoint)
    return methodCallResult
  }
}
