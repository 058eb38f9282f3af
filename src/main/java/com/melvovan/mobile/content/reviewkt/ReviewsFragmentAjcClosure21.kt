/*
 * AspectJ around closure that runs the bindViews body for a given root View when advice proceeds.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure21`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The order in the state array is fragment, root View, then JoinPoint.
        ReviewsFragment.bindViews_aroundBody20(state[0] as ReviewsFragment?, state[1] as View?, state[2] as JoinPoint?)

        return null
    }
}
