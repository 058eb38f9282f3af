/*
 * Opens the question-and-answer activity from ProductService and fills its extras from positional
 * path segments rather than from the parsed params. Errors are reported and yield null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

/**
 * Reads path segments 1 to 4 as url name, product id, page type and answer or question id.
 */
class QnaProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // This only logs the params; the values used below come from the path.
            Timber.d(target.params.toString())
            // getOrNull lets a short path produce null extras instead of an exception. For
            // example, /x/item/123/a/456 gives urlName "item", pid "123", pageType "a" and aid
            // "456".
            val path = target.uri.pathSegments
            val urlName = path.getOrNull(1)
            val productId = path.getOrNull(2)
            val pageType = path.getOrNull(3)
            val ansVisualId = path.getOrNull(4)
            val intent = get<ProductService>().newQuestionAnswerActivityIntent(context)
            intent.putExtra("pid", productId)
            intent.putExtra("urlName", urlName)
            // The comparison is exact and case-sensitive. Any other pageType passes no id but
            // still forwards pageType.
            if (pageType == "a") {
                intent.putExtra("aid", ansVisualId)
            } else if (pageType == "q") {
                intent.putExtra("qid", ansVisualId)
            }
            intent.putExtra("pageType", pageType)
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }
}
