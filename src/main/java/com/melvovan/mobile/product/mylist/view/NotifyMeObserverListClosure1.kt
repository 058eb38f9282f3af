/*
 * An around closure for the legacy module aspect. run ignores its args, calls
 * NotifyMeObserverList.onCompleteBody0 with the saved observer, trigger list and join point, and
 * returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class NotifyMeObserverListClosure1(closureState: Array<Any?>?) : AroundClosure(closureState) {
    override fun run(args: Array<Any>): Any? {

        val state = state
        NotifyMeObserverList.onCompleteBody0(state[0] as NotifyMeObserverList, state[1] as List<NotifyMeUpdate>, state[2] as JoinPoint)
        return null
    }
}
