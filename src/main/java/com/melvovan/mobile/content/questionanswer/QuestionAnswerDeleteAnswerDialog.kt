package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.QuestionAnswerFragment
import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * [OnDialogAction] that initiates removing an answer for a question.
 * @param fragment [QuestionAnswerFragment] that started the removal process.
 * @param qid ID of the question that is expected to have the answer removed.
 * @param aid ID of the answer to be removed.
 */
class QuestionAnswerDeleteAnswerDialog(
        private val fragment: QuestionAnswerFragment,
        private val qid: String,
        private val aid: String) : OnDialogAction {
    /**
     * Button 1 only closes the dialog and deletes nothing.
     */
    override fun onButton1(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
        // The dialog is dismissed first, so it closes whether or not the deletion succeeds. pid is
        // read from the fragment at tap time, not when the dialog is built.
        fragment.presenter.deleteAnswer(fragment.pid, qid, aid)
    }

    override fun onButton3(dialogFragment: DialogFragment?) {

    }

}
