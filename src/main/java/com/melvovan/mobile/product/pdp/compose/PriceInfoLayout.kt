/*
 * Stacks the price-area sections of the product page top to bottom in one column, in the order
 * they are called. The view model goes to the bundle and out-of-stock sections, the binding to the
 * buying options, and the three callbacks to the group option picker. The bundle check and the
 * tooltip read shared UI state from LocalPdpUiState, and tooltip dismissal goes back as an intent
 * through the context store.
 */
package com.melvovan.mobile.product.pdp.compose

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.LayoutBuyBoxAsPlaceholderBinding
import com.melvovan.mobile.product.pdp.compose.buybox.BuyingOptionsScreen
import com.melvovan.mobile.product.pdp.compose.component.GeneralTooltip
import com.melvovan.mobile.product.pdp.compose.component.QualityPromiseBanner
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel

@Composable
fun PriceInfoLayout(
    productDetailViewModelLazy: ProductDetailViewModel,
    buyBoxAsPlaceholderBinding: LayoutBuyBoxAsPlaceholderBinding,
    onOptionSelected: (String) -> Unit = {},
    onClick: () -> Unit = {},
    onViewBound: (View) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OutOfStockInfoLayout()

        // The bundle block appears only when the curated bundle has products and the test group is
        // anything other than 2; an empty bundle list skips it in every group.
        if (LocalPdpUiState.current.curatedBundle.bundledProducts.isNotEmpty()
            && Configs.bundleWithDiscountTestGroup != 2
        ) {
            // Wraps the bundle so its impression event is logged through AnalyticsUtil when the
            // tracker reports it visible.
            VisibilityTracker(
                onVisible = {
                    AnalyticsUtil.getInstance()
                        .logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("bundle_with_discount_impression").build()
                        )
                }
            ) {
                ProductBundleWithoutDiscountLayout(productDetailViewModelLazy)
            }
        }
        GroupOptionLayout(
            onSelected = onOptionSelected,
            onClose = onClick,
            onViewCreated = onViewBound
        )
        OutOfStockProductLayout(productDetailViewModelLazy)
        BuyingOptionsScreen(buyBoxAsPlaceholderBinding)
        QualityPromiseBanner()
        SimilarItemByMelvoVanSection()
        SponsoredProductSection()

        val context = LocalPdpContextStore.current
        val uiState = LocalPdpUiState.current
        // When no context store is provided, dismissing does nothing, because the intent is sent
        // only through a non-null store.
        GeneralTooltip(
            state = uiState.tooltipState,
            onDismiss = { context?.dispatchEvent(PdpInteractionIntent.DismissTooltip) }
        )
    }
}
