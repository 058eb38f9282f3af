/*
 * Click handler that has the fragment's presenter report the current question as abuse.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.QuestionAnswerFragment
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class QuestionAnswerFragmentBindListeners3(private val fragment: QuestionAnswerFragment) {

    fun invoke(scope: CoroutineScope, view: View): Unit {
      // qid must be set by now, or the !! throws NullPointerException.
      fragment.presenter.reportQuestionAbuse(fragment.qid!!);
    }

}
