/*
 * Resumes onGetErrorMessage_aroundBody6 on the captured `initObservers$1` object, passing a
 * Throwable that may be null and the join point, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$initObservers$1$AjcClosure7`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The Throwable cast allows null, so a missing error object still reaches the body.
        val state = state
        `MyListFolderChooseBottomSheet$initObservers$1`.onGetErrorMessage_aroundBody6(state[0] as `MyListFolderChooseBottomSheet$initObservers$1`, state[1] as Throwable?, state[2] as JoinPoint)
        return null
    }
}
