/*
 * An around closure whose run ignores its args, casts the saved state to NotifyMeObserver,
 * MyListItem and JoinPoint in that order, calls NotifyMeObserver.onCompleteBody0, and returns
 * null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.MyListItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NotifyMeObserverClosure1(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        NotifyMeObserver.onCompleteBody0(state[0] as NotifyMeObserver, state[1] as MyListItem, state[2] as JoinPoint)
        return null
    }
}
