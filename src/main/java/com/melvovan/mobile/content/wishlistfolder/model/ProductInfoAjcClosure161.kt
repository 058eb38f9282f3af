/*
 * Lets an around advice proceed to ProductInfo's equals body and returns the answer as a boxed
 * Boolean.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductInfo$AjcClosure161`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // state[1] is the object being compared and is passed uncast, so any value or null reaches
        // the call. booleanObject boxes the primitive result for the Any? return type.
        val result = this.state.let { state ->
            Conversions.booleanObject(
                ProductInfo.equals_aroundBody160(
                    state[0] as ProductInfo?,
                    state[1],
                    state[2] as JoinPoint?
                )
            )
        }

        return result
    }

}
