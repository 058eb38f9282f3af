/*
 * Lets around advice run the setHelpfulYes body later, replaying the captured receiver, new value
 * and join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure103`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Slot 1 holds the value as an object, which Conversions.intValue turns back into an int
        // before the call.
        ItemsItem.setHelpfulYes_aroundBody102(
                state[0] as ItemsItem,
                Conversions.intValue(state[1]),
                state[2] as JoinPoint)
        // The setter body returns nothing, so run yields null.
        return null
    }
}
