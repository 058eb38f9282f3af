/*
 * AspectJ around closure that routes a scroll callback through
 * access$reviewList_OnScroll_aroundBody68. It uses the same argument layout as the closure for
 * reviewList_OnScroll_aroundBody42.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.AbsListView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReviewsFragment$AjcClosure69`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The three ints at indexes 2 to 4 are unboxed with Conversions.intValue before the call.
        ReviewsFragment.`access$reviewList_OnScroll_aroundBody68`(state[0] as ReviewsFragment?, state[1] as AbsListView?, Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), state[5] as JoinPoint?)

        return null
    }
}
