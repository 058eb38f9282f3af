/*
 * Outer getter closure used by getSelectedFolder; run enters getSelectedFolder_aroundBody2, which
 * adds the legacy-module interceptor layer.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectedView$AjcClosure3`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        return FolderSelectedView.getSelectedFolder_aroundBody2(this.state[0] as FolderSelectedView, this.state[1] as JoinPoint)
    }
}
