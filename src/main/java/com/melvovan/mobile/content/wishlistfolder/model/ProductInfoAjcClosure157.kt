/*
 * Lets an around advice proceed to ProductInfo's toString body by calling toString_aroundBody156
 * and returning its result.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure157`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The state array must hold the ProductInfo at index 0 and the JoinPoint at index 1.
        val result = this.state.let { state ->
            ProductInfo.toString_aroundBody156(
                state[0] as ProductInfo?,
                state[1] as JoinPoint?
            )
        }

        return result
    }

}
