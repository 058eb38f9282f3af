/*
 * Opens the question input screen from the question-answer activity, passing the activity's pid
 * and qid and the current category, then slides the new screen in from the right.
 */
package com.melvovan.mobile.content.questionanswer

import android.content.Intent
import android.view.View

import com.melvovan.R
import com.melvovan.mobile.content.questionanswer.question.QAInputActivity
import com.melvovan.mobile.content.questionanswer.question.QAInputIntent

import kotlinx.coroutines.CoroutineScope

class FloatingActionButtonAction(private val activity: QuestionAnswerActivity) {

    suspend operator fun invoke(scope: CoroutineScope, view: View) {
        // Uses -1 when qaFragment is null or is not a QuestionAnswerFragment.
        val categoryId = (activity.qaFragment as? QuestionAnswerFragment)?.cid ?: -1
        val intent = QAInputIntent(activity, activity.pid, activity.qid, categoryId,
            QAInputActivity.FILTER)
        // The result returns to the activity under the FILTER request code, the same value given
        // to the intent.
        activity.startActivityForResult(intent, QAInputActivity.FILTER)

        // animate to show the input new question page from right to left
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
