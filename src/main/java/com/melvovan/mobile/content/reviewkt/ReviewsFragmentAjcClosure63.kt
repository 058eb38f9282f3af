/*
 * AspectJ around closure that proceeds into getReviewOptions_aroundBody62 with a String and
 * returns its result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure63`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state order is fragment, String, then JoinPoint.
        return ReviewsFragment.getReviewOptions_aroundBody62(state[0] as ReviewsFragment?, state[1] as String?, state[2] as JoinPoint?)
    }
}
