/*
 * Turns a deals deep link into an intent by reading its "cat" parameter, matching it
 * case-insensitively against known DeepLinkType paths, and asking ProductService for a category
 * deals intent, or for the generic deals screen when nothing matches. The chosen intent then gets
 * the original URI as its data, the product-list query string when one can be extracted, and the
 * home destination as navigation root. Any exception is reported through HandleExceptionUtils and
 * turns into a null result.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkType
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

class DealsProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // Lowercasing with Locale.US keeps the result independent of the device locale; a
            // missing parameter becomes an empty string.
            val type = target.params["cat"]?.orEmpty()?.lowercase(Locale.US) ?: ""
            val intent = get<ProductService>().run {
                when {
                    // Each category branch makes the same call with the lowercased type and null;
                    // the branches differ only in which paths they accept, and the first match
                    // wins.
                    type.equalsIgnoreCase(DeepLinkType.Special.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    // "new" reaches its category screen only when the URI has a query string;
                    // without one, evaluation goes on to the later checks and, failing those, ends
                    // at the generic deals screen.
                    type.equalsIgnoreCase(DeepLinkType.New.path) && target.uri.query != null -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.Trials.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.BestSellers.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.BrandsOfTheWeek.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.Clearance.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.AutoshipSave.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.FlashDeals.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    type.equalsIgnoreCase(DeepLinkType.OnlyAtMelvovan.path) -> {
                        getDealsIntent(context, type, null)
                    }

                    else -> getDealsActivityIntent(context)
                }
            }?.apply {
                // The safe call above skips all of these extras when ProductService returns null,
                // leaving the wrapper with a null intent.
                data = target.uri

                // The "deeplink_query" key is added only when the helper extracts a non-null
                // string.
                getStringFromProductListRequest(target.uri)?.let {
                    putExtra("deeplink_query", it)
                }

                // The navigation root is the home destination for every category, including the
                // generic fallback.
                putExtra("navigation_task_root_id", R.id.home_dest)
            }
            IntentWrapper(intent)
        } catch (e: Exception) {
            // The exception is logged under the method name "handle", and the router gets null
            // instead of the exception.
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"
    }
}
