/*
 * Lets an around advice proceed to ProductInfo's component31 body by calling
 * component31_aroundBody136 and returning its result.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure137`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Index 0 must be the ProductInfo and index 1 the JoinPoint, or the casts fail.
        val result = this.state.let { state ->
            ProductInfo.component31_aroundBody136(
                state[0] as ProductInfo?,
                state[1] as JoinPoint?
            )
        }

        return result
    }

}
