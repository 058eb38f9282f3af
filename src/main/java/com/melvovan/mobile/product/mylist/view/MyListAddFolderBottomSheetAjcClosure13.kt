/*
 * AspectJ around closure for the body that takes only the join point.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyListAddFolderBottomSheet$AjcClosure13`(state: Array<Any?>) : AroundClosure(state) {
    override fun run(args: Array<Any?>): Any? {
        MyListAddFolderBottomSheet.`getBinding$annotations_aroundBody12`(this.state[0] as JoinPoint)
        // That body yields no value, so the advice always receives null.
        return null
    }
}
