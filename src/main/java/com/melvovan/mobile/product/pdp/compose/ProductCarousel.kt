/*
 * Shows a section's products as a horizontal row of cards, each with add-to-cart and card-click
 * handling, and logs a view-item-list event for the row through the visibility tracker. Each
 * product flows from the list into ProductCardV5, which reads its in-progress cart flag from the
 * view model's state map keyed by product id. Add clicks go to the view model and then to the
 * caller's onClickAtc. Card clicks log a select-item event, open the product page and then call
 * onClickCard. All cards share one minHeight, so shorter cards stretch to the tallest one
 * measured.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.fragment.app.FragmentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.product.ProductCardV5
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.plp.model.banner.aggregate.Section
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.plp.compose.views.specialtystore.SpecialtyStoreTracker
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import org.koin.core.context.GlobalContext

@Composable
internal fun ProductCarouselLayout(
    modifier: Modifier = Modifier,
    section: Section,
    products: List<ProductCardV5Data>? = null,
    productCardFlag: @Composable (index: Int) -> Unit = {},
    selectItemId: String,
    dataSource: String,
    viewModel: ProductCarouselViewModel = viewModel(),
    onClickAtc: (() -> Unit) = {},
    onClickCard: ((ProductCardV5Data) -> Unit) = {}
) {
    // A null or empty list returns before any state is collected or anything is drawn, so no
    // tracking happens either.
    if (products.isNullOrEmpty()) return
    // The state's addingToCart map is keyed by product id; a card with a null id looks up the key
    // "", and a missing entry means not adding.
    val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Tallest card height seen so far, so every card in the row gets the same minimum height
    var minHeight by remember { mutableIntStateOf(0) }

    // The lambda is remembered per products, section and dataSource, so it is rebuilt only when
    // one of them changes; products with null or blank ids are left out of the event.
    val handleEntered: () -> Unit = remember(products, section, dataSource) {
        {
            SpecialtyStoreTracker.trackViewItemList(
                products = products.filter { it.productId.isNotNullOrBlank() }
                    .map { ViewItemListProduct(it.productId!!, false, false) },
                section = section,
                dataSource = dataSource,
            )
        }
    }

    VisibilityTracker2(
        onVisible = handleEntered
    ) {
        LazyRow(
            modifier = modifier.padding(
                bottom = ICLTokens.dimensions.spacingXs,
            ),
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingMd),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm)
        ) {
            itemsIndexed(products) { index, data ->
                Box {
                    // When the context is not a FragmentActivity, the add lambda returns early, so
                    // neither addToCart nor onClickAtc runs; positions sent to the view model
                    // start at 1.
                    ProductCardV5(
                        modifier = Modifier
                            .onSizeChanged {
                                // The height only ever grows: if cards measure 300 and then 340
                                // px, minHeight becomes 340 and the first card recomposes with
                                // heightIn of 340 px converted to dp.
                                if (it.height > minHeight) {
                                    minHeight = it.height
                                }
                            }
                            .heightIn(minHeight.toDp()),
                        product = data,
                        isAddingToCart = viewState.addingToCart[data.productId ?: ""] ?: false,
                        onAddClick = {
                            viewModel.addToCart(
                                baseActivity = context as? FragmentActivity ?: return@ProductCardV5,
                                product = data,
                                imageUrl = data.productImageUrl,
                                location = selectItemId,
                                index = index + 1L
                            )
                            onClickAtc()
                        },
                        onClick = {
                            val pos = index + 1
                            val productId = data.productId
                            if (productId != null && productId.isNotNullOrBlank()) {
                                // The 1-based position is logged, so index 0 logs 1; navigation
                                // happens only when the context implements BaseActivityInterface,
                                // while onClickCard runs even when the id is blank.
                                GlobalContext.get().get<ProductService>()
                                    .logSelectItemEvent(productId, pos.toLong(), false, selectItemId)
                                (context as? BaseActivityInterface)
                                    ?.goToProductInfo(productId, null, null, null, null, null, null)
                            }
                            onClickCard(data)
                        }
                    )
                    // The flag is drawn after the card in the same Box, so it sits on top of the
                    // card.
                    productCardFlag(index)
                }
            }
        }
    }
}
