/*
 * AspectJ around closure that forwards the onResume callback to onResume_aroundBody64.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure65`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        ReviewsFragment.onResume_aroundBody64(state[0] as ReviewsFragment?, state[1] as JoinPoint?)

        return null
    }
}
