/*
 * Lets around advice run the getVerifiedPurchase body later through AroundClosure.run, using the
 * captured receiver and join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ItemsItem$AjcClosure137`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state: Array<Any?> = this.state
        // The body returns a primitive boolean, and Conversions.booleanObject boxes it so run can
        // return Any?.
        return Conversions.booleanObject(ItemsItem.getVerifiedPurchase_aroundBody136(
                state[0] as ItemsItem,
                state[1] as JoinPoint))
    }
}
