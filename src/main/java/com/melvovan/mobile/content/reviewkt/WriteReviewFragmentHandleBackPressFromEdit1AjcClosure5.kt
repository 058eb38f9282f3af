/*
 * Lets the crash-handling advice resume button 3 of the back-press dialog. run casts the dialog
 * action, the DialogFragment and the join point from state and calls onButton3_aroundBody4, whose
 * body is empty.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$handleBackPressFromEdit$1$AjcClosure5`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var dialogAction: `WriteReviewFragment$handleBackPressFromEdit$1` = state[0] as `WriteReviewFragment$handleBackPressFromEdit$1`
        var dialogFragment: DialogFragment = state[1] as DialogFragment
        var joinPoint: JoinPoint = state[2] as JoinPoint
        `WriteReviewFragment$handleBackPressFromEdit$1`.onButton3_aroundBody4(dialogAction, dialogFragment, joinPoint)
        // Returns null because the button body returns nothing.
        return null
    }
}
