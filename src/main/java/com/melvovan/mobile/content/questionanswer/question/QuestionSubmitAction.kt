/*
 * Exposes the fragment's submit as a suspending invoke that ignores its scope and view arguments.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class QuestionSubmitAction(private val fragment: QuestionFragment) {

    suspend operator fun invoke(scope: CoroutineScope, view: View) {

        fragment.submit()
    }
}
