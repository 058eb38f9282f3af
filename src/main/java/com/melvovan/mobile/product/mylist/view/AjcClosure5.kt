/*
 * Proceeds into getBinding$annotations_aroundBody4, called on the class. Its only argument is the
 * join point stored at state[0], and nothing is returned.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ToastMessageView$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        ToastMessageView.`getBinding$annotations_aroundBody4`((state[0] as JoinPoint?))
        return null
    }
}
