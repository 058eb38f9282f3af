/*
 * Runs the third dialog button's body by unpacking the action, the dialog and the join point and
 * calling onButton3_aroundBody4.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class DeleteAnswerDialogActionAjcClosure5(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val action = (state[0] as DeleteAnswerDialogAction)
        val dialogFragment = (state[1] as DialogFragment?)
        DeleteAnswerDialogAction.onButton3_aroundBody4(action, dialogFragment, state[2] as JoinPoint)
        // It returns null because the body returns Unit.
        return null
    }
}
