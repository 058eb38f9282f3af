/*
 * Lets an around advice proceed to ProductInfo's component18 body by calling
 * component18_aroundBody110 and returning its result.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure111`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // Nullable casts let null through, but a wrong type at either index throws
        // ClassCastException.
        val result = this.state.let { state ->
            ProductInfo.component18_aroundBody110(
                state[0] as ProductInfo?,
                state[1] as JoinPoint?
            )
        }

        return result
    }

}
