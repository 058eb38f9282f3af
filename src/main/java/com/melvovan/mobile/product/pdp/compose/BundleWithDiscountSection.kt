/*
 * Draws the product page's discounted-bundle section: a title, an optional description, a card for
 * each bundled product with a selection toggle, a fold/unfold control, and a price overview with
 * an add-to-cart button. All data comes from the page UI state in LocalPdpUiState. The section
 * keeps no selection of its own: each toggle sends a new index set to onSelectionChange, and the
 * cards and overview read curatedBundle.selection back on the next composition. Impression
 * logging, the collapse flag and the add-to-cart loading flag are local remembered state. Add to
 * cart turns the selected indices into cart items and hands them to AddToCartHelper.
 */
package com.melvovan.mobile.product.pdp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.CheckoutLoadingDialog
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.view.BundleWithDiscountOverview
import com.melvovan.mobile.product.pdp.view.CurrentProductItem
import com.melvovan.mobile.product.pdp.view.ProductItem
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

/**
 * Selection indices are positions in curatedBundle.bundledProducts, with 0 being the current
 * product. The callback receives the whole new set, not a delta, so the caller can store it as is.
 */
@Composable
fun BundleWithDiscountSection(
    onSelectionChange: (Set<Int>) -> Unit = {},
) {
    // The page UI state is read once here and captured by the impression and click lambdas, so
    // those lambdas see the bundle from the composition that created them.
    val state = LocalPdpUiState.current

    // Remembered so the impression is sent once per time the section enters composition, even
    // though the layout callback below runs on every layout pass.
    var impressionLogged by remember { mutableStateOf(false) }
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // The screen height is turned into pixels so it can be compared with positionInWindow, which
    // is also in pixels. It is recomputed only when the configuration or density changes, for
    // example on rotation.
    val screenHeightPx = remember(configuration, density) {
        with(density) { configuration.screenHeightDp.dp.toPx() }
    }

    Column(
        // Logs the impression once, the first time the section's top is above the screen bottom
        modifier = Modifier.onGloballyPositioned { coordinates ->
            val position = coordinates.positionInWindow()
            val size = coordinates.size
            // Only the top edge is checked. A section whose top is at y = 1800 px on a 2000 px
            // tall screen counts as seen even though most of it is still below the fold.
            if (position.y < screenHeightPx && !impressionLogged) {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("bundle_with_discount_impression")
                        .build()
                )
                // Reports every bundled product, not only the visible or selected ones. A product
                // with a null id is still included, with an empty string in its place.
                GlobalContext.get().get<ProductService>().logViewItemList(
                    products = state.curatedBundle.bundledProducts.map {
                        ViewItemListProduct(it.productId ?: "", false, false)
                    },
                    location = "pdp curated bundle",
                )
                impressionLogged = true
            }
        }
    ) {
        Spacer(modifier = Modifier.size(ICLTokens.dimensions.spacingSm))
        // Starts collapsed on each entry into composition. It is not saved across configuration
        // changes, because it is kept with remember rather than rememberSaveable.
        var collapsed by remember { mutableStateOf(true) }

        val curatedBundle = LocalPdpUiState.current.curatedBundle
        val context = LocalPdpContextStore.current
        val androidContext = LocalContext.current

        // May be null when the context is not backed by an activity. Both product navigation and
        // add to cart check it before use.
        val activity = androidContext.findActivity()

        // The dialog is part of this composition, so it stays up for as long as isLoading is true
        // in the state.
        if (state.curatedBundle.isLoading) CheckoutLoadingDialog()
        val selection = curatedBundle.selection

        BundleTitle(
            modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd),
            title = curatedBundle.title,
            discount = curatedBundle.discountPercentage,
            subTitle = curatedBundle.subTitle
        )
        // A blank or whitespace-only description shows nothing and adds no padding.
        curatedBundle.description.takeIf { it.isNotBlank() }?.let {
            ICLText(
                text = it,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 16.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.None
                    )
                )
            )
        }

        // Collapsed shows at most three products. For example, with five products it shows 3 when
        // collapsed and 5 when expanded, and with two products it shows 2 either way. Keyed on the
        // product list, so a bundle that arrives or changes size later is counted anew.
        val visibleCount by remember(curatedBundle.bundledProducts) {
            derivedStateOf {
                if (collapsed) {
                    curatedBundle.bundledProducts.size.coerceAtMost(3)
                } else {
                    curatedBundle.bundledProducts.size
                }
            }
        }
        // Resolved during composition because stringResource is composable and cannot be called
        // inside the tooltip click lambda, which captures these values instead.
        val tooltip = stringResource(R.string.ids_see_price_in_cart_tooltip_title_app)
        val tooltipContent = stringResource(R.string.ids_see_price_in_cart_tt_content_app)
        repeat(visibleCount) { i ->
            if (i == 0) {
                // The first product is the one the page is about. It gets a different card, built
                // from the same fields, with no card-click or tooltip handler.
                curatedBundle.bundledProducts[i].run {
                    CurrentProductItem(
                        modifier = Modifier
                            .padding(
                                start = 4.dp,
                                end = ICLTokens.dimensions.spacingMd,
                            ),
                        imageWidth = 96.dp,
                        product = ProductCardV5Data(
                            productId = productId,
                            productTag = productTag,
                            productTagColor = productTagColor,
                            productTagBackgroundColor = productTagBackgroundColor,
                            productImageUrl = productImageUrl,
                            productDisplayName = productDisplayName,
                            primaryPrice = primaryPrice,
                            primaryPriceColor = primaryPriceColor,
                            primaryPriceDarkColor = primaryPriceDarkColor,
                            secondaryPrice = secondaryPrice,
                            seePriceInCart = seePriceInCart,
                            codeAppliedMessage = codeAppliedMessage,
                            discountPercentage = discountPercentage,
                        ),
                        isSelected = selection.contains(i),
                        onSelectedChange = {
                            onSelectionChange(
                                if (selection.contains(i)) {
                                    // Sets are immutable here, so minus and plus build a new set.
                                    // Tapping index 1 with selection {0, 1, 2} sends {0, 2}.
                                    selection - i
                                } else {
                                    selection + i
                                }
                            )
                        }
                    )
                }
            } else {
                // Every product after the first uses this card, which can open its own product
                // page or show the see-price-in-cart tooltip.
                ProductItem(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            end = ICLTokens.dimensions.spacingMd,
                        ),
                    imageWidth = 96.dp,
                    product = curatedBundle.bundledProducts[i],
                    isSelected = selection.contains(i),
                    onSeePriceInCart = {
                        context?.dispatchEvent(
                            PdpInteractionIntent.DisplayTooltip(
                                title = tooltip, content = tooltipContent
                            )
                        )
                    },
                    onCardClick = {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("curated_bundle_click_drawer_product")
                                .build()
                        )
                        state.curatedBundle.bundledProducts.getOrNull(i)?.productId
                            ?.let { productId ->
                                if (activity != null) {
                                    // The index passed is 1-based, so the card at i = 2 is
                                    // reported as position 3, matching the positions used for cart
                                    // items below.
                                    GlobalContext.get().get<ProductService>()
                                        .startProductDetailActivity(
                                            context = activity,
                                            pid = productId,
                                            index = i.toLong() + 1,
                                            location = "pdp curated bundle",
                                        )
                                }
                            }
                    },
                    onSelectedChange = {
                        onSelectionChange(
                            if (selection.contains(i)) {
                                selection - i
                            } else {
                                selection + i
                            }
                        )
                    }
                )
            }
            // Adds spacing between cards only, not after the last visible one. With visibleCount
            // 3, spacers follow i = 0 and i = 1.
            if (i != visibleCount - 1) {
                Spacer(
                    modifier = Modifier.height(ICLTokens.dimensions.spacingMd)
                )
            }
        }

        // Shown only when there are more than three products, the same threshold as the collapsed
        // cap. With three or fewer products, collapsing hides nothing, so no button appears.
        if (curatedBundle.bundledProducts.size > 3) {

            Box(
                modifier = Modifier
                    .padding(top = ICLTokens.dimensions.spacingSm)
                    .padding(vertical = 8.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                FoldUnfoldButton(
                    count = curatedBundle.bundledProducts.size, collapsed = collapsed
                ) {
                    // The flag is tested before it is flipped, so the click is logged only when
                    // expanding and never when collapsing again.
                    if (collapsed) {
                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                            AnalyticsEvent.Builder()
                                .asName("curated_bundle_click_entrance")
                                .build()
                        )
                    }
                    collapsed = !collapsed
                }
            }

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                        vertical = ICLTokens.dimensions.spacingSm
                    )
                    .height(1.dp)
                    .background(color = colorResource(R.color.ColorDividerSecondary))
            )
        }
        // Set to true when add to cart starts. It is cleared only by the listener callback passed
        // to toIntermediaryPage, so the overview's loading state follows the cart request.
        var isAddingToCart by remember { mutableStateOf(false) }

        BundleWithDiscountOverview(
            discountedPrice = curatedBundle.curatedBundlePrice.discountedPrice,
            totalPrice = curatedBundle.curatedBundlePrice.totalPrice,
            totalSavings = curatedBundle.curatedBundlePrice.totalSavings,
            selection = curatedBundle.selection,
            showSavings = curatedBundle.hasDiscount,
            isAddToCartLoading = isAddingToCart,
            onAddToCart = { selection ->
                isAddingToCart = true

                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("curated_bundle_add_to_cart")
                        .build()
                )

                val baseActivity = activity as? BaseActivity
                if (baseActivity != null) {
                    // Each item's index is its 1-based position in the full bundle, not in the
                    // selection. With four products and selection {0, 2}, two items are built,
                    // with index 1 and index 3. Here selection is the set passed in by the
                    // overview, which shadows the outer value of the same name.
                    val items = state.curatedBundle.bundledProducts.mapIndexedNotNull { index, bundledProduct ->
                        AddToCartSingleItem(
                            pid = bundledProduct.productId,
                            quantity = 1,
                            imgUrl = bundledProduct.productImageUrl,
                            displayName = bundledProduct.productDisplayName,
                            index = (index + 1).toLong(),
                            brandName = bundledProduct.brandName,
                        ).takeIf { selection.contains(index) }
                    }

                    // Called only when the activity is a BaseActivity. Every item has quantity 1,
                    // and the source module and location identify this section to the cart flow.
                    AddToCartHelper.addToCartLight(
                        addToCartListener = AddToCartListener.toIntermediaryPage(baseActivity as FragmentActivity) {
                            isAddingToCart = false
                        },
                        products = AddToCartItemsModel(items),
                        sourceModule = Module.ProductDetailsPage,
                        location = "pdp curated bundle",
                    )
                }
            })

        // The closing divider is drawn in every case, while the divider above the overview appears
        // only together with the fold button.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ICLTokens.dimensions.spacingMd,
                    vertical = ICLTokens.dimensions.spacingSm
                )
                .height(1.dp)
                .background(color = colorResource(R.color.ColorDividerSecondary))
        )
    }
}

/**
 * A pill-shaped toggle: when collapsed it offers to show all count items, and when expanded it
 * offers to show fewer. It holds no state; the caller flips collapsed in onClick.
 */
@Composable
private fun FoldUnfoldButton(
    count: Int = 5,
    collapsed: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The white rounded background is applied both to the Surface modifier and to the Row inside
    // it, and the Surface shape uses the same 16 dp corners, so the shadow and the fill share one
    // outline.
    Surface(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .height(32.dp)
            .background(
                ICLTokens.colors.colorBgWhite,
                RoundedCornerShape(16.dp)
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        elevation = 5.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .background(
                    ICLTokens.colors.colorBgWhite,
                    RoundedCornerShape(16.dp)
                )
                .padding(horizontal = ICLTokens.dimensions.spacingXs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ICLText(
                text = if (collapsed) {
                    // The string resource has a {0} placeholder that is filled with the product
                    // count by plain text replacement. With count = 5, every "{0}" becomes "5",
                    // and a string without the placeholder is shown unchanged.
                    stringResource(R.string.ids_bundel_with_dicount_add_all_items).replace(
                        "{0}", count.toString()
                    )
                } else {
                    stringResource(R.string.ids_bundel_with_dicount_see_fewer_items)
                },
                style = TextStyle(
                    color = ICLTokens.colors.colorTextPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            )
            // The chevron points down while collapsed and up once expanded, so its direction
            // always matches the label.
            Icon(
                modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXxs),
                painter = if (collapsed) {
                    painterResource(R.drawable.ic_chevron_down)
                } else {
                    painterResource(R.drawable.ic_chevron_up)
                },
                contentDescription = "up/down",
                tint = ICLTokens.colors.colorTextPrimary
            )
        }
    }
}
