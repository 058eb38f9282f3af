/*
 * AspectJ around closure that runs the setLanguageCount body with a list and a String.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure33`(objects: Array<Any?>) : AroundClosure(objects) {

    @Throws(Throwable::class)
    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state order is fragment, list, String, then JoinPoint. The cast checks only the
        // outer List type.
        ReviewsFragment.setLanguageCount_aroundBody32(state[0] as ReviewsFragment?, state[1] as List<*>?, state[2] as String?, state[3] as JoinPoint?)

        return null
    }
}
