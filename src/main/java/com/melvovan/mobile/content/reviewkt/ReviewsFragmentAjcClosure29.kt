/*
 * AspectJ around closure that runs the setLanguageCode body with a String code when advice
 * proceeds.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReviewsFragment$AjcClosure29`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The state order is fragment, then language code, then JoinPoint.
        ReviewsFragment.setLanguageCode_aroundBody28(state[0] as ReviewsFragment?, state[1] as String?, state[2] as JoinPoint?)

        return null
    }
}
