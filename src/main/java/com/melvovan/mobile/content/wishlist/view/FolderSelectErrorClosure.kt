/*
 * Wraps FolderSelectSuccessObserver.onGetErrorMessage_aroundBody2 in an AspectJ AroundClosure, so
 * proceeding on the linked join point runs the error body.
 */
package com.melvovan.mobile.content.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class FolderSelectErrorClosure(
    os: Array<Any?>?
) : AroundClosure(os) {
    public override fun run(objectArray: Array<Any?>?): Any? {
        val state = this.state
        // Reads the array that onGetErrorMessage packs: observer, throwable, join point.
        FolderSelectSuccessObserver.onGetErrorMessage_aroundBody2(state[0] as FolderSelectSuccessObserver,
             state[1] as Throwable,
             state[2] as JoinPoint)

        return null
    }
}
