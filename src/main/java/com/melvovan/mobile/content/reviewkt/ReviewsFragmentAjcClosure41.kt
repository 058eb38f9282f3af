/*
 * AspectJ around closure that runs the setScrollLock body with a Boolean flag.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReviewsFragment$AjcClosure41`(objects: Array<Any?>) : AroundClosure(objects) {

    override fun run(objects: Array<Any?>): Any? {
        val state = this.state
        // The flag is stored boxed in the Object array, so Conversions.booleanValue unboxes it to
        // the primitive the body takes.
        ReviewsFragment.setScrollLock_aroundBody40(state[0] as ReviewsFragment?, Conversions.booleanValue(state[1]), state[2] as JoinPoint?)

        return null
    }
}
