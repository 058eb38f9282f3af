/*
 * Lets around advice run the component1 body later through AroundClosure.run, using the receiver
 * and join point kept in state.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ItemsItem$AjcClosure145`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The body's result goes back unchanged, and only the two state slots are read.
        return ItemsItem.component1_aroundBody144(
                state[0] as ItemsItem,
                state[1] as JoinPoint)
    }
}
