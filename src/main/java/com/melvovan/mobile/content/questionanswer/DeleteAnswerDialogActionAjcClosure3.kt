/*
 * Runs the second dialog button's body by unpacking its stored array and calling
 * onButton2_aroundBody2, which dismisses and requests the delete.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class DeleteAnswerDialogActionAjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val action = (state[0] as DeleteAnswerDialogAction)
        // The nullable cast lets a missing dialog pass through. A wrong type at any index throws
        // ClassCastException.
        val dialogFragment = (state[1] as DialogFragment?)
        DeleteAnswerDialogAction.onButton2_aroundBody2(action, dialogFragment, state[2] as JoinPoint)
        return null
    }
}
