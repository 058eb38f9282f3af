/*
 * AspectJ around closure that runs the addHeaderView body, which takes no arguments beyond the
 * fragment.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure37`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // Only the fragment and the JoinPoint are in state.
        ReviewsFragment.addHeaderView_aroundBody36(state[0] as ReviewsFragment?, state[1] as JoinPoint?)

        return null
    }
}
