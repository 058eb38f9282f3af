/*
 * Around closure for onViewCreated$lambda$5$lambda$2_aroundBody74; its state array must hold the
 * fragment, the View and the JoinPoint, in that order, to pass its casts.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure75`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderBottomActionsFragment.`onViewCreated$lambda$5$lambda$2_aroundBody74`(this.state[0] as FolderBottomActionsFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
