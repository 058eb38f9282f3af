/*
 * AspectJ around closure that runs the updateView body with a list and three Int values.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure25`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The Int arguments are cast as nullable Int rather than unboxed through Conversions, so a
        // null element passes straight through to the body.
        ReviewsFragment.updateView_aroundBody24(state[0] as ReviewsFragment?, state[1] as List<*>?, state[2] as Int?, state[3] as Int?, state[4] as Int?, state[5] as JoinPoint?)

        return null
    }
}
