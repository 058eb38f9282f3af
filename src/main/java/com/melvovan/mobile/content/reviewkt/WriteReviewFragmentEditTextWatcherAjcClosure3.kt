/*
 * Lets an around advice resume EditTextWatcher.onTextChanged. run casts the watcher and text from
 * state and unboxes start, before and count with Conversions.intValue. It then calls
 * onTextChanged_aroundBody2.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewFragment$EditTextWatcher$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var watcher: WriteReviewFragment.EditTextWatcher = state[0] as WriteReviewFragment.EditTextWatcher
        var s: CharSequence? = state[1] as CharSequence?
        var start: Int = Conversions.intValue(state[2])
        // Index 3 is before and index 4 is count. Swapping them would pass the wrong lengths to
        // the body.
        var before: Int = Conversions.intValue(state[3])
        var count: Int = Conversions.intValue(state[4])
        var joinPoint: JoinPoint = state[5] as JoinPoint
        WriteReviewFragment.EditTextWatcher.onTextChanged_aroundBody2(watcher, s, start, before, count, joinPoint)
        return null
    }
}
