/*
 * AspectJ around closure that runs the setMRatingCount body on ReviewsFragment when advice
 * proceeds.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure11`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state order is fragment, then the TextView to set, then the JoinPoint. An element of
        // another type fails its cast.
        ReviewsFragment.setMRatingCount_aroundBody10(state[0] as ReviewsFragment?, state[1] as TextView?, state[2] as JoinPoint?)

        // The body returns nothing, so proceeding yields null.
        return null
    }
}
