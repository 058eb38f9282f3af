package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.tracking.perf.PPSStateMachine
import kotlinx.coroutines.Job

internal const val TYPE_PRODUCT = "type_product"
internal const val TYPE_BLOG = "type_ blog"
internal const val TYPE_PLACEHOLDER = "type_placeholder"
internal const val TYPE_BANNER = "type_banner"
internal const val TYPE_IN_GRID_BANNER = "type_in_grid_banner"
internal const val TYPE_REFINED_SEARCH_CARD = "type_refined_search_card"

/**
 * Each value is distinct and negative.
 */
internal const val PRODUCT_LIST_BLOG_CAROUSEL: Int = -101
internal const val PRODUCT_LIST_PLACEHOLDER: Int = -102
internal const val PRODUCT_LIST_BANNER: Int = -103
internal const val PRODUCT_LIST_IN_GRID_BANNER: Int = -104
internal const val PRODUCT_LIST_REFINED_SEARCH_CARD: Int = -105

const val PRODUCT_LIST_TAG = "PRODUCT_LIST_TAG"

/**
 * A top-level var, so one slot is shared by every ProductListPage and outlives any single
 * composition.
 */
private var tutorialJob: Job? = null

// Shows the legacy list page, or the same-list page when partial refresh is enabled.
@Composable
fun ProductListPage(
    modifier: Modifier,
    productListViewModel: ProductListViewModel,
    handler: ProductListActionHandler,
    machine: PPSStateMachine?,
    headerContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    onEvent: (() -> Unit)? = null,
) {
    // Wrapping both branches keeps the same "productList" tag scope whichever page variant is
    // shown.
    TagScope("productList") {
        // The flag is read on every recomposition; if it flips, Compose treats the other branch as
        // a new composable, so the previous page's remembered state is discarded.
        if (Configs.enablePartialRefreshOnPLP().not()) {
            ProductListPageWithLegacy(
                modifier,
                productListViewModel,
                handler,
                machine,
                headerContent,
                footerContent,
                onEvent,
            )
        } else {
            ProductListPageWithSameList(
                modifier,
                productListViewModel,
                handler,
                machine,
                headerContent,
                footerContent,
                onEvent,
            )
        }
    }
}
