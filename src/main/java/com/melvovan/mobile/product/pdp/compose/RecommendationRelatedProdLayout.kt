/*
 * Renders the recommendation area of the product detail page: a buy-together combo offer, an FPT
 * section, an optional related-category row and a related-products list, with visibility tracking
 * around them. Page state and the event dispatcher come from composition locals. Nothing renders
 * until product details are loaded. A combo add-to-cart sets a loading flag, builds a two-item
 * request, passes it to the product API with a listener that clears the flag, and then logs
 * analytics. A click in the related list logs a select event and opens that product.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.model.DSEventParams
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.compose.search.helper.getActivity
import com.melvovan.mobile.product.ext.trackDSAddToCartEvent
import com.melvovan.mobile.product.pdp.compose.component.RelatedCategoryLayout
import com.melvovan.mobile.product.pdp.compose.model.PdpStateUpdateIntent
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker2
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.productdetail.adapter.ProductApi
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module

import org.koin.core.context.GlobalContext

/**
 * The product parameter is used only as the receiver of addToCart for the combo offer.
 */
@Composable
internal fun RecommendationRelatedProdLayout(product: ProductApi) {
    val context = LocalContext.current
    val pdpContext = LocalPdpContextStore.current
    val state = LocalPdpUiState.current
    // Because of this early return, no section or visibility tracker composes until the state
    // reports loaded details. A later recomposition with updated state brings them in.
    if (!state.isProductDetailLoaded) return //Incase if the product details are not loaded.

    // The main product pid is read once per composition and used in two places: as the context for
    // add-to-cart tracking and as the referring pid when navigating from the related list.
    val mainPAGPid = state.product?.pid

    // The combo impression experiment event is logged from the tracker's onVisible callback. The
    // 0.02f threshold is passed through to the tracker.
    VisibilityTracker2(
        onVisible = {
            PdpEventTracker.trackExperimentEvent("pdp_alignment_combo_impression")
        },
        threshold = 0.02f,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            BuyTogetherSectionV2(
                onAddToCartClick = { prod1: Product, prod2: Product ->
                    try {
                        // The loading flag is set before the activity check. Only the listener
                        // callback created below dispatches false.
                        pdpContext?.dispatchEvent(PdpStateUpdateIntent.UpdateComboOfferLoadingState(true))
                        val origActivity = context.getActivity()
                        // This returns from the click lambda, not from the composable. Hosts that
                        // are not a BaseActivity skip the add entirely.
                        if (origActivity !is BaseActivity) return@BuyTogetherSectionV2

                        val listener =
                            AddToCartListener.toIntermediaryPage(origActivity as FragmentActivity) {
                                // Clear the combo offer loading state
                                pdpContext?.dispatchEvent(
                                    PdpStateUpdateIntent.UpdateComboOfferLoadingState(false)
                                )
                            }
                        // The request always holds exactly two items, each with quantity 1. Index
                        // 1 marks prod1 and index 2 marks prod2. A missing pid becomes a null
                        // string rather than dropping the item.
                        val cartItems = mutableListOf<AddToCartSingleItem>().apply {
                            add(
                                AddToCartSingleItem(
                                    pid = prod1.pid?.toString(),
                                    quantity = 1,
                                    imgUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                        prod1.partNumber,
                                        prod1.primaryImageIndex,
                                        fallbackImageUrl = "https://static.example/i/favicon_192x192.png"
                                    ),
                                    displayName = prod1.displayName,
                                    index = 1,
                                    brandName = prod1.brandName,
                                )
                            )
                            add(
                                AddToCartSingleItem(
                                    pid = prod2.pid?.toString(),
                                    quantity = 1,
                                    imgUrl = ImageUtil.assembleImageURLFromPartNumberAndIndex(
                                        prod2.partNumber,
                                        prod2.primaryImageIndex,
                                        fallbackImageUrl = "https://static.example/i/favicon_192x192.png"
                                    ),
                                    displayName = prod2.displayName,
                                    index = 2,
                                    brandName = prod2.brandName,
                                )
                            )
                        }
                        // The root category comes from the main page product, not from either
                        // combo product. If it is absent, it stays null.
                        val rootCategoryId = state.product?.rootCategoryId?.toLong()
                        // The module value and the "pdp combo offer" location label the request's
                        // source.
                        product.addToCart(
                            listener,
                            AddToCartItemsModel(cartItems, rootCategoryId),
                            Module.ProductDetailsComboOffer,
                            location = "pdp combo offer",
                        )
                        // This first event reports the main page product's pid. The second event
                        // reports prod2.productId, which is a different field from the pid used in
                        // the cart item.
                        trackDSAddToCartEvent(
                            mainPAGPid, context,
                            pid = mainPAGPid,
                            quantity = 1.toString(),
                        )
                        trackDSAddToCartEvent(
                            mainPAGPid, context,
                            pid = prod2.productId?.toString(),
                            quantity = 1.toString(),
                        )
                        // Both experiment events fire right after addToCart returns, not when the
                        // listener callback runs.
                        PdpEventTracker.trackExperimentEvent("pdp_combo_offer_add")
                        PdpEventTracker.trackExperimentEvent("pdp_alignment_combo_add_to_cart")
                    } catch (t: Throwable) {
                        // Any throwable from building items, the cart call or tracking is caught
                        // here, so the click never crashes the screen.
                        AnalyticsUtil.getInstance().logException(t)
                        Utils.setLog("ProductDetailActivity", "addBothToCart_OnClick", t.message)
                    }
                },
            )

            // The FPT section renders on every pass, whatever the stock state.
            FPTSectionWithTracking()

            // The related-category row and its trailing spacer appear only when outOfStock is
            // null. Spacing drops to 0.dp when the FPT section is visible and is spacingMd
            // otherwise.
            if (state.outOfStock == null) {
                RelatedCategoryLayout(
                    spacing = if (state.isFptVisible()) 0.dp else MelvovanTheme.measures.spacingMd,
                    source = "pdp main",
                )

                Spacer(Modifier.height(MelvovanTheme.measures.spacingMd))
            }

            VisibilityTracker(
                onVisible = { },
                version = state.version,
            ) {
                // A click with a null pagPid does nothing. Otherwise the list position becomes the
                // event index, the item is marked as not sponsored, and navigation runs only if
                // the context resolves to a FragmentActivity.
                RelatedProductsSection { position, pagPid ->
                    if (pagPid != null) {
                        (GlobalContext.get().get<ProductService>())
                            .logSelectItemEvent(
                                pid = pagPid,
                                index = position.toLong(),
                                sponsored = false,
                                location = "pdp customers also viewed",
                            )
                        (context.getActivity() as? FragmentActivity)
                            ?.asInterface()
                            ?.goToProductInfo(pagPid, mainPAGPid, null, null, null, null, DSEventParams("PDP_CustomerAlsoViewed"))
                        // This click event uses the same outOfStock == null condition that shows
                        // the related-category row.
                        if (state.outOfStock == null) {
                            PdpEventTracker.trackExperimentEvent("pdp_alignment_inspired_product_click")
                        }
                    }
                }
            }
        }
    }
}
