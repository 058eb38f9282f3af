/*
 * Around closure whose run returns the result of getShowDeleteList_aroundBody8 for the stored
 * fragment and JoinPoint, so the advice's proceed gets the real value back.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderBottomActionsFragment$AjcClosure9`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        return FolderBottomActionsFragment.getShowDeleteList_aroundBody8(this.state[0] as FolderBottomActionsFragment, this.state[1] as JoinPoint)
    }
}
