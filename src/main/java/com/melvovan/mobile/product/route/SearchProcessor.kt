/*
 * Turns a search deeplink into the intent that ProductService builds for a keyword. It then adds
 * the tab to open and the original URI.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.product.search.UniversalSearchType
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.io.Serializable

class SearchProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        try {
            val productService = get<ProductService>()
            // A missing "kw" parameter becomes an empty keyword, so the search screen can still
            // open.
            val keyword = target.uri.getQueryParameter("kw") ?: ""
            val searchIntent = productService.getSearchIntent(context, keyword)
            var intent = if (searchIntent != null) {
                // For example, "tab=2" gives 2, while a missing or non-numeric tab such as "abc"
                // falls back to UniversalSearchType.Products. The result is therefore either an
                // Int or that fallback value.
                val searchType = target.uri.getQueryParameter("tab")?.toIntOrNull() ?: UniversalSearchType.Products
                // The cast picks the Serializable overload of putExtra for that mixed-type value.
                searchIntent.putExtra("index", searchType as Serializable)
                    .apply { data = target.uri }
            } else {
                null
            }
            // When the service gives no intent, the result is a wrapper holding null; an exception
            // returns null instead.
            return IntentWrapper(intent)
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("handle", throwable, "Product")
            return null
        }
    }

}
