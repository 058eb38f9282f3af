/*
 * AspectJ around closure that runs the filter click body for the clicked View.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure51`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds the fragment, the clicked View, then the JoinPoint.
        ReviewsFragment.filter_OnClick_aroundBody50(state[0] as ReviewsFragment?, state[1] as View?, state[2] as JoinPoint?)

        return null
    }
}
