/*
 * Innermost setter closure: run applies state[1] through setSelectedFolder_aroundBody4 and returns
 * null, because the setter has no result.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectedView$AjcClosure5`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderSelectedView.setSelectedFolder_aroundBody4(this.state[0] as FolderSelectedView, this.state[1] as Folder?, this.state[2] as JoinPoint)
        return null
    }
}
