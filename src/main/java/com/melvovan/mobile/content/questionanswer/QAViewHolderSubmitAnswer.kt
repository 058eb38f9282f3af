/*
 * Passes a request to answer a question to the holder's callback, which receives only the
 * question's id and not the question itself.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.product.questionanswer.models.Question
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
internal suspend inline fun CoroutineScope.submitAnswer(
        holder: QAViewHolder,
        question: Question,
        view: View) {
    holder.callback.submitAnswer(question.id)
}
