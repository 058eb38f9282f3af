/*
 * Shows the "inspired by your browsing" block on the product page and logs its impressions.
 * RelatedProductsSection reads PdpUiState from LocalPdpUiState and, when items exist, wraps a
 * header and InspiredByYourBrowsingWaterfallSection in VisibilityTracker2, whose onVisible
 * callback runs logInspiredByYourBrowsingImpression. Both helpers drop the current product and cap
 * the list, reporting exceptions through HandleExceptionUtils.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext

/** Max items in the legacy product list */
private const val LEGACY_MAX_PRODUCTS = 15

/**
 * Derives legacy-format products from V5 items for the RelatedProductsSection.
 * Filters out current product, caps count, and provides ProductCardV5Data directly.
 *
 * @param items V5 product items from inspiredByYourBrowsingItems
 * @param currentProductId Current PDP product ID to filter out
 * @return List of products ready for legacy section, or null on error
 */

fun deriveLegacyProducts(
    items: List<ProductCardV5Data>?,
    currentProductId: String?,
): List<ProductCardV5Data>? = try {
    // Null items give an empty list, so null comes only from the catch branch. A null
    // currentProductId also drops items with a null productId. Example: 20 items with one matching
    // the current id leave 19, cut to the first 15.
    items
        ?.filter { it.productId != currentProductId }
        ?.take(LEGACY_MAX_PRODUCTS)
        ?: emptyList()
} catch (e: Exception) {
    HandleExceptionUtils.handleException("deriveLegacyProducts", e, "Product")
    null
}

/**
 * Caps at 30 rather than 15 and sends null productIds as "". Null items log nothing, but a list
 * left empty by the filter still calls logViewItemList with no products.
 */
fun logInspiredByYourBrowsingImpression(pdpUiState: PdpUiState) {
    try {
        val currentPid = pdpUiState.product?.pid
        pdpUiState.inspiredByYourBrowsingItems?.items
            ?.filter { it.productId != currentPid }
            ?.take(30)
            ?.let { products ->
                GlobalContext.get().get<ProductService>()
                    .logViewItemList(products.map { p ->
                        ViewItemListProduct(
                            pid = p.productId ?: "",
                            sponsored = false,
                            isASProduct = false,
                        )
                    }, location = "pdp customers also viewed")
            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logInspiredByYourBrowsingImpression", e, "Product")
    }
}

@Composable
fun RelatedProductsSection(onItemClickAction: (Int, String) -> Unit) {
    val pdpUiState = LocalPdpUiState.current
    // When the list is null or empty, the tracker is not composed, so no impression can be logged.
    if (!pdpUiState.inspiredByYourBrowsingItems?.items.isNullOrEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val header: @Composable () -> Unit = { PageItemView() }
            val pdpUiVersion = pdpUiState.version
            // Keyed on pdpUiState, so VisibilityTracker2 keeps getting the same callback until the
            // state changes.
            val pdpuiState = remember(pdpUiState) {
                { logInspiredByYourBrowsingImpression(pdpUiState) }
            }
            VisibilityTracker2(
                version = pdpUiVersion,
                threshold = 0.05f,
                onVisible = pdpuiState
            ) {
                Column {
                    header()
                    InspiredByYourBrowsingWaterfallSection(onItemClickAction)
                }
            }
        }
    }

}
