/*
 * Resumes the companion's newInstance_aroundBody2 with the captured companion, a String that may
 * be null, and the join point, returning the body's result.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$Companion$AjcClosure3`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // The String cast is nullable, so a null argument reaches newInstance_aroundBody2 without
        // a cast failure.
        val state = state
        return MyListFolderChooseBottomSheet.Companion.newInstance_aroundBody2(state[0] as MyListFolderChooseBottomSheet.Companion, state[1] as String?, state[2] as JoinPoint)
    }
}
