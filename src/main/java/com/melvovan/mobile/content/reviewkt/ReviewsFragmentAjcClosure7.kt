/*
 * AspectJ around closure that runs the setMPeekabooMenu body, the setter matching the
 * getMPeekabooMenu closure.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.RelativeLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure7`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds the fragment, the RelativeLayout to store, then the JoinPoint.
        ReviewsFragment.setMPeekabooMenu_aroundBody6(state[0] as ReviewsFragment?, state[1] as RelativeLayout?, state[2] as JoinPoint?)

        return null
    }
}
