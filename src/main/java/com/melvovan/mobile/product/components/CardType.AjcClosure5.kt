/*
 * Lets around advice proceed into valueOf's body with the name and join point unpacked from state,
 * so their order must match the array given to the constructor.
 */
package com.melvovan.mobile.product.components

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure running the woven body of CardType.valueOf(String)
class `CardType$AjcClosure5`(
  os: Array<Any?>?
) : AroundClosure(os) {
  public override fun run(args: Array<Any?>?): Any? {
    val methodCallResult = CardType.valueOf_aroundBody4(state[0] as String, state[1] as JoinPoint)
    return methodCallResult
  }
}
