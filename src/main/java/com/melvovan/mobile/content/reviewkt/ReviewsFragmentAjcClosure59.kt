/*
 * AspectJ around closure that forwards onActivityResult, with its two int codes and result Intent,
 * to onActivityResult_aroundBody58.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReviewsFragment$AjcClosure59`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The two codes are unboxed with Conversions.intValue, while the Intent at index 3 may be
        // null.
        ReviewsFragment.onActivityResult_aroundBody58(state[0] as ReviewsFragment?, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint?)

        return null
    }
}
