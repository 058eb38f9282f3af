/*
 * AspectJ around closure that proceeds into addNewDataToPaginatedAdapter_aroundBody46 and returns
 * whatever that body returns.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.commons.views.customview.legacy.ReviewListAdapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure47`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The arguments are the ReviewListAdapter, a list and two nullable Ints, with the
        // JoinPoint last at index 5.
        return ReviewsFragment.addNewDataToPaginatedAdapter_aroundBody46(state[0] as ReviewsFragment?, state[1] as ReviewListAdapter?, state[2] as List<*>?, state[3] as Int?, state[4] as Int?, state[5] as JoinPoint?)
    }
}
