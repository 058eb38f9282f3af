/*
 * Resumes onGetErrorMessage_aroundBody4 on the captured `initObservers$1` object with a Throwable
 * that may be null and the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$initObservers$1$AjcClosure5`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // State holds the observer, the Throwable, then the join point. Null is always returned.
        val state = state
        `MyListFolderChooseBottomSheet$initObservers$1`.onGetErrorMessage_aroundBody4(state[0] as `MyListFolderChooseBottomSheet$initObservers$1`, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
