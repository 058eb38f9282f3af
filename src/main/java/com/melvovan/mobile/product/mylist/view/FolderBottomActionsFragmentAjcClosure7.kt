/*
 * Around closure that holds only a JoinPoint; run passes state[0] to
 * getBinding$annotations_aroundBody6, which needs no fragment instance, and then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure7`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderBottomActionsFragment.`getBinding$annotations_aroundBody6`(this.state[0] as JoinPoint)
        return null
    }
}
