/*
 * Lets around advice on a ProductReview copy proceed into copy$default_aroundBody78. run ignores
 * its args and instead unpacks the 22-slot state array captured at the join point, with the
 * receiver in slot 0 and the JoinPoint in slot 21.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

import com.melvovan.mobile.content.review.model.ReviewEarning
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ProductReview$AjcClosure79`(
    state: Array<Any?>
) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        // Slots 2, 3 and 19 hold boxed numbers, which Conversions.intValue turns into primitive
        // ints. Slot 20 is passed through without a cast, and any other slot holding the wrong
        // type fails with ClassCastException.
        return ProductReview.`copy$default_aroundBody78`(
            state[0] as ProductReview,
            state[1] as Boolean?,
            Conversions.intValue(state[2]),
            Conversions.intValue(state[3]),
            state[4] as String?,
            state[5] as Int?,
            state[6] as String?,
            state[7] as List<String>?,
            state[8] as String?,
            state[9] as String?,
            state[10] as String?,
            state[11] as String?,
            state[12] as ReviewEarning?,
            state[13] as String?,
            state[14] as Int?,
            state[15] as Float?,
            state[16] as Boolean?,
            state[17] as Int?,
            state[18] as String?,
            Conversions.intValue(state[19]),
            state[20],
            state[21] as JoinPoint
        )
    }
}
