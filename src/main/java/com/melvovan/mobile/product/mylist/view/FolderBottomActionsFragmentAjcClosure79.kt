/*
 * Around closure for onViewCreated$lambda$5$lambda$3_aroundBody78; run unpacks the stored
 * fragment, View and JoinPoint and ignores any value the call might produce.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure79`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderBottomActionsFragment.`onViewCreated$lambda$5$lambda$3_aroundBody78`(this.state[0] as FolderBottomActionsFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
