/*
 * AspectJ around closure that forwards onViewCreated, with its View and saved Bundle, to
 * onViewCreated_aroundBody22.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure23`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The JoinPoint sits last, at index 3, after the two callback arguments.
        ReviewsFragment.onViewCreated_aroundBody22(state[0] as ReviewsFragment?, state[1] as View?, state[2] as Bundle?, state[3] as JoinPoint?)

        return null
    }
}
