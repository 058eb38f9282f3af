/*
 * Resumes an advised getDisplayName call and returns whatever getDisplayName_aroundBody10 yields
 * for the stored receiver.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        // Slot 0 must hold a ProductInfo, or the cast throws ClassCastException before the body
        // runs.
        val state = state
        return ProductInfo.getDisplayName_aroundBody10(
            state[0] as ProductInfo,
            state[1] as JoinPoint,
        )
    }
}
