/*
 * Click handler that ignores its scope and view arguments and calls showAllQuestions on the
 * wrapped fragment.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class QuestionAnswerFragmentBindListeners1(private val fragment: QuestionAnswerFragment) {

    fun invoke(scope: CoroutineScope, view: View): Unit {
      fragment.showAllQuestions();
    }

}
