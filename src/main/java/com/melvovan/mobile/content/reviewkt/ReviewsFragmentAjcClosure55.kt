/*
 * AspectJ around closure that runs the toggleRowClicked body with two ints and a Boolean.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReviewsFragment$AjcClosure55`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // Entries 1 and 2 are unboxed by Conversions.intValue and entry 3 by
        // Conversions.booleanValue. The body takes primitives, but the array holds objects.
        ReviewsFragment.toggleRowClicked_aroundBody54(state[0] as ReviewsFragment?, Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), state[4] as JoinPoint?)

        return null
    }
}
