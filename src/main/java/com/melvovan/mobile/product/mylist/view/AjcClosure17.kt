/*
 * Proceeds into getToastVariation$annotations_aroundBody16, called on the class with no view
 * instance, so state holds only the join point at index 0.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure17`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        ToastMessageView.`getToastVariation$annotations_aroundBody16`((state[0] as JoinPoint?))
        return null
    }
}
