/*
 * Lets around advice proceed into Creator.createFromParcel_aroundBody2, passing the Creator from
 * slot 0, the nullable Parcel from slot 1 and the JoinPoint from slot 2.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import android.os.Parcel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductReviews$Creator$AjcClosure3`(o: Array<Any?>) : AroundClosure(o) {
    override fun run(o: Array<Any?>): Any? {
        val state = state
        return ProductReviews.Creator.createFromParcel_aroundBody2(
            state[0] as ProductReviews.Creator, state[1] as Parcel?, state[2] as JoinPoint?
        )
    }
}
