/*
 * Runs the body of RemoveNotifyMeError.accept when CrashHandleAspect invokes it, unpacking the
 * state array built there.
 */
package com.melvovan.mobile.content.mylist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class RemoveNotifyMeErrorAjcClosure1(objectArray: Array<Any>) : AroundClosure(objectArray) {
    @Throws(Throwable::class)
    override fun run(args: Array<Any?>): Any? {
        val closureState = state
        // Indices 0, 1 and 2 follow the array order in accept, so any other order fails these
        // casts.
        RemoveNotifyMeError.accept_aroundBody0(closureState[0] as RemoveNotifyMeError, closureState[1] as Throwable, closureState[2] as JoinPoint)
        return null
    }
}
