/*
 * Resumes BtProd.copy$default from stored state, passing the same twelve field values as copy plus
 * the mask and marker arguments that Kotlin default-argument stubs take.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

// AspectJ around-advice closure that runs the original body of BtProd.copy$default.
public class `BtProd$AjcClosure51`(coState: Array<Any?>) : AroundClosure(coState) {
  /**
   * This lets Java callers see that the body run here may throw any Throwable.
   */
  @Throws(Throwable::class)
  public override fun run(args: Array<Any?>): Any? {
    val state: Array<Any?> = getState()
    // Conversions.intValue unboxes slot 13, the bitmask of parameters that fall back to defaults;
    // slot 14 passes through untyped, and slot 15 holds the JoinPoint.
    return BtProd.`copy$default_aroundBody50`(
        state[0] as BtProd, state[1] as String?, state[2] as String?, state[3] as String?,
        state[4] as String?, state[5] as Int?, state[6] as String?, state[7] as String?,
        state[8] as String?, state[9] as Int?, state[10] as String?, state[11] as String?,
        state[12] as String?, Conversions.intValue(state[13]), state[14], state[15] as JoinPoint)
  }
}
