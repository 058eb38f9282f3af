/*
 * Runs onViewCreated$lambda$5$lambda$3_aroundBody76 when AspectJ advice proceeds, casting state[0]
 * to the fragment, state[1] to the View and state[2] to the JoinPoint, and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure77`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderBottomActionsFragment.`onViewCreated$lambda$5$lambda$3_aroundBody76`(this.state[0] as FolderBottomActionsFragment, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
