/*
 * Sends a click on a question's share control to the holder's callback as a share request for that
 * question.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.product.questionanswer.models.Question

internal class QAViewHolderShareClickListener(
        private val holder: QAViewHolder,
        private val question: Question
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The question comes from construction, not from the clicked view.
        holder.callback.shareQA(question)
    }
}
