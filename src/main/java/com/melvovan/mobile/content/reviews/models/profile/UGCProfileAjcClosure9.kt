/*
 * Holds a profile and join point so AspectJ around advice can call UGCProfile.getImage_aroundBody8
 * through run.
 */
package com.melvovan.mobile.content.reviews.models.profile

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `UGCProfile$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = this.state
        // Reads the constructor's state array (profile at index 0, join point at 1), ignoring
        // run's own argument.
        val profile = this.state[0] as UGCProfile?
        val joinPoint = state[1] as JoinPoint?
        return UGCProfile.getImage_aroundBody8(profile, joinPoint)
    }
}
