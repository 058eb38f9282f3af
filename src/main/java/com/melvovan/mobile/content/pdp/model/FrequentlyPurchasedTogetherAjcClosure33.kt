/*
 * Carries a FrequentlyPurchasedTogether, eight nullable values and a JoinPoint as AspectJ closure
 * state, so run can pass all ten to copy_aroundBody32.
 */
package com.melvovan.mobile.content.pdp.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FrequentlyPurchasedTogether$AjcClosure33`(os:Array<Any>) : AroundClosure(os) {

    /**
     * The state layout must be: 0 the instance; 1 to 8 Boolean,
     * FrequentlyPurchasedTogetherProduct, Boolean, List<TimeProduct>, String, String, Int, String;
     * 9 the JoinPoint. The list cast does not check element types at runtime.
     */
    override fun run(os: Array<out Any>): Any? = FrequentlyPurchasedTogether.copy_aroundBody32(this.state[0] as FrequentlyPurchasedTogether, this.state[1] as Boolean?, this.state[2] as FrequentlyPurchasedTogetherProduct?, this.state[3] as Boolean?,this.state[4] as List<TimeProduct>?, this.state[5] as String?, this.state[6] as String?, this.state[7] as Int?, this.state[8] as String?, this.state[9] as JoinPoint)
}
