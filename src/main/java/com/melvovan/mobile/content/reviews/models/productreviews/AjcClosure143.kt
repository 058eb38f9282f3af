/*
 * Lets around advice run the setHasThumbsUp body later, replaying the receiver, new value and join
 * point from state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure143`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // Slot 1 is cast to a nullable Boolean, so a null value passes through to the setter.
        ItemsItem.setHasThumbsUp_aroundBody142(
                state[0] as ItemsItem,
                state[1] as Boolean?,
                state[2] as JoinPoint)
        // The setter returns nothing, so run yields null.
        return null
    }
}
