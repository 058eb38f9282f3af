/*
 * Unpacks the state array from GalleryPermissionCallback.onPermitted and runs onPermittedBody, so
 * the crash-handling aspect can invoke it as a closure.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GalleryPermissionClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The casts depend on onPermitted storing the callback first and the join point second.
        GalleryPermissionCallback.onPermittedBody(state[0] as GalleryPermissionCallback, state[1] as JoinPoint )
        return null
    }
}
