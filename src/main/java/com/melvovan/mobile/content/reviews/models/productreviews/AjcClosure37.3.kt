/*
 * Lets around advice on TranslationsItem.copy run the copy body, using ten state slots: the
 * receiver, eight field values and the join point last.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `TranslationsItem$AjcClosure37`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val target = state[0]
        // Slots 1 to 8 must keep the order of copy's parameters, because each one is cast to the
        // type at its position: Int?, String?, Int?, then five String? values.
        val value1 = state[1]
        val value2 = state[2]
        val value3 = state[3]
        val value4 = state[4]
        val value5 = state[5]
        val value6 = state[6]
        val value7 = state[7]
        val value8 = state[8]
        val joinPoint = state[9]
        // A null slot is passed on as null, but a value of the wrong type, such as a String in
        // slot 1, throws ClassCastException.
        return com.melvovan.mobile.content.reviews.models.productreviews.TranslationsItem.copy_aroundBody36(
            target as TranslationsItem?, value1 as Int?, value2 as String?, value3 as Int?, value4 as String?,
            value5 as String?, value6 as String?, value7 as String?, value8 as String?, joinPoint as JoinPoint?
        )
    }
}
