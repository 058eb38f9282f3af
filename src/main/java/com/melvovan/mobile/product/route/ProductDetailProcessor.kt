/*
 * Builds a product detail intent from a deep link. It resolves the product id from either
 * productId or a numeric productName, reads ans_default and region_id from the query, and flags
 * the product-grouping fragment. When a config switch allows, it also passes the utm.search
 * keyword. All extras go onto the intent from ProductService, and any exception ends in
 * HandleExceptionUtils and null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class ProductDetailProcessor: TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            var productId = target.params["productId"]
            // A blank productId counts as missing, so the productName fallback below gets a
            // chance.
            if (productId != null && productId.isBlank()) productId = null
            if (productId.isNullOrEmpty()) {
                val productIdString = target.params["productName"]
                // productName is used only when every character is a digit. For example, "12345"
                // becomes the id, while "dog-food" or "" leave it null. Character.isDigit also
                // accepts non-ASCII digits.
                if (productIdString.isNullOrBlank() || !productIdString.all { Character.isDigit(it) }) {
                    productId = null
                } else {
                    productId = productIdString
                }
            }
            // Only a value equal to "true", in any case, gives true. An absent or different value
            // gives false.
            val ansDefault = target.uri.getQueryParameter(ProductDetailConstants.ANS_DEFAULT)?.equals("true", ignoreCase = true) ?: false
            val regionId = target.uri.fetchRegionId()

            val intent = get<ProductService>().getProductDetailIntent(context, productId)
            intent.putExtra("navigation_task_root_id", R.id.home_dest)
            // The check compares the uri fragment exactly, so any other fragment adds no grouping
            // flag.
            if (target.uri.fragment == "product-grouping") {
                intent.putExtra("PRODUCT_DETAIL_PAGE_GROUP_OPTIONS", true)
            }

            val utmSearch = target.uri.getQueryParameter(ProductDetailConstants.UTM_SEARCH_KEYWORD)

            // Both extras are added only when the switch is on and utm.search is non-empty. The
            // raw value goes under the decode key and the Uri.encode form under the encode key.
            if (Configs.enablePDPProcessorSwitcher() && !TextUtils.isEmpty(utmSearch)) {
                kotlin.runCatching {
                    intent.putExtra(
                        ProductDetailConstants.UTM_SEARCH_KEYWORD_ENCODE,
                        Uri.encode(utmSearch)
                    )
                    intent.putExtra(
                        ProductDetailConstants.UTM_SEARCH_KEYWORD_DECODE,
                        utmSearch
                    )
                }.onFailure {
                    Timber.d("UnsupportedCharsetException UTF-8")
                }
            }
            // ans_default is always put as a boolean, even when the query lacks it.
            intent.putExtra(ProductDetailConstants.ANS_DEFAULT, ansDefault)
            // region_id is added only when non-blank, so an empty query value sets no extra.
            if (regionId.isNotNullOrBlank()) {
                intent.putExtra("region_id", regionId)
            }
            IntentWrapper(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "Product")
            null
        }
    }

    /**
     * getQueryParameter throws on non-hierarchical uris, so runCatching turns that case, or a null
     * uri, into a null region id.
     */
    private fun Uri?.fetchRegionId() = runCatching {
        this?.getQueryParameter("region_id")
    }.getOrNull()

}
