/*
 * An around closure whose run casts its saved state to NotifyMeObserver, Throwable and JoinPoint,
 * calls NotifyMeObserver.onGetErrorMessageBody4, and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NotifyMeObserverClosure5(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        NotifyMeObserver.onGetErrorMessageBody4(state[0] as NotifyMeObserver, state[1] as Throwable, state[2] as JoinPoint)
        return null
    }
}
