/*
 * AspectJ around closure that runs the setNextPageNumber body with a String page number.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure27`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The page number arrives as a nullable String at index 1, before the JoinPoint.
        ReviewsFragment.setNextPageNumber_aroundBody26(state[0] as ReviewsFragment?, state[1] as String?, state[2] as JoinPoint?)

        return null
    }
}
