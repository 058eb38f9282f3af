/*
 * AspectJ around closure that runs the initHeaderView body with two Strings and an ArrayList.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import java.util.ArrayList

class `ReviewsFragment$AjcClosure39`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The third argument is cast to java.util.ArrayList, so a list of any other List type
        // fails here with a ClassCastException.
        ReviewsFragment.initHeaderView_aroundBody38(state[0] as ReviewsFragment?, state[1] as String?, state[2] as String?, state[3] as ArrayList<*>?, state[4] as JoinPoint?)

        return null
    }
}
