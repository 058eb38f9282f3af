/*
 * Deletes one answer when invoked as a suspending handler, with a coroutine scope and a view, by
 * passing the answer's question id and its own id to the holder's modifiable.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.product.questionanswer.models.Answer
import kotlinx.coroutines.CoroutineScope

class AnswerDeleteAction : suspend (CoroutineScope, View) -> Unit {
    private val holder: QAViewHolder
    private val answer: Answer

    constructor(holder: QAViewHolder, answer: Answer) {
        this.holder = holder
        this.answer = answer
    }

    override suspend operator fun invoke(coroutineScope: CoroutineScope, view: View) {
        val questionId = answer.questionId
        // Both ids must be non-null; if either is missing, the call returns and nothing is
        // deleted.
        if (questionId != null) {
            val id = answer.id
            if (id != null) {
                holder.modifiable.deleteAnswer(questionId, id)
            }
        }
    }
}
