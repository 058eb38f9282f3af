/*
 * Lets an around advice resume button 2 of the delete-image dialog. run casts the
 * handleDeleteImageClick dialog action, the DialogFragment and the join point from state, in that
 * order, and calls onButton2_aroundBody2.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.fragment.app.DialogFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$handleDeleteImageClick$1$1$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var dialogAction: `WriteReviewFragment$handleDeleteImageClick$1$1` = state[0] as `WriteReviewFragment$handleDeleteImageClick$1$1`
        var dialogFragment: DialogFragment = state[1] as DialogFragment
        var joinPoint: JoinPoint = state[2] as JoinPoint
        `WriteReviewFragment$handleDeleteImageClick$1$1`.onButton2_aroundBody2(dialogAction, dialogFragment, joinPoint)
        // Returns null because the button body returns nothing.
        return null
    }
}
