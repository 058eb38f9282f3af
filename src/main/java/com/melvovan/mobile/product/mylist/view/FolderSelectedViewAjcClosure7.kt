/*
 * Outer setter closure used by setSelectedFolder; run enters setSelectedFolder_aroundBody6, which
 * adds the legacy-module layer, and then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.Folder

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectedView$AjcClosure7`(
    os: Array<Any?>
) : AroundClosure(os) {
    override fun run(args: Array<Any?>): Any? {
        FolderSelectedView.setSelectedFolder_aroundBody6(this.state[0] as FolderSelectedView, this.state[1] as Folder?, this.state[2] as JoinPoint)
        return null
    }
}
