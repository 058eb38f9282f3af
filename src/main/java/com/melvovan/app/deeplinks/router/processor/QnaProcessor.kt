/*
 * Opens the question-and-answer screen for the product and question named by the deeplink's
 * "productId" and "questionId" parameters. No navigation root is set here, and any failure is
 * reported and becomes null.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class QnaProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        val productId = target.params["productId"]

        val questionId = target.params["questionId"]

        // The two ids are forwarded under the shorter keys "pid" and "qid", and pageType is always
        // 2 for this route; missing parameters go in as null extras.
        val intent = get<ProductService>().newQuestionAnswerActivityIntent(context)
            .putExtra("pid", productId)
            .putExtra("qid", questionId)
            .putExtra("pageType", 2)

        IntentWrapper(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
