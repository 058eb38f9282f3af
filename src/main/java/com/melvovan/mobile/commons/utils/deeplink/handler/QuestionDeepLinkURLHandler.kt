/*
 * Turns a question-and-answer deep link into an intent for the question-answer screen. It takes
 * the product id and question id from fixed positions in the URI path, and returns null for
 * shorter paths or any thrown exception.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class QuestionDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // At least five segments are needed so that indices 2 and 4 exist; for example, the
            // path /qna/x/P1/y/Q9 gives pid P1 and qid Q9.
            if (uri.pathSegments.size >= 5) {
                val productId = uri.pathSegments[2]
                val questionId = uri.pathSegments[4]
                return productService.run {
                    newQuestionAnswerActivityIntent(context).also {
                        it.putExtra("pid", productId)
                        it.putExtra("qid", questionId)
                        it.putExtra("pageType", 2)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }

    companion object {
        const val PREFIX_PATH = "/qna/"
    }
}
