/*
 * Rebuilds the argument list for BtProd.copy from the closure's state array so the around advice
 * can resume the call it intercepted.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// AspectJ around-advice closure that runs the original body of BtProd.copy.
public class `BtProd$AjcClosure49`(coState: Array<Any?>) : AroundClosure(coState) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = getState()
    // Index 0 is the receiver, 1 to 12 are the field values in parameter order with Int? at 5 and
    // 9, and 13 is the JoinPoint.
    return BtProd.copy_aroundBody48(
        state[0] as BtProd, state[1] as String?, state[2] as String?, state[3] as String?,
        state[4] as String?, state[5] as Int?, state[6] as String?, state[7] as String?,
        state[8] as String?, state[9] as Int?, state[10] as String?, state[11] as String?,
        state[12] as String?, state[13] as JoinPoint)
  }
}
