/*
 * Lets an around advice resume EditTextWatcher.beforeTextChanged. run casts the watcher and text
 * from state and unboxes start, count and after with Conversions.intValue. It then calls
 * beforeTextChanged_aroundBody0.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `WriteReviewFragment$EditTextWatcher$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var watcher: WriteReviewFragment.EditTextWatcher = state[0] as WriteReviewFragment.EditTextWatcher
        var s: CharSequence? = state[1] as CharSequence?
        var start: Int = Conversions.intValue(state[2])
        var count: Int = Conversions.intValue(state[3])
        var after: Int = Conversions.intValue(state[4])
        var joinPoint: JoinPoint = state[5] as JoinPoint
        WriteReviewFragment.EditTextWatcher.beforeTextChanged_aroundBody0(watcher, s, start, count, after, joinPoint)
        return null
    }
}
