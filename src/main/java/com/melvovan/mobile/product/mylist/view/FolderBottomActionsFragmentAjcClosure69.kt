/*
 * Holds the arguments of one FolderBottomActionsFragment body for AspectJ around advice; run
 * unpacks the fragment, View and JoinPoint and calls onViewCreated$lambda$5$lambda$1_aroundBody68.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure69`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        // The casts must follow the order of the state array: fragment, then View, then JoinPoint.
        FolderBottomActionsFragment.`onViewCreated$lambda$5$lambda$1_aroundBody68`(this.state[0] as FolderBottomActionsFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
