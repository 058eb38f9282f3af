/*
 * AspectJ around closure that lets advice proceed into ReviewsFragment.getMListView_aroundBody0
 * and hands back that body's result.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure1`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        // The state array holds the fragment, then the JoinPoint.
        val state = this.state
        return ReviewsFragment.getMListView_aroundBody0(state[0] as ReviewsFragment?, state[1] as JoinPoint?)
    }
}
