/*
 * Around closure for onViewCreated$lambda$5$lambda$1_aroundBody70; run casts the stored fragment,
 * View and JoinPoint, makes the call, and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure71`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderBottomActionsFragment.`onViewCreated$lambda$5$lambda$1_aroundBody70`(this.state[0] as FolderBottomActionsFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
