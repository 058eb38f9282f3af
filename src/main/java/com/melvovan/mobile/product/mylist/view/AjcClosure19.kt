/*
 * Calls getToastVariation$annotations_aroundBody18 on the class. state[0] is the join point, and
 * there is no receiver slot.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure19`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        ToastMessageView.`getToastVariation$annotations_aroundBody18`((state[0] as JoinPoint?))
        return null
    }
}
