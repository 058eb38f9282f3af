/*
 * AspectJ around closure that forwards an onCreateView call to onCreateView_aroundBody18 and
 * returns the view that body builds.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure19`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state array holds the fragment, inflater, container, saved Bundle and then the
        // JoinPoint.
        return ReviewsFragment.onCreateView_aroundBody18(state[0] as ReviewsFragment?, state[1] as LayoutInflater?, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint?)
    }
}
