/*
 * Shows the flash-deal carousel in the product list header when the view state holds a successful
 * payload with a carousel, and links each card interaction to a navigation, cart or analytics
 * call. A list of per-card in-progress flags is passed to the section as addingToCart. The
 * add-to-cart callback sets a card's flag before the request, and the listener's completion lambda
 * clears it. Taps that navigate need the hosting BaseActivity and do nothing when the context is
 * not one. Every tracking call uses the carousel's event target id, or the fixed label "flash
 * deals module" when that id is null.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.melvovan.android.compose.ui.tag.TagScope
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.viewmodel.IntermediaryPageArm
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpViewData
import com.melvovan.mobile.product.plp.compose.views.specialtystore.FlashDealsSection
import com.melvovan.mobile.product.plp.v2.card.model.toLightProduct
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

class FlashDealsHeader(
    private val viewState: State<ViewState<PlpViewData>?>
) : PlpHeaderItem {

    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        // Loading, failed or null view states draw nothing, and so does a payload without an
        // aggregate list or carousel.
        val payload =
            (viewState.value as? ViewState.Success<PlpViewData>)?.payload ?: return
        val carousel = payload.aggregateProductList?.flashDealCarousel ?: return

        // The flags are keyed on the product list, so a new list resets them all. Six products
        // give six false entries, and null products give an empty list.
        val isAdding = remember(carousel.products) {
            // Each index matches the card index that the section passes back to the onAddToCart
            // callback.
            mutableStateListOf<Boolean>().apply { addAll(List(carousel.products?.size ?: 0) { false }) }
        }

        val context = LocalContext.current
        // The activity is looked up once for each composition, and every callback below captures
        // it.
        val activity = context.findActivity()
        val eventTargetId = carousel.eventTargetId

        TagScope(name = "plpFlashDeals") {
            // Product detail receives the zero-based card index as a Long. Add-to-cart sends a
            // single item with quantity 1 and a one-based index, so the first card is sent as 1.
            // The "view all" callback logs only the products the section passes as visible, and
            // each entry carries two false flags.
            FlashDealsSection(
                flashDealCarousel = carousel,
                addingToCart = isAdding,
                onItemClick = { card, index ->
                    val base = activity as? BaseActivity ?: return@FlashDealsSection
                    GlobalContext.get().get<ProductService>().startProductDetailActivity(
                        base,
                        card.productId.toString(),
                        null,
                        index.toLong(),
                        false,
                        eventTargetId ?: "flash deals module"
                    )
                },
                onAddToCart = { uiState, index ->
                    val base = activity as? BaseActivity ?: return@FlashDealsSection
                    val card = uiState.toLightProduct(index) ?: return@FlashDealsSection
                    val pid = card.productId?.toString() ?: return@FlashDealsSection

                    val item = AddToCartSingleItem(
                        pid = pid,
                        quantity = 1,
                        displayName = getProductName(card),
                        imgUrl = card.imageUrl,
                        index = index + 1L,
                        brandName = card.brandName,
                    )

                    isAdding[index] = true
                    AddToCartHelper.addToCartLight(
                        AddToCartListener.toIntermediaryPage(base) { isAdding[index] = false },
                        AddToCartItemsModel(listOf(item)),
                        Module.ListPage,
                        null,
                        false,
                        eventTargetId ?: "flash deals module"
                    )
                },
                onLinkClick = { url ->
                    val base = activity as? BaseActivity ?: return@FlashDealsSection
                    if (url == null) return@FlashDealsSection
                    LinkRouter().route(Uri.parse(url), base as Activity)
                },
                onPromotionClick = { promotionUiState ->
                    val url = promotionUiState.url?.takeIf { it.isNotBlank() }
                    if (url != null) {
                        // The activity is checked only after a non-blank URL is found, so a null
                        // or blank promotion URL does nothing either way.
                        val base = activity as? BaseActivity ?: return@FlashDealsSection
                        // The activity is passed to LinkRouter.route as a plain Activity.
                        LinkRouter().route(Uri.parse(url), base as Activity)
                    }
                },
                onViewAll = { visibleProducts ->
                    GlobalContext.get().get<ProductService>().logViewItemList(
                        products = visibleProducts.map { product ->
                            ViewItemListProduct(
                                product.productId.toString(),
                                false,
                                false
                            )
                        },
                        location = eventTargetId ?: "flash deals module"
                    )
                },
                onDisplayTooltip = {
                    handler.handle(Action.DisplayTooltip)
                }

            )
        }
    }

    /**
     * The position comes from the ordinal of FlashDeals in HeaderOrder, so reordering that enum
     * moves this header.
     */
    override val id: Int get() = HeaderOrder.FlashDeals.ordinal

}

// The name used for add-to-cart depends on the intermediary page experiment arm.
fun getProductName(product: Product): String? {
    // Only the CONTROL arm uses displayName. Any other arm uses name.
    return if (Configs.atcIntermediaryPageArm == IntermediaryPageArm.CONTROL) {
        product.displayName
    } else {
        product.name
    }
}
