/*
 * AspectJ around closure that runs the setRatingInfo body with two Strings and a list.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure35`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // Indexes 1 and 2 are the Strings and index 3 is the list. If the two Strings were swapped
        // in state, neither cast would fail.
        ReviewsFragment.setRatingInfo_aroundBody34(state[0] as ReviewsFragment?, state[1] as String?, state[2] as String?, state[3] as List<*>?, state[4] as JoinPoint?)

        return null
    }
}
