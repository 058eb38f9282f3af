/*
 * Draws a horizontal, swipeable row of bundle-collection cards for one content section and wires
 * up their click and impression tracking. Product clicks open product detail through a
 * ProductService looked up from Koin when the click happens. Logo clicks route the brand URL
 * through LinkRouter. Both clicks and the row's impression report to SpecialtyStoreTracker, and
 * the dataSource value decides which events are sent. Two pieces of state are remembered here and
 * shared by every card: brandPersonalCode, and currentScrollingId, which the cards update through
 * a callback.
 */
package com.melvovan.mobile.product.plp.compose.views.specialtystore

import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.content.plp.model.banner.aggregate.Brand
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.content.plp.model.banner.aggregate.Theme
import com.melvovan.mobile.product.home.PageType
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext
import timber.log.Timber

@Composable
fun CollectionBundlesSection(
    section: Section,
    theme: Theme,
    bundleType: Int,
    dataSource: String?,
    isExpanded: Boolean,
    cardWidthFraction: Float,
    flingBehavior: FlingBehavior,
    productDetailExtras: (Bundle.() -> Unit)?,
    onTrackViewList: ((Any?) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val listState = rememberLazyListState()
    // The MutableState object itself, not its value, is handed to every card. This lets all cards
    // see one value that survives recomposition.
    val brandPersonalCode = remember { mutableStateOf<Any?>(null) }
    // Starts at Int.MIN_VALUE until a card calls onScrollingIdChange. Writing it recomposes this
    // function, so every card then gets the new value.
    var currentScrollingId by remember { mutableIntStateOf(Int.MIN_VALUE) }
    Column(modifier = modifier) {
        // pid and position come from the card. A null result from mapToLocation is sent as an
        // empty string, so startProductDetailActivity always gets a non-null location.
        val onProductClick: (String, Int) -> Unit = { pid, position ->
            val productService = GlobalContext.get().get<ProductService>()
            val location = mapToLocation(bundleType, dataSource)
            productService.startProductDetailActivity(
                context,
                pid,
                null,
                position,
                false,
                location ?: ""
            ) {
                // Applied to the Bundle that startProductDetailActivity supplies. When
                // productDetailExtras is null, no extra keys are added.
                productDetailExtras?.invoke(this)
            }
            // The PLP select-item event is sent only on PLP pages; a null dataSource counts as PLP.
            if ((dataSource ?: "PLP") == "PLP") trackCtr()
        }
        // Nothing happens if there is no activity, the brand is null, or its url is null. Any
        // exception from parsing or routing is logged through Timber instead of being thrown.
        val onLogoClick: (Brand?) -> Unit = { brand ->
            runCatching {
                val activity = context.findActivity()
                if (activity != null && brand != null) {
                    brand.url?.let { url ->
                        LinkRouter().route(Uri.parse(url), activity)
                        // Tracking runs only after routing has been attempted, and only when the
                        // brand has a non-null code.
                        brand.getCode()?.let { code ->
                            // Logo clicks are only tracked on the home page
                            if (dataSource == "HP") {
                                SpecialtyStoreTracker.trackLogoClickEvent(
                                    ItemConfig.CollectionOfBundlesConfig::class,
                                    PageType.Home,
                                    code
                                )
                            }
                        }
                    }
                }
            }.onFailure { Timber.e(it) }
        }
        val bundleCollections = section.bundleCollections
        // A null dataSource is reported as "PLP", the same default the product-click check uses.
        val onItemsViewed: () -> Unit = {
            SpecialtyStoreTracker.trackViewItemList(
                bundleCollections,
                section,
                dataSource ?: "PLP",
                onTrackViewList
            )
        }
        // The impression tracker wraps the whole row, so it reports the full bundleCollections
        // list rather than single cards.
        ImpressionTracker(onImpression = onItemsViewed) {
            LazyRow(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .tag("bundleList"),
                flingBehavior = flingBehavior,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Reset to false each time this builder runs. The first card composed after that
                // gets false, and every later card gets true.
                var isFirstImpressed = false
                // Each card gets its index and the list size, so it can tell where it sits in the
                // row.
                itemsIndexed(section.bundleCollections) { index, item ->
                    CollectionBundleCard(
                        bundle = item,
                        index = index,
                        listSize = section.bundleCollections.size,
                        isExpanded = isExpanded,
                        isFirstImpressed = isFirstImpressed,
                        cardWidthFraction = cardWidthFraction,
                        section = section,
                        theme = theme,
                        brandPersonalCode = brandPersonalCode,
                        currentScrollingId = currentScrollingId,
                        onScrollingIdChange = { currentScrollingId = it },
                        onLogoClick = onLogoClick,
                        onProductClick = onProductClick,
                    )
                    isFirstImpressed = true
                }
            }
        }
    }
}
