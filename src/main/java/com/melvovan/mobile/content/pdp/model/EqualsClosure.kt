/*
 * Runs the stored BtProd.equals call and boxes its Boolean result, since AroundClosure.run must
 * return an object.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-advice closure that runs the original body of BtProd.equals.
public class `BtProd$AjcClosure57`(coState: Array<Any?>) : AroundClosure(coState) {
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = getState()
    // Slot 1 is the compared value, left uncast because equals accepts any object, including null.
    return Conversions.booleanObject(BtProd.equals_aroundBody56(state[0] as BtProd, state[1], state[2] as JoinPoint))
  }
}
