/*
 * Resumes the companion's newInstance_aroundBody0 with a String argument that may be null,
 * returning its result to the advice that called proceed.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListFolderChooseBottomSheet$Companion$AjcClosure1`(args: Array<Any?>?): AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        // Index 0 holds the companion object, index 1 the String, which may be null, and index 2
        // the join point.
        val state = state
        return MyListFolderChooseBottomSheet.Companion.newInstance_aroundBody0(state[0] as MyListFolderChooseBottomSheet.Companion, state[1] as String?, state[2] as JoinPoint)
    }
}
