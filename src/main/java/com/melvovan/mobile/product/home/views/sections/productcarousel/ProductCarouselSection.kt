package com.melvovan.mobile.product.home.views.sections.productcarousel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.LoadingState
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.ProductCarousel
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.DealsForYouViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouDecision
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RecommendedForYouSectionView
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RfyDecision
import com.melvovan.mobile.product.home.views.sections.productcarousel.rfy.RfyLayout
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2

// Picks the carousel view (V1, V2, deals for you or recommended for you) for the home section's config.
@Composable
fun ProductCarouselSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.ProductCarouselConfig,
    loadResults: (HomeIntent) -> Unit = {},
) {
    // All three view models are obtained on every composition, even on paths that never use some
    // of them.
    val dealsForYouViewModel = viewModel<DealsForYouViewModel>()
    val productCarouselViewModel = viewModel<ProductCarouselViewModel>()
    val expansionViewModel  = viewModel<ExpansionViewModel>()
    val productCarouselViewState by productCarouselViewModel.viewStateFlow.collectAsStateWithLifecycle()

    VisibilityTracker2(
        visibilityThreshold = 0.05f,
        shouldCheckState = { Configs.isProductCardV2EnabledOnHome(false) },
    ) {
        if (config.data == null) {
            // With no data, a loading placeholder shows only during the initial top-sections load;
            // in any other loading state the section is empty.
            if (productCarouselViewState.topSectionsLoadingState == LoadingState.InitLoading) {
                // An empty ProductCarousel with isLoading set lets the views draw their loading
                // layout without real data.
                val viewState = ProductCarouselViewState(
                    isLoading = true,
                    query = null,
                    productCarousel = ProductCarousel()
                )
                if (Configs.isProductCardV2EnabledOnHome()) {
                    ProductCarouselSectionViewV2(
                        state = viewState,
                        loadResults = loadResults,
                        viewModel = productCarouselViewModel,
                    )
                } else {
                    ProductCarouselSectionView(
                        state = viewState,
                        loadResults = loadResults,
                        viewModel = productCarouselViewModel,
                    )
                }
            }
        } else {
            val products = config.data.products
            val productsViewModel = config.data.productsV2
            val groups = config.data.filters
            // A section with no products, no productsV2 and no filters renders nothing at all, not
            // even a placeholder.
            if (!products.isNullOrEmpty() || !productsViewModel.isNullOrEmpty() || !groups.isNullOrEmpty()) {
                // Keyed on config, so the expansion state is pushed again only when a different
                // config arrives, not on every recomposition.
                LaunchedEffect(config) {
                    expansionViewModel.updateExpansionState(config)
                }

                // Takes the first filter marked selected; null entries and unselected ones are
                // skipped, and with none selected the query is null.
                val selectedGroup =
                    groups?.firstOrNull {
                        it?.selected == true
                    }?.query

                val viewState = ProductCarouselViewState(
                    isToUseData = true,
                    isLoading = false,
                    query = selectedGroup,
                    productCarousel = config.data
                )

                // Computed only when config.data changes, so a recomposition reuses the decision
                // instead of re-running decideForCarousel.
                val rfyDecision = remember(config.data) {
                    RecommendedForYouDecision.decideForCarousel(config.data)
                }
                when (rfyDecision) {
                    is RfyDecision.New -> RecommendedForYouSectionView(
                        state = viewState,
                        layout = RfyLayout.forGroup(rfyDecision.group),
                        loadResults = loadResults,
                        viewModel = productCarouselViewModel,
                    )

                    is RfyDecision.Hidden -> Unit
                    else -> {
                        // The type string is compared exactly, so any other casing or spelling
                        // falls through to the regular product carousel instead of deals for you.
                        if (viewState.productCarousel.type != "deals for you") {
                            // V2 is used only when productsV2 has items and the flag is on; with
                            // the flag on but only products present, the V1 view is shown.
                            if (!productsViewModel.isNullOrEmpty() && Configs.isProductCardV2EnabledOnHome()) {
                                ProductCarouselSectionViewV2(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = productCarouselViewModel,
                                )
                            } else {
                                ProductCarouselSectionView(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = productCarouselViewModel,
                                )
                            }
                        } else {
                            // Same rule as the regular carousel: V2 cards need productsV2 items as
                            // well as the flag.
                            if(!productsViewModel.isNullOrEmpty() && Configs.isProductCardV2EnabledOnHome()) {
                                DealsForYouSectionViewV2(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = dealsForYouViewModel,
                                )
                            } else {
                                DealsForYouSectionView(
                                    state = viewState,
                                    loadResults = loadResults,
                                    viewModel = dealsForYouViewModel,
                                )
                            }
                        }
                    }
                }

            }
        }
    }
}
