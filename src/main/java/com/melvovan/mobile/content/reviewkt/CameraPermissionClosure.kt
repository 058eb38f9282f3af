/*
 * Unpacks the state array built in CameraPermissionCallback.onPermitted and runs onPermittedBody,
 * giving the crash-handling aspect a closure it can invoke.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CameraPermissionClosure(state: Array<Any?>) : AroundClosure(state) {

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Index 0 must hold the callback and index 1 the join point, matching onPermitted's array
        // order, or these casts fail.
        CameraPermissionCallback.onPermittedBody(state[0] as CameraPermissionCallback, state[1] as JoinPoint )
        return null
    }
}
