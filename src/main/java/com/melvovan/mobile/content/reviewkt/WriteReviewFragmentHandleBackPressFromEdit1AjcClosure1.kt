/*
 * Lets the crash-handling advice resume button 1 of the back-press dialog. run casts the dialog
 * action, the DialogFragment and the join point from state and calls onButton1_aroundBody0, which
 * dismisses the dialog.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$handleBackPressFromEdit$1$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var dialogAction: `WriteReviewFragment$handleBackPressFromEdit$1` = state[0] as `WriteReviewFragment$handleBackPressFromEdit$1`
        var dialogFragment: DialogFragment = state[1] as DialogFragment
        var joinPoint: JoinPoint = state[2] as JoinPoint
        `WriteReviewFragment$handleBackPressFromEdit$1`.onButton1_aroundBody0(dialogAction, dialogFragment, joinPoint)
        // Returns null because the button body returns nothing.
        return null
    }
}
