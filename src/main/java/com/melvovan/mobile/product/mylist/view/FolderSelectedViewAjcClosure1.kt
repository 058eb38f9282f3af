/*
 * Innermost getter closure: run reads the field through getSelectedFolder_aroundBody0 and returns
 * the Folder, or null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectedView$AjcClosure1`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        return FolderSelectedView.getSelectedFolder_aroundBody0(this.state[0] as FolderSelectedView, this.state[1] as JoinPoint)
    }
}
