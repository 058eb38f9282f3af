/*
 * Makes a span of text clickable so that a tap opens the question's customer profile link.
 */
package com.melvovan.mobile.product.questionanswer

import android.text.style.ClickableSpan
import android.view.View

import com.melvovan.mobile.product.questionanswer.models.Question

class ProfileLinkSpan(private val question: Question?, private val owner: IndividualQuestionFragment) : ClickableSpan() {
    override fun onClick(textView: View) {
        // A null question passes a null link, and the context is read from the owner at click
        // time.
        QAViewHolder.goToMePage(question?.customerProfileLink, owner.context)
    }

}
