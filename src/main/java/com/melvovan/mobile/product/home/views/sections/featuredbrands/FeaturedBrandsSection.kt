/*
 * Shows one brand's products at a time, chosen with chips. The selected index lives in remembered
 * state, and a chip tap only changes that index, which recomposes the header link and the product
 * row for the new brand. Product taps open the detail page through the ProductService from Koin's
 * global context, and chip, item and link taps are each tracked through NeoHomeTracker.
 */
package com.melvovan.mobile.product.home.views.sections.featuredbrands

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLSelectableChips
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.views.sections.productcarousel.HeaderView
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSection
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Featured brands of the home page: the section title with the selected brand's view-all link,
 * one chip per brand, and the selected brand's products in a row. A product tap opens its detail
 * page. Nothing is shown without brands.
 */
@Composable
fun FeaturedBrandsSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.FeaturedBrandsConfig,
    dispatchIntent: (HomeIntent) -> Unit = {},
) {
    // An empty brand list is treated the same as a missing one, and the function returns.
    val brands = config.data?.brands?.takeIf { it.isNotEmpty() } ?: return
    // Keying remember on brands resets the selection to the first chip whenever a different brand
    // list arrives.
    var selectedIndex by remember(brands) { mutableIntStateOf(0) }
    // An out-of-range index falls back to the first brand instead of failing.
    val brand = brands.getOrNull(selectedIndex) ?: brands.first()
    val context = LocalContext.current
    // This is null when the brand has no view-all link, so the header, the view-all and the
    // view-more all receive no handler.
    val openViewAll: (() -> Unit)? = brand.viewAllLink?.let { link ->
        {
            dispatchIntent(HomeIntent.Route(Uri.parse(link)))
            NeoHomeTracker.trackClick("${config.eventTargetId} view all")
        }
    }
    // The header holds the title plus the chips. The products of the selected brand fill the row.
    // The detail page gets the item's 1-based index within the brand's products (a missing item
    // gives -1 + 1 = 0, and null products give 1), and the location is the brand's eventTargetId,
    // falling back to the section's.
    ProductSection(
        modifier = modifier,
        state = ICLState.DEFAULT,
        header = {
            HeaderView(
                title = config.data?.title,
                viewMoreText = brand.viewAllLink,
                onViewMoreClick = openViewAll
            )
            ICLSelectableChips(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                chips = brands,
                selectedIndex = selectedIndex,
                chipName = { it.brandName ?: "" },
                onItemClick = { index, _ ->
                    selectedIndex = index
                    NeoHomeTracker.trackClick("${config.eventTargetId} chips")
                }
            )
        },
        items = brand.products ?: emptyList(),
        onItemClickAction = { item, _ ->
            item.productId?.let { pid ->
                GlobalContext.get().get<ProductService>().startProductDetailActivity(
                    context = context,
                    pid = pid,
                    index = ((brand.products?.indexOf(item) ?: 0) + 1).toLong(),
                    location = brand.eventTargetId ?: config.eventTargetId
                )
            }
            NeoHomeTracker.trackClick("${config.eventTargetId} item")
        },
        onViewAllClick = openViewAll,
        onViewMoreClick = openViewAll,
    )
}
