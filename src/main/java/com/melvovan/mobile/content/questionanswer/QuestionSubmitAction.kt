/*
 * Acts as a suspending click handler that asks the holder's callback to submit an answer for one
 * question.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.product.questionanswer.models.Question
import kotlinx.coroutines.CoroutineScope

class QuestionSubmitAction : suspend (CoroutineScope, View) -> Unit {
    private val holder: QAViewHolder
    private val question: Question

    constructor(holder: QAViewHolder, question: Question) {
        this.holder = holder
        this.question = question
    }

    override suspend operator fun invoke(coroutineScope: CoroutineScope, view: View) {
        // Only the question's id is passed on, with no null check before the call.
        holder.callback.submitAnswer(question.id)
    }
}
