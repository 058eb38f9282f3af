/*
 * Clickable text span that opens a customer profile in the browser, building the address by
 * appending the question's customer profile link to the my-page base URL.
 */
package com.melvovan.mobile.content.questionanswer

import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.product.questionanswer.models.Question

class CustomerProfileSpan(
    private val fragment: IndividualQuestionFragment,
    private val question: Question?
) : ClickableSpan() {

    override fun onClick(textView: View) {
        val destPath = StringBuilder().apply {
            append(Paths.getMyPageUrl())
            append(question?.customerProfileLink)
        }.toString()

        // The fragment's context is read at click time rather than being stored when the span is
        // created.
        NavigationUtil.openUrlInBrowser(fragment.context, destPath)
    }
}
