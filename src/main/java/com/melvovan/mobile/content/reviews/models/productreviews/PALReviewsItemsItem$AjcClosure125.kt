/*
 * Lets an AspectJ around advice resume copy$default on a PALReviewsItemsItem. run reads twenty-one
 * slots from state and passes them to copy$default_aroundBody124.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `PALReviewsItemsItem$AjcClosure125`(args: Array<Any?>) : AroundClosure(args) {
    @Throws(Throwable::class)
    public override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Slot 0 is the receiver and slots 1–17 are the field values, with the same unboxing as
        // the plain copy closure. Slot 18 is unboxed to the int that Kotlin's default-argument
        // copy takes, and slot 19 passes through uncast as its trailing object argument. Slot 20
        // is the join point.
        return PALReviewsItemsItem.`copy$default_aroundBody124`(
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
            Conversions.intValue(state[18]),
            state[19],
            state[20] as JoinPoint?
        )
    }
}
