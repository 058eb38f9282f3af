/*
 * Runs the first dialog button's body by unpacking the action, the dialog and the join point and
 * calling onButton1_aroundBody0.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.DialogFragment

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class DeleteAnswerDialogActionAjcClosure1(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        // The closure reads the array it was constructed with, not the args given to run. Index 0
        // must be the action, 1 the dialog or null, and 2 the join point.
        val state = state
        val action = (state[0] as DeleteAnswerDialogAction)
        val dialogFragment = (state[1] as DialogFragment?)
        DeleteAnswerDialogAction.onButton1_aroundBody0(action, dialogFragment, state[2] as JoinPoint)
        return null
    }
}
