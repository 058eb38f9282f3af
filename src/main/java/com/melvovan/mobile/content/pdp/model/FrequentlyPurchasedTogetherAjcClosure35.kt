/*
 * Packs the same instance and eight values as the copy closure, plus an int and one untyped
 * object, so run can forward all twelve to copy$default_aroundBody34.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FrequentlyPurchasedTogether$AjcClosure35`(os:Array<Any>) : AroundClosure(os) {

    /**
     * The layout runs: 0 the instance, 1 to 8 the nullable values, 9 a number unboxed to a
     * primitive int by Conversions.intValue, 10 passed on as plain Any without a cast, 11 the
     * JoinPoint.
     */
    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.`copy$default_aroundBody34`(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as Boolean?, this.state[2] as FrequentlyPurchasedTogetherProduct?,this.state[3] as Boolean?, this.state[4] as List<TimeProduct>?, this.state[5] as String?,this.state[6] as String?, this.state[7] as Int?, this.state[8] as String?, Conversions.intValue(this.state[9]), this.state[10] , this.state[11] as JoinPoint)
}
