/*
 * Lets an around advice proceed to ProductInfo's hashCode body and returns the hash as an object.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductInfo$AjcClosure159`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Because run returns Any?, Conversions.intObject boxes the primitive int, so a hash of 42
        // comes back as an Integer holding 42.
        val result = this.state.let { state ->
            Conversions.intObject(
                ProductInfo.hashCode_aroundBody158(
                    state[0] as ProductInfo?,
                    state[1] as JoinPoint?
                )
            )
        }

        return result
    }

}
