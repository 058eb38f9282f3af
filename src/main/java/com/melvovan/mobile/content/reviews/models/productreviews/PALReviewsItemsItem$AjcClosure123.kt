/*
 * Lets an AspectJ around advice resume copy on a PALReviewsItemsItem. run reads nineteen slots
 * from state: the receiver, seventeen field values and the join point.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure123`(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slots 1–17 follow copy's parameter order. Slots 6 and 7 are unboxed to int, and 11 and
        // 12 to boolean. The other slots stay nullable casts, so a slot shift would throw
        // ClassCastException or pass a value to the wrong parameter.
        return PALReviewsItemsItem.copy_aroundBody122(
            state[0] as PALReviewsItemsItem?,
            state[1] as List<String>?,
            state[2] as String?,
            state[3] as String?,
            state[4] as String?,
            state[5] as Int?,
            Conversions.intValue(state[6]),
            Conversions.intValue(state[7]),
            state[8] as String?,
            state[9] as String?,
            state[10] as String?,
            Conversions.booleanValue(state[11]),
            Conversions.booleanValue(state[12]),
            state[13] as Boolean?,
            state[14] as Int?,
            state[15] as Boolean?,
            state[16] as PALReviewBadge?,
            state[17] as PALVendorComments?,
            state[18] as JoinPoint?
        )
    }
}
