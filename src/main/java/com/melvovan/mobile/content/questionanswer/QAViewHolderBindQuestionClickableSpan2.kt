/*
 * Text span whose click opens the question's profile link in the browser, using the holder's
 * context.
 */
package com.melvovan.mobile.content.questionanswer

import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.questionanswer.models.Question

internal class QAViewHolderBindQuestionClickableSpan2(
    private val holder: QAViewHolder,
    private val question: Question
) : ClickableSpan() {
    override fun onClick(textView: View) {
        // The profile link is joined straight onto the my-page base URL, with no separator added.
        NavigationUtil.openUrlInBrowser(holder.context, Paths.getMyPageUrl() + question.customerProfileLink)
    }
}
