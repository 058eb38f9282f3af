/*
 * Lets an around advice proceed to ProductInfo's getAttributes body by calling
 * getAttributes_aroundBody0 and returning its result.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // The state array must hold the ProductInfo at index 0 and the JoinPoint at index 1.
        val result = this.state.let { state ->
            ProductInfo.getAttributes_aroundBody0(
                state[0] as ProductInfo?,
                state[1] as JoinPoint?
            )
        }

        return result
    }

}
