/*
 * AspectJ around closure that runs the resetAdapterAndPageNumber body when around advice proceeds.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure61`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // Only the fragment and the JoinPoint are stored in state.
        ReviewsFragment.resetAdapterAndPageNumber_aroundBody60(state[0] as ReviewsFragment?, state[1] as JoinPoint?)

        return null
    }
}
