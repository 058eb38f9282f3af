/*
 * AspectJ around closure that runs the sheet's onViewCreated body with the created view and saved
 * state read from the state array.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure31`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // The view must be non-null or its cast throws, while the bundle may be null.
        MyListAddFolderBottomSheet.onViewCreated_aroundBody30(
            state[0] as MyListAddFolderBottomSheet,
            state[1] as View,
            state[2] as Bundle?,
            state[3] as JoinPoint
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
