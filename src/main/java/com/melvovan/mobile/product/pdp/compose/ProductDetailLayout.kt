/*
 * Builds the top of the product detail page from the PdpUiState in LocalPdpUiState.
 * ProductDetailLayout shows either an out-of-stock card or the info box, plus a gap for one
 * out-of-stock type. ProductBriefInfo works out the rating counts and the brand flag, hands them
 * to Brief, and sends clicks to the optional dispatcher from LocalPdpContextStore and to
 * experiment tracking.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.compose.component.Brief
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.productdetail.view.OutOfStockMessageCard

@Composable
internal fun ProductDetailLayout() {
    val uiState = LocalPdpUiState.current
    Column(
        modifier = Modifier
            .padding(top = Size.spacingMd),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card and InfoBoxLayout never appear together: any non-null outOfStock replaces the
        // info box.
        if (uiState.outOfStock != null) {
            OutOfStockMessageCard(
                uiState.outOfStock,
                modifier = Modifier
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(top = ICLTokens.dimensions.spacingMd)
            )
        } else {
            InfoBoxLayout()
        }
        // Only NotAvailable gets the trailing gap; other out-of-stock types end directly after the
        // card.
        if (uiState.outOfStock?.type == OutOfStockType.NotAvailable) {
            Spacer(modifier = Modifier.height(Size.spacingMd))
        }
    }
}

@Composable
internal fun ProductBriefInfo(modifier: Modifier = Modifier) {
    // If no dispatcher is provided, clicks still send their tracking events but dispatch no
    // intents.
    val dispatcher = LocalPdpContextStore.current
    val uiState = LocalPdpUiState.current
    // Nothing is drawn until a product is loaded.
    val product = uiState.product ?: return
    // Products that can't be sold show no rating or Q&A counts
    val (productRatingCount, productRating, productQnaCount) =
        when (uiState.outOfStock?.type) {
            // For example, a Discontinued product with 120 ratings averaging 4.5 is shown with
            // Triple(0, 0f, 0).
            OutOfStockType.Discontinued, OutOfStockType.Prohibited, OutOfStockType.ProductNotFound -> Triple(0, 0f, 0)
            else -> Triple(
                product.totalRatingCount ?: 0,
                product.averageRating?.toFloat() ?: 0f,
                product.qna?.questionCount ?: 0,
            )
        }
    // Only the melvoVan brand flag, if the product carries it, is passed on
    val brandFlag: Pair<String?, FlagType>? = product.flag?.filterNotNull().orEmpty()
        .let { flags ->
            productFlagListInOrder
                .filter { flagValue -> flags.any { it.flag == flagValue.value } }
                .filter { it.value == ProductFlag.MelvoVanBrand.value }
                .map { flag ->
                    flags.first { it.flag == flag.value }.let {
                        // Null or missing flags leave brandFlag null; if the product has flags 32
                        // and 16, the result is the display name of the flag-16 entry paired with
                        // FlagType.melvoVanBrand.
                        it.displayName to flag.type
                    }
                }
                .firstOrNull()
        }
    // A null brand display name becomes "", and a null brandName or displayName becomes an empty
    // string.
    Brief(
        modifier = modifier,
        dataProduct = brandFlag?.let { (it.first ?: "") to it.second },
        brandName = product.brandName.orEmpty(),
        displayName = product.displayName.orEmpty(),
        rating = productRating,
        ratingCount = productRatingCount,
        extraInt = productQnaCount,
        extra = product.recentActivityMessage,
        soldCount = product.recentActivityCount,
        onRatingClick = {
            dispatcher?.dispatchEvent(PdpInteractionIntent.ClickRatingBar)
            PdpEventTracker.trackExperimentEvent("pdp_alignment_product_rating_click")
        },
        onDisplayNameClick = {
            dispatcher?.dispatchEvent(PdpInteractionIntent.ClickQnA)
            PdpEventTracker.trackExperimentEvent("pdp_alignment_qna_click")
        },
        onBrandClick = {
            product.brandUrl?.let {
                // The brand click does nothing when brandUrl is null.
                dispatcher?.dispatchEvent(PdpInteractionIntent.ClickBrand(it))
            }
        }
    )
}
