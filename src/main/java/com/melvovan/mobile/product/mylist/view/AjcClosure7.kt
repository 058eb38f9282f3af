/*
 * Proceeds into getBinding$annotations_aroundBody6, called on the class. state holds just the join
 * point, so no view instance is cast or passed.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        ToastMessageView.`getBinding$annotations_aroundBody6`((state[0] as JoinPoint?))
        return null
    }
}
