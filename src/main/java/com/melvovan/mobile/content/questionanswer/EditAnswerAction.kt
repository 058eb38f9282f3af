package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Answer

// Only answers that already carry both a question id and an answer id can be edited.
internal fun editAnswer(holder: QAViewHolder, answer: Answer) {
    if (answer.questionId != null && answer.id != null) {
        // Runs only after both null checks; otherwise the edit request is silently skipped.
        holder.modifiable.editAnswer(answer.questionId, answer.id, answer.content)
    }
}
