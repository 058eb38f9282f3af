/*
 * AspectJ around closure that runs the reviewTableRow click body for the clicked View.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure53`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        ReviewsFragment.reviewTableRow_OnClick_aroundBody52(state[0] as ReviewsFragment?, state[1] as View?, state[2] as JoinPoint?)

        return null
    }
}
