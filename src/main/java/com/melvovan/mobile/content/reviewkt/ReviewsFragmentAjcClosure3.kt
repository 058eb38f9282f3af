/*
 * AspectJ around closure that runs setMListView_aroundBody2, the setter that pairs with the
 * getMListView closure.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.ListView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure3`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds the fragment, the new ListView, then the JoinPoint.
        ReviewsFragment.setMListView_aroundBody2(state[0] as ReviewsFragment?, state[1] as ListView?, state[2] as JoinPoint?)

        return null
    }
}
