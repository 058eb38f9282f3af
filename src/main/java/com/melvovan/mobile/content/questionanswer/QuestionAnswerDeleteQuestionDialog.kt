package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.QuestionAnswerFragment
import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction

/**
 * @class [OnDialogAction] that initiates removing a question.
 * @param fragment [QuestionAnswerFragment] that started this removal process.
 * @param qid ID of the question to be removed.
 */
class QuestionAnswerDeleteQuestionDialog(
        private val fragment: QuestionAnswerFragment,
        private val qid: String) : OnDialogAction {
    /**
     * Button 1 only closes the dialog and deletes nothing.
     */
    override fun onButton1(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        dialogFragment?.dismiss()
        // The dialog is dismissed before the request, so it closes regardless of the outcome. pid
        // comes from the fragment when the button is tapped.
        fragment.presenter.deleteQuestion(fragment.pid, qid)
    }

    override fun onButton3(dialogFragment: DialogFragment?) {

    }

}
