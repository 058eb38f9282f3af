/*
 * Makes a piece of text clickable so that a click opens the answer author's profile page in a
 * browser.
 */
package com.melvovan.mobile.content.questionanswer

import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.questionanswer.models.Answer

class AnswerProfileSpan : ClickableSpan {
    private val answer: Answer
    private val holder: QAViewHolder

    constructor(holder: QAViewHolder, answer: Answer) {
        this.holder = holder
        this.answer = answer
    }

    override fun onClick(textView: View) {
        // The URL is Paths.getMyPageUrl() with the answer's customerProfileLink appended, with no
        // separator added, and the holder's context opens it.
        NavigationUtil.openUrlInBrowser(holder.context, Paths.getMyPageUrl() + answer.customerProfileLink)
    }
}
