/*
 * AspectJ around closure that proceeds into getMPeekabooMenu_aroundBody4 and returns its value.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure5`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds only the fragment and the JoinPoint.
        return ReviewsFragment.getMPeekabooMenu_aroundBody4(state[0] as ReviewsFragment?, state[1] as JoinPoint?)
    }
}
