/*
 * Handles the buttons of a delete-answer dialog shown for an IndividualQuestionFragment. The
 * second button dismisses the dialog and asks the fragment's presenter to delete the answer
 * identified by pid, qid and aid. Each onButtonN builds an AspectJ join point from a static part
 * that the companion prepares once. It packs that join point into a matching closure and hands the
 * closure to CrashHandleAspect.interceptTryAndCatch. The work itself sits in the companion's
 * aroundBody functions, which the closure's run calls.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.OnDialogAction

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is kept so its presenter and pid are read when a button is pressed. qid and aid are
 * fixed when the action is built.
 */
class DeleteAnswerDialogAction internal constructor(private val fragment: IndividualQuestionFragment, private val qid: String, private val aid: String) : OnDialogAction {


    companion object {

        // Static join point descriptions for the three button callbacks
        private lateinit var onButton1StaticPart: JoinPoint.StaticPart
        private lateinit var onButton2StaticPart: JoinPoint.StaticPart
        private lateinit var onButton3StaticPart: JoinPoint.StaticPart

        /**
         * The companion init sets the lateinit static parts when the class loads, before any
         * onButtonN reads them. Reading one before this runs would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            // One Factory, holding a source file name and this class, builds all three static
            // parts, so they share that description.
            val factory = Factory("IndividualQuestionFragment.kt", DeleteAnswerDialogAction::class.java)
            onButton1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton1", "com.melvovan.mobile.content.questionanswer.IndividualQuestionFragment\$deleteAnswer\$dialog$\u0031", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 398)
            onButton2StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton2", "com.melvovan.mobile.content.questionanswer.IndividualQuestionFragment\$deleteAnswer\$dialog$\u0031", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 402)
            onButton3StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onButton3", "com.melvovan.mobile.content.questionanswer.IndividualQuestionFragment\$deleteAnswer\$dialog$\u0031", "androidx.fragment.app.DialogFragment", "dialogFragment", "", "void"), 407)
        }


        /**
         * The first button only dismisses the dialog. A null dialogFragment is skipped with no
         * error.
         */
        internal fun onButton1_aroundBody0(action: DeleteAnswerDialogAction, dialogFragment: DialogFragment?, joinPoint: JoinPoint) {
            dialogFragment?.dismiss()
        }


        internal fun onButton2_aroundBody2(action: DeleteAnswerDialogAction, dialogFragment: DialogFragment?, joinPoint: JoinPoint) {
            dialogFragment?.dismiss()
            // pid is read from the fragment at click time, not captured. The delete request is
            // still sent when dialogFragment is null, because the null-safe dismiss does not guard
            // it.
            action.fragment.presenter.deleteAnswer(action.fragment.pid, action.qid, action.aid)
        }


        internal fun onButton3_aroundBody4(action: DeleteAnswerDialogAction, dialogFragment: DialogFragment?, joinPoint: JoinPoint) {
        }

    }


    // Each callback body runs through CrashHandleAspect so failures are caught
    override fun onButton1(dialogFragment: DialogFragment?) {
        // makeJP gets this as both the executing object and the target, and the dialog as the only
        // argument.
        val joinPoint = Factory.makeJP(DeleteAnswerDialogAction.onButton1StaticPart, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        // The array order [this, dialogFragment, joinPoint] must match the indexes that
        // DeleteAnswerDialogActionAjcClosure1.run reads, or its casts throw.
        aspect.interceptTryAndCatch(DeleteAnswerDialogActionAjcClosure1(arrayOf(this, dialogFragment, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        val joinPoint = Factory.makeJP(DeleteAnswerDialogAction.onButton2StaticPart, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        // This uses the same packing as onButton1, but the closure is
        // DeleteAnswerDialogActionAjcClosure3, which reaches the delete path.
        aspect.interceptTryAndCatch(DeleteAnswerDialogActionAjcClosure3(arrayOf(this, dialogFragment, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    override fun onButton3(dialogFragment: DialogFragment?) {
        val joinPoint = Factory.makeJP(DeleteAnswerDialogAction.onButton3StaticPart, this, this, dialogFragment)
        val aspect = CrashHandleAspect.aspectOf()
        aspect.interceptTryAndCatch(DeleteAnswerDialogActionAjcClosure5(arrayOf(this, dialogFragment, joinPoint)).linkClosureAndJoinPoint(69648))
    }


}
