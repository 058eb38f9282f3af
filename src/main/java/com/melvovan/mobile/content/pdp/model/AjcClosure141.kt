/*
 * Lets around advice proceed with copy: run rebuilds the full argument list from the closure state
 * and calls copy_aroundBody140.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogetherProduct$AjcClosure141`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // The layout is fixed: state[0] is the receiver, state[1] through state[35] are the 35
        // values in parameter order, and state[36] is the JoinPoint. Shifting any slot breaks the
        // casts. Each cast is nullable, so nulls pass through, but a wrong type throws
        // ClassCastException.
        return FrequentlyPurchasedTogetherProduct.copy_aroundBody140(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as String?, state[2] as String?, state[3] as Boolean?, state[4] as Double?, state[5] as String?, state[6] as Double?, state[7] as Boolean?, state[8] as Boolean?, state[9] as Int?, state[10] as Boolean?, state[11] as Boolean?, state[12] as String?, state[13] as Double?, state[14] as String?, state[15] as Boolean?, state[16] as Boolean?, state[17] as String?, state[18] as Int?, state[19] as String?, state[20] as String?, state[21] as String?, state[22] as String?, state[23] as String?, state[24] as String?, state[25] as String?, state[26] as String?, state[27] as String?, state[28] as String?, state[29] as Double?, state[30] as Int?, state[31] as String?, state[32] as String?, state[33] as String?, state[34] as Boolean?, state[35] as Int?, state[36] as JoinPoint?)
    }
}
