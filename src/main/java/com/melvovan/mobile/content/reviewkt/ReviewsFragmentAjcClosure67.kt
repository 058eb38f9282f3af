/*
 * AspectJ around closure that proceeds into getKoin_aroundBody66 and returns the value it yields.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure67`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds the fragment, then the JoinPoint.
        return ReviewsFragment.getKoin_aroundBody66(state[0] as ReviewsFragment?, state[1] as JoinPoint?)
    }
}
