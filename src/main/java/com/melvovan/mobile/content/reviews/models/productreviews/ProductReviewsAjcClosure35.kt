/*
 * Lets around advice proceed into writeToParcel_aroundBody34, which takes the Parcel from slot 1
 * and the boxed flags from slot 2.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReviews$AjcClosure35`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        ProductReviews.writeToParcel_aroundBody34(
            state[0] as ProductReviews,
            state[1] as Parcel?,
            Conversions.intValue(state[2]),
            state[3] as JoinPoint?
        )
        // Writing returns nothing, so run hands null back to proceed.
        return null
    }
}
