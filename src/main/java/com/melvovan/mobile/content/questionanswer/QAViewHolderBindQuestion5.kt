/*
 * Suspend click handler, given a scope and the clicked view, that deletes the captured question
 * through the holder's modifiable.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.product.questionanswer.models.Question
import kotlinx.coroutines.CoroutineScope

internal class QAViewHolderBindQuestion5(
    private val holder: QAViewHolder,
    private val question: Question
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // A question with a null id is skipped without any delete call.
        question.id?.let { holder.modifiable.deleteQuestion(it) }
    }
}
