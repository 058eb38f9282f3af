/*
 * AspectJ around closure that carries an onCreate call, with its saved-state Bundle, through to
 * onCreate_aroundBody16.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure17`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The Bundle at index 1 may be null, as the nullable cast allows.
        ReviewsFragment.onCreate_aroundBody16(state[0] as ReviewsFragment?, state[1] as Bundle?, state[2] as JoinPoint?)

        return null
    }
}
