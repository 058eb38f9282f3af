/*
 * AspectJ around closure that runs the sheet's onCreateView body and returns the view it produces
 * to the advice.
 */
package com.melvovan.mobile.product.mylist.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure21`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        // Elements must be in the order sheet, inflater, container, bundle, join point; container
        // and bundle may be null, but a null inflater makes the cast throw.
        return MyListAddFolderBottomSheet.onCreateView_aroundBody20(
            state[0] as MyListAddFolderBottomSheet,
            state[1] as LayoutInflater,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint
        )
    }
}
