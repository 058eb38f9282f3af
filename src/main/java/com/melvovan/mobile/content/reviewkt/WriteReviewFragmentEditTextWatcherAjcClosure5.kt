/*
 * Lets an around advice resume EditTextWatcher.afterTextChanged by casting the watcher, the
 * nullable Editable and the join point from state. It then calls afterTextChanged_aroundBody4.
 */
package com.melvovan.mobile.content.reviewkt

import android.text.Editable
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$EditTextWatcher$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var watcher: WriteReviewFragment.EditTextWatcher = state[0] as WriteReviewFragment.EditTextWatcher
        var s: Editable? = state[1] as Editable?
        var joinPoint: JoinPoint = state[2] as JoinPoint
        WriteReviewFragment.EditTextWatcher.afterTextChanged_aroundBody4(watcher, s, joinPoint)
        // Returns null because the body returns nothing.
        return null
    }
}
