/*
 * Builds the product detail page as one vertical column of anchored sections: gallery, overview,
 * details, reviews, Q&A and recommendation. ProductDetailPage splits the work into a providers
 * layer and a content layer, so the content runs inside the theme, the product context, the
 * buy-box store and a Q&A URI handler. Each section goes through PdpAnchorSection, which hands its
 * anchor and the host's onAnchorPositioned callback to AnchorItem. Flags derived from
 * LocalPdpUiState and from Configs decide whether similar items, Q&A, curated bundles and
 * sponsored products are composed.
 */
package com.melvovan.mobile.product.pdp.compose

import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.compose.AnchorItem
import com.melvovan.mobile.product.compose.theme.ProductComposeThemeV2
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.databinding.LayoutBuyBoxAsPlaceholderBinding
import com.melvovan.mobile.product.pdp.PdpAnchor
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxProvider
import com.melvovan.mobile.product.pdp.compose.buybox.BuyBoxStoreProvider
import com.melvovan.mobile.product.pdp.compose.component.PdpBottomSpacer
import com.melvovan.mobile.product.pdp.helper.isDiscontinuedOrProhibit
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.qna.AllQnaViewModel
import com.melvovan.mobile.product.qna.QnaUriHandler
import com.melvovan.mobile.product.qna.ui.AllQnaLayout
import com.melvovan.mobile.product.review.compose.AllReviewsViewModel
import com.melvovan.mobile.product.review.compose.ui.ReviewsPageOnPDP
import com.melvovan.mobile.product.track.MelvovanTrackingManger

/**
 * Public entry point. Every callback except onAnchorPositioned defaults to a no-op. The view
 * models and binding are passed through unchanged to the providers and the content.
 */
@Composable
fun ProductDetailPage(
    productDetailViewModel: ProductDetailViewModel,
    buyBoxStoreProvider: BuyBoxStoreProvider,
    allReviewsViewModel: AllReviewsViewModel,
    qnaViewModel: AllQnaViewModel,
    buyBoxAsPlaceholderBinding: LayoutBuyBoxAsPlaceholderBinding,
    onAnchorPositioned: (PdpAnchor, Int) -> Unit,
    onSelect: (String) -> Unit = {},
    onClick: () -> Unit = {},
    onViewClick: (View) -> Unit = {},
) {
    ProductDetailPageProviders(
        productDetailViewModel = productDetailViewModel,
        buyBoxStoreProvider = buyBoxStoreProvider,
    ) {
        ProductDetailPageContent(
            productDetailViewModel = productDetailViewModel,
            allReviewsViewModel = allReviewsViewModel,
            qnaViewModel = qnaViewModel,
            buyBoxAsPlaceholderBinding = buyBoxAsPlaceholderBinding,
            onAnchorPositioned = onAnchorPositioned,
            onSelect = onSelect,
            onClick = onClick,
            onViewClick = onViewClick,
        )
    }
}

/**
 * The nesting order matters. LocalContext is read inside PdpContextProvider and handed to
 * QnaUriHandler. LocalUriHandler is overridden innermost, so any URI opened from content goes to
 * that handler.
 */
@Composable
private fun ProductDetailPageProviders(
    productDetailViewModel: ProductDetailViewModel,
    buyBoxStoreProvider: BuyBoxStoreProvider,
    content: @Composable () -> Unit,
) {
    ProductComposeThemeV2 {
        PdpContextProvider(
            productApi = productDetailViewModel,
        ) {
            val context = LocalContext.current
            BuyBoxProvider(provider = buyBoxStoreProvider) {
                CompositionLocalProvider(
                    LocalUriHandler provides QnaUriHandler(context),
                ) {
                    content()
                }
            }
        }
    }
}

@Composable
private fun ProductDetailPageContent(
    productDetailViewModel: ProductDetailViewModel,
    allReviewsViewModel: AllReviewsViewModel,
    qnaViewModel: AllQnaViewModel,
    buyBoxAsPlaceholderBinding: LayoutBuyBoxAsPlaceholderBinding,
    onAnchorPositioned: (PdpAnchor, Int) -> Unit,
    onSelect: (String) -> Unit,
    onClick: () -> Unit,
    onViewClick: (View) -> Unit,
) {
    // All the flags below are recomputed from the current UI state on every recomposition of this
    // function.
    val uiState = LocalPdpUiState.current
    // True exactly when uiState.outOfStock is null. Both the similar-items flag and the
    // recommendation flag depend on it.
    val isOutOfStock = uiState.outOfStock == null
    // A null section list becomes empty, so showRecommendation then depends only on isOutOfStock.
    val visibleSections = uiState.visibleSections().orEmpty()
    // If outOfStock is null this is true whatever the sections are. Otherwise it is true only when
    // the visible sections include QNA.
    val showRecommendation = isOutOfStock || visibleSections.contains(PdpSection.QNA)
    val brandCode = uiState.product?.brandCode.orEmpty()
    // All three conditions must hold. A null product gives an empty brand code, and a null
    // prohibited value counts as not prohibited because of != true. For example, brand "" against
    // a configured list ["A"] yields false.
    val showSimilar = isInTheBrands(brandCode, Configs.getBrandsOfSwitchSections().orEmpty()) &&
            isOutOfStock &&
            uiState.product?.prohibited != true

    Column {
        PdpAnchorSection(
            anchor = PdpAnchor.GALLERY,
            onAnchorPositioned = onAnchorPositioned,
        ) {
            ProductGalleryLayout()
        }
        PdpAnchorSection(
            anchor = PdpAnchor.OVERVIEW,
            onAnchorPositioned = onAnchorPositioned,
        ) {
            ProductDetailLayout()
            PriceInfoLayout(
                productDetailViewModelLazy = productDetailViewModel,
                buyBoxAsPlaceholderBinding = buyBoxAsPlaceholderBinding,
                onOptionSelected = onSelect,
                onClick = onClick,
                onViewBound = onViewClick,
            )
            ProductRankingLayout(viewModel = productDetailViewModel)
            if (showSimilar) {
                // Keyed on the view model, so the same lambda instance survives recompositions and
                // is rebuilt only when the view model changes.
                val logSimilarItemsVisible = remember(productDetailViewModel) {
                    { productDetailViewModel.logSimilarItemsVisible() }
                }
                SimilarItemsLayout(
                    onVisibilityChanged = logSimilarItemsVisible,
                )
            }
        }
        PdpAnchorSection(
            anchor = PdpAnchor.DETAILS,
            onAnchorPositioned = onAnchorPositioned,
        ) {
            ProductInformationLayout()
            if (isOutOfStock) {
                AiComparisonAbContainer(
                    viewModel = productDetailViewModel,
                    showSimilarItems = showSimilar,
                )
            } else {
                AiComparisonAbContainer(
                    viewModel = productDetailViewModel,
                    showSimilarItems = false,
                )
            }
        }
        PdpAnchorSection(
            anchor = PdpAnchor.REVIEWS,
            onAnchorPositioned = onAnchorPositioned,
        ) {
            ReviewsPageOnPDP(viewModel = allReviewsViewModel)
        }
        PdpAnchorSection(
            anchor = PdpAnchor.QNA,
            onAnchorPositioned = onAnchorPositioned,
        ) {
            // Only the Q&A list is skipped for discontinued or prohibited products. The QNA anchor
            // section is still composed, so its anchor keeps reporting.
            if (!uiState.product.isDiscontinuedOrProhibit) {
                AllQnaLayout(
                    isPdp = true,
                    model = qnaViewModel,
                )
            }
            // The divider is added under the Q&A content only when isOutOfStock is true.
            if (isOutOfStock) {
                HorizontalDivider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp),
                    thickness = 1.dp,
                    color = iclColors.progressBar,
                )
            }
        }
        PdpAnchorSection(
            anchor = PdpAnchor.RECOMMENDATION,
            onAnchorPositioned = onAnchorPositioned,
        ) {
            // The bundle is shown only when there is at least one bundled product and the
            // configured test group equals 2. This reads LocalPdpUiState again instead of using
            // uiState.
            if (
                LocalPdpUiState.current.curatedBundle.bundledProducts.isNotEmpty() &&
                Configs.getBundleWithDiscountTestGroup() == 2
            ) {
                // The event is logged first, then the selected ids are forwarded to the view
                // model. The lambda is remembered per view model, like the other callbacks here.
                val onCuratedSelectionChanged = remember(productDetailViewModel) {
                    { selectedIds: Set<Int> ->
                        AnalyticsUtil.getInstance()
                            .logOptimizelyEvent(
                                AnalyticsEvent.Builder()
                                    .asName("curated_bundle_toggle_product")
                                    .build(),
                            )
                        productDetailViewModel.updateCuratedSelection(selectedIds)
                    }
                }
                BundleWithDiscountSection(onSelectionChange = onCuratedSelectionChanged)
            }
            // The lambda computes one boolean for tracking. A null at any step of the
            // sponsored-state chain, or an empty item list, counts as false, and the Configs flag
            // must also be on.
            val onSponsoredVisibleChange = remember(productDetailViewModel) {
                {
                    val items = productDetailViewModel.getSponsoredProductsState()?.value?.data?.items
                    val isSponsoredProductEnable = items?.isNotEmpty() == true &&
                        Configs.isPDPSponsoredProductsEnabled()
                    MelvovanTrackingManger.trackSponsoredProducts(isSponsoredProductEnable)
                }
            }
            // The tracker is composed whether or not the carousel appears; only the carousel
            // inside it depends on showRecommendation.
            VisibilityTracker(
                onVisible = onSponsoredVisibleChange,
            ) {
                if (showRecommendation) {
                    SponsoredProductCarouselSection()
                }
            }
            // Related products are composed in every case, after the sponsored carousel.
            RecommendationRelatedProdLayout(product = productDetailViewModel)
        }
        // The spacer follows the last anchored section, so it sits outside every anchor.
        PdpBottomSpacer()
    }
}

/**
 * Returns false for an empty list. If an exception is thrown, it is reported with the
 * "isInTheBrands" and "Product" labels and the brand is treated as not listed. For example, "B" in
 * ["A", "B"] gives true.
 */
private fun isInTheBrands(currentBrand: String, brands: List<String>): Boolean {
    return try {
        brands.isNotEmpty() && brands.contains(currentBrand)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("isInTheBrands", e, "Product")
        false
    }
}

/**
 * Wraps each section's content in a Column, so several children stack vertically under one
 * AnchorItem that receives the anchor and the positioning callback.
 */
@Composable
private fun PdpAnchorSection(
    anchor: PdpAnchor,
    onAnchorPositioned: (PdpAnchor, Int) -> Unit,
    content: @Composable () -> Unit,
) {
    AnchorItem(
        anchor = anchor,
        onPositioned = onAnchorPositioned,
    ) {
        Column {
            content()
        }
    }
}
