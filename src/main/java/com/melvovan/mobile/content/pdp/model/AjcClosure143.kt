/*
 * Proceed path for copy$default advice: run unpacks 40 state slots and calls
 * copy$default_aroundBody142. run is declared with @Throws(Throwable::class) so that Java callers
 * see it can throw any Throwable.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FrequentlyPurchasedTogetherProduct$AjcClosure143`(os: Array<Any?>) : AroundClosure(os) {
    @Throws(Throwable::class)
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Slots 1 to 35 carry the same typed values as copy. state[36] and state[37] are unboxed
        // to primitive ints through Conversions.intValue, state[38] is passed on uncast, and
        // state[39] is the JoinPoint.
        return FrequentlyPurchasedTogetherProduct.`copy$default_aroundBody142`(state[0] as FrequentlyPurchasedTogetherProduct?, state[1] as String?, state[2] as String?, state[3] as Boolean?, state[4] as Double?, state[5] as String?, state[6] as Double?, state[7] as Boolean?, state[8] as Boolean?, state[9] as Int?, state[10] as Boolean?, state[11] as Boolean?, state[12] as String?, state[13] as Double?, state[14] as String?, state[15] as Boolean?, state[16] as Boolean?, state[17] as String?, state[18] as Int?, state[19] as String?, state[20] as String?, state[21] as String?, state[22] as String?, state[23] as String?, state[24] as String?, state[25] as String?, state[26] as String?, state[27] as String?, state[28] as String?, state[29] as Double?, state[30] as Int?, state[31] as String?, state[32] as String?, state[33] as String?, state[34] as Boolean?, state[35] as Int?, Conversions.intValue(state[36]), Conversions.intValue(state[37]), state[38], state[39] as JoinPoint?)
    }
}
