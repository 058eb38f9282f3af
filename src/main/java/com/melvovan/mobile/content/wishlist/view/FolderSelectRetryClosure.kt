/*
 * Wraps FolderSelectRetryObserver.onComplete_aroundBody0 in an AspectJ AroundClosure, so
 * proceeding on the linked join point runs it.
 */
package com.melvovan.mobile.content.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FolderSelectRetryClosure(
    os: Array<Any?>?
) : AroundClosure(os) {
    public override fun run(objectArray: Array<Any?>?): Any? {
        val state = this.state
        // State order is observer, result string, join point.
        FolderSelectRetryObserver.onComplete_aroundBody0(state[0] as FolderSelectRetryObserver,
             state[1] as String?,
             state[2] as JoinPoint)

        return null
    }
}
