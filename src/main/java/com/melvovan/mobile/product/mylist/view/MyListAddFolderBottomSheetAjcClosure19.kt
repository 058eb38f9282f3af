/*
 * AspectJ around closure that runs the sheet's onCreate body with the sheet, saved state bundle
 * and join point unpacked from the state array.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure19`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        MyListAddFolderBottomSheet.onCreate_aroundBody18(
            state[0] as MyListAddFolderBottomSheet,
            state[1] as Bundle?,
            state[2] as JoinPoint
        )
        // onCreate returns nothing, so run always hands null back to the advice.
        return null
    }
}
