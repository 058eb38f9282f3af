/*
 * AspectJ around closure that runs the checkSaveEnabled body on the sheet held in state element 0.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure37`(state: Array<Any?>) : AroundClosure(state) {
    /**
     * Only the state array is read, never args, and the body's lack of a result is returned as
     * null.
     */
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        val bottomSheet = state[0] as MyListAddFolderBottomSheet
        val joinPoint = state[1] as JoinPoint
        MyListAddFolderBottomSheet.checkSaveEnabled_aroundBody36(bottomSheet, joinPoint)
        return null
    }
}
