/*
 * Renders a product page's curated-bundle section from the bundle and stock data in
 * LocalPdpUiState, and renders nothing when the bundle has no products or the product is
 * discontinued or prohibited. A clickable title row opens a bundle drawer through the view model's
 * showBundleDrawer, and the drawer's visibility, loading flag, selection and toast all come back
 * in as state. Drawer callbacks log Optimizely events and route work out: tooltips go to the PDP
 * context store, product taps open another product page through the Koin-resolved ProductService,
 * and add-to-cart sends the selected items to AddToCartHelper. A local isAddingToCart flag is
 * raised when add-to-cart starts and cleared in the helper's listener, which also closes the
 * drawer. Smaller composables draw the title, the expanded carousel, the drawer link, a flag chip
 * and a two-state preview.
 */
package com.melvovan.mobile.product.pdp.compose

import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.CheckoutLoadingDialog
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.helper.AddToCartHelper
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.product.pdp.model.AddToCartSingleItem
import com.melvovan.mobile.product.pdp.view.CuratedBundleDrawer
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.qna.findActivity
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext

/**
 * Shared location label passed to the drawer, the product-page launch and the add-to-cart call,
 * and reused in the expand analytics bundle.
 */
const val PDP_BUNDLE_SECTION_NAME_GA_EVENT = "pdp curated bundle"

@Composable
fun ProductBundleWithoutDiscountLayout(model: ProductDetailViewModel? = null) {
    // Switches the section between the expanded carousel and a plain divider. It is held per
    // composition, so it resets when the section leaves the composition.
    val isExpanded = remember {
        mutableStateOf(false)
    }

    val pdpState = LocalPdpUiState.current
    val curatedBundle = pdpState.curatedBundle
    val bundledProducts = curatedBundle.bundledProducts
    val title = curatedBundle.title
    val description = curatedBundle.description
    val outOfStock = pdpState.outOfStock
    val ctx = LocalContext.current

    // Both early returns happen before any further composable is called, so neither the drawer nor
    // the section is drawn in these cases.
    if(bundledProducts.isEmpty()){
        // nothing to show without bundled products
        return
    } else if(outOfStock != null && (outOfStock.type == OutOfStockType.Discontinued ||
                outOfStock.type == OutOfStockType.Prohibited)) {
        // no bundle for discontinued or prohibited products
        return
    }

    // The store is nullable, so tooltip dispatches below are skipped when no store is provided.
    val pdpContextStore = LocalPdpContextStore.current

    // see price in cart
    val priceTooltipTitle = stringResource(R.string.ids_see_price_in_cart_tooltip_title_app)
    // Both strings are resolved during composition, because stringResource is composable and
    // cannot be called inside the click lambda that uses them.
    val priceTooltipContent = stringResource(R.string.ids_see_price_in_cart_tt_content_app)

    val activity = ctx.findActivity()
    // Set to true when add-to-cart starts and back to false only in the add-to-cart listener
    // callback. The drawer reads it as its add-to-cart loading state.
    val isAddingToCart = remember { mutableStateOf(false) }

    // The drawer's visibility comes from state, which the view model's showBundleDrawer changes.
    // The checkout loading dialog is drawn on top while the bundle is still loading.
    if(curatedBundle.showCuratedBundleDrawer){
        if (curatedBundle.isLoading){
            CheckoutLoadingDialog()
        }

        // Every callback is wrapped in remember with the values it captures as keys, so
        // recompositions reuse the same lambda until one of those values changes.
        CuratedBundleDrawer (
            location = PDP_BUNDLE_SECTION_NAME_GA_EVENT,
            title = title ?: "",
            subTitle = curatedBundle.subTitle,
            curatedBundlePrice = curatedBundle.curatedBundlePrice,
            selection = curatedBundle.selection,
            products = curatedBundle.bundledProducts,
            showSavings = curatedBundle.hasDiscount,
            isAddToCartLoading = isAddingToCart.value,
            toastState = model?.getCuratedDrawerToast(),
            onItemClick = remember(pdpContextStore, priceTooltipTitle, priceTooltipContent) {{ _: Int ->
                    pdpContextStore?.dispatchEvent(PdpInteractionIntent.DisplayTooltip(
                        priceTooltipTitle, priceTooltipContent
                    ))
            }},
            onItemImageClick = remember(pdpState, activity) {
                { index: Int ->
                    // the first element is ignored
                    if (index != 0) {
                        // This event and the lookup below run only for indexes other than 0.
                        val analyticsEvent = AnalyticsEvent.Builder()
                            .asName("curated_bundle_click_drawer_product")
                            .build()
                        AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)
                        // getOrNull returns null for an index past the list end, so an
                        // out-of-range index does nothing. The list is read from the remembered
                        // pdpState, which is refreshed whenever pdpState changes because it is a
                        // remember key.
                        val bundledProduct = pdpState.curatedBundle.bundledProducts.getOrNull(index)
                        if (activity != null && bundledProduct != null) {
                            bundledProduct.productId?.let {
                                // ProductService is looked up from the Koin root scope at click
                                // time instead of being injected into the composable.
                                val productService =
                                    GlobalContext
                                        .get()
                                        .scopeRegistry
                                        .rootScope
                                        .get<ProductService>()
                                // Position analytics are one-based. For example, tapping drawer
                                // item 2 opens that product with index 3.
                                productService
                                    .startProductDetailActivity(
                                        activity,
                                        it,
                                        index = (index + 1).toLong(),
                                        location = PDP_BUNDLE_SECTION_NAME_GA_EVENT
                                    )
                                }
                            }
                        }
                    }
                },
            onSelectionChange = remember(model) {
                { it: Set<Int> ->
                    val analyticsEvent = AnalyticsEvent.Builder()
                        .asName("curated_bundle_toggle_product")
                        .build()
                    AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)
                    // The new selection set goes to the view model, which is expected to feed it
                    // back through curatedBundle.selection.
                    model?.updateCuratedSelection(it)
                }
            },

            onAddToCart = remember(ctx, pdpState, model) {{ selection: Set<Int> ->
                isAddingToCart.value = true

                // The loading flag is raised before logging and before the activity check, so the
                // drawer shows loading as soon as the tap happens.
                val analyticsEvent = AnalyticsEvent.Builder()
                    .asName("curated_bundle_add_to_cart")
                    .build()
                AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)

                // The cart helper needs a BaseActivity. If the context is not one, no items are
                // sent to the cart.
                val baseActivity = (ctx.findActivity() as? BaseActivity)

                if (baseActivity != null) {
                    // Items are built from the full bundle list and kept only when their position
                    // is in the selection, each with quantity 1. For example, 3 products with
                    // selection {0, 2} give two items with index 1 and 3.
                    val listOfProducts = ArrayList<AddToCartSingleItem>()

                    pdpState.curatedBundle.bundledProducts.forEachIndexed { index, product ->
                        val addToCartSingleItem = AddToCartSingleItem(
                            product.productId,
                            1,
                            imgUrl = product.productImageUrl,
                            displayName = product.productDisplayName,
                            index = index + 1L,
                            brandName = product.brandName
                        ).takeIf { selection.contains(index) }
                        // takeIf gives null for unselected positions, and those are skipped here.
                        addToCartSingleItem?.let { addToCartSingleItem ->
                            listOfProducts.add(addToCartSingleItem)
                        }
                    }

                    // The intermediary-page listener lambda resets the loading flag and closes the
                    // drawer once the helper reports back.
                    AddToCartHelper.addToCartLight(
                        AddToCartListener.toIntermediaryPage(baseActivity as FragmentActivity) {
                            isAddingToCart.value = false
                            model?.showBundleDrawer(false)
                        },
                        AddToCartItemsModel(listOfProducts),
                        Module.ProductDetailsPage,
                        null,
                        false,
                        PDP_BUNDLE_SECTION_NAME_GA_EVENT
                    )
                }
            }},
            onClose = remember(model) {
                { //drawer callback
                    // Closing the drawer only logs the event and clears the view model's drawer
                    // flag. The selection is left unchanged.
                    val analyticsEvent = AnalyticsEvent.Builder()
                        .asName("curated_bundle_close_drawer")
                        .build()
                    AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)
                    model?.showBundleDrawer(false)
                }
            }
        )
    }

    //Start drawing bundle section
    Spacer(modifier = Modifier.height(16.dp))

    // The section starts and ends with a 1dp inset divider. The closing divider comes either from
    // the collapsed branch below or from BundleSectionExpanded, so it is drawn once in each state.
    Column (
        modifier = Modifier
            .padding(vertical = ICLTokens.dimensions.spacingXs)
            .fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ICLTokens.dimensions.spacingMd)
                .height(1.dp)
                .background(colorResource(id = R.color.ColorDividerSecondary))
        )
        // Logs a button-click analytics event whose interaction_type reads "expand pdp curated
        // bundle", built from the shared location label.
        val trackBundleExpand = {
            val bundle = Bundle()
            bundle.putString("interaction_type", "expand $PDP_BUNDLE_SECTION_NAME_GA_EVENT")
            bundle.putString("location_detail", PDP_BUNDLE_SECTION_NAME_GA_EVENT)
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                    .withBundle(bundle)
                    .build()
            )
        }
        // A tap on the title row sends two events, the Optimizely entrance event and the expand
        // button-click event, and asks the view model to show the drawer.
        BundleTitleAndArrow(
            title = title,
            subTitle = curatedBundle.subTitle,
            discountPercentage = curatedBundle.discountPercentage,
            expanded = isExpanded.value,
            onClick = remember(model) {{
                //open bundle drawer
                val analyticsEvent = AnalyticsEvent.Builder()
                    .asName("curated_bundle_click_entrance")
                    .build()
                AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)
                model?.showBundleDrawer(true)
                trackBundleExpand()
            }}
        )
        // Show Bundle Section

        if (isExpanded.value){
            // The thumbnail callback receives a product id but does not use it. Any thumbnail tap
            // opens the same drawer.
            BundleSectionExpanded(
                description,
                bundledProducts,
                model,
                onThumbClick = remember(model) {
                    {productId ->
                        val analyticsEvent = AnalyticsEvent.Builder()
                            .asName("curated_bundle_click_thumbnail")
                            .build()
                        AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)
                        model?.showBundleDrawer(true)
                    }
                }
            )
        } else {
            // This divider stands in for the one BundleSectionExpanded draws, keeping the bottom
            // edge the same when collapsed.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .height(1.dp)
                    .background(colorResource(id = R.color.ColorDividerSecondary))
            )
        }
        // Show Bundle Section End
    }
    //End drawing Bundle section
}

/**
 * TextUtils.isEmpty treats both null and "" as empty, so the description text is drawn only when
 * it has content. The text is capped at three lines with an ellipsis.
 */
@Composable
private fun BundleSectionExpanded(
    description: String? = null,
    bundledProducts: List<ProductCardV5Data>?,
    model: ProductDetailViewModel? = null,
    onThumbClick: (productId: String) -> Unit
) {
    //bundle description
    if(!TextUtils.isEmpty(description)) {
        ICLText(
            text = description ?: "",
            modifier = Modifier
                .padding(bottom = ICLTokens.dimensions.spacingMd)
                .padding(horizontal = ICLTokens.dimensions.spacingMd),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 24.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }

    //Bundle Carousel
    bundledProducts?.let {
        // The carousel shows each product's display name as clickable text. A missing productId is
        // passed to onThumbClick as "".
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            itemsIndexed(bundledProducts) { _, product ->
                ICLText(
                    text = product.productDisplayName ?: "",
                    modifier = Modifier.clickable { onThumbClick(product.productId ?: "") }
                )
            }
        }
    }

    //link to all bundled products
    LinkToBundleDrawer(
        onClick = remember(model) {
            {//drawer callback
                // Logs the link-specific event, then opens the same drawer as the title row and
                // thumbnails.
                val analyticsEvent = AnalyticsEvent.Builder()
                    .asName("curated_bundle_click_link")
                    .build()
                AnalyticsUtil.getInstance().logOptimizelyEvent(analyticsEvent)
                model?.showBundleDrawer(true)
            }
        }
    )
    // The closing divider adds 16dp of top padding so it sits apart from the drawer link.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .height(1.dp)
            .background(colorResource(id = R.color.ColorDividerSecondary))
    )
}

@Composable
private fun BundleTitleAndArrow(
    title: String? = null,
    subTitle: String = "",
    discountPercentage: String = "",
    expanded: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The clickable wrapper is remembered per onClick and calls it with a safe call, so a null
    // onClick still gives a clickable row that does nothing.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(vertical = 12.dp)
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .clickable(onClick = remember(onClick) { { onClick?.invoke() } })
    ) {
        // weight(1f) lets the title column take all the width left over, keeping the chevron
        // against the end edge.
        BundleTitle(
            modifier = Modifier.weight(1f),
            title = title ?: "",
            discount = discountPercentage,
            subTitle = subTitle
        )
        Spacer(Modifier.size(10.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = "Icon",
            modifier = Modifier.size(24.dp),

            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }
}

/**
 * The title row, with the discount text beside it, appears only when the title is not blank. The
 * subtitle is always drawn and is bold only when there is no usable title. For example, title ""
 * with subtitle "Bundle & Save" shows a single bold line, while a real title turns the subtitle to
 * normal weight under it.
 */
@Composable
fun BundleTitle(
    modifier: Modifier = Modifier,
    title: String? = null,
    discount: String = "",
    subTitle: String? = ""
    ) {
    Column(
        modifier = modifier
    ) {
        // Because the discount sits inside this block, a discount given without a title is not
        // shown.
        title?.takeIf(String::isNotBlank)?.let {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(bottom = ICLTokens.dimensions.spacingXxs)
            ) {
                ICLText(
                    text = it,
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
                ICLText(
                    text = discount,
                    modifier = Modifier.padding(start = ICLTokens.dimensions.spacingXs),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextErrorDiscount),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
            }
        }
        ICLText(
            text = subTitle ?: "",
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextPrimary),
                fontSize = 16.sp,
                fontWeight = (if (title?.isNotBlank() == true) FontWeight.Normal else FontWeight.Bold),
                lineHeight = 24.sp
            )
        )
    }
}

@Composable
private fun LinkToBundleDrawer(
    onClick: (() -> Unit)? = null
) {
    // Uses the same null-tolerant remembered click wrapper as the title row. fillMaxWidth makes
    // the whole row width tappable, not just the text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(top = ICLTokens.dimensions.spacingMd)
            .padding(horizontal = ICLTokens.dimensions.spacingMd)
            .clickable(onClick = remember(onClick) { { onClick?.invoke() } })
            .fillMaxWidth()
    ) {
        ICLText(
            text = stringResource(id = R.string.ids_cata_see_what_in_the_bundle),
            modifier = Modifier,
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextLink),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The 4dp start padding sits inside the 20dp size, so the icon itself is drawn smaller
        // than 20dp.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right_pdp),
            contentDescription = "Icon",
            modifier = Modifier
                .size(20.dp)
                .padding(start = 4.dp),
            tint = colorResource(id = R.color.ColorTextLink)
        )
    }
}

/**
 * A 20dp-tall chip with a rounded background. Its horizontal padding reuses the 4dp corner radius
 * so the text clears the rounded corners.
 */
@Composable
fun ProductBundleFlag(
    showOnlyOneLine: Boolean = true,
) {
    val cornerRadius = 4.dp

    Row(modifier = Modifier
        .id("iCLFlag")
        .background(
            color = colorResource(id = R.color.FlagColorBgBuyAgain),
            RoundedCornerShape(cornerRadius)
        )
        .height(20.dp)
        .padding(horizontal = cornerRadius),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = stringResource(id = R.string.ids_app_lbl_current),
            style = TextStyle(
                color = colorResource(id = R.color.black),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (showOnlyOneLine) 1 else Int.MAX_VALUE
        )
    }
}

/**
 * Renders the section twice from stacked composition locals: first with only a title, then with a
 * subtitle, a discount and a price. Both use two empty product cards so that the empty-list early
 * return is not taken.
 */
@PdpProductPreview
@Composable
fun TitlePreview() {
    val thumbList = listOf(ProductCardV5Data(), ProductCardV5Data())
    val basicBundle = CuratedBundle(
        title = "Daily Omega Essentials Bundle",
        bundledProducts = thumbList,
    )
    //setup normal state
    val stateWithoutDiscount = PdpUiState(
        curatedBundle = basicBundle
    )
    Column() {
        CompositionLocalProvider(LocalPdpUiState provides stateWithoutDiscount) {
            // No view model is passed, so the callbacks that use model?. do nothing in the
            // preview.
            ProductBundleWithoutDiscountLayout()
        }
        val price = BundlePrice()
        val curatedBundle = CuratedBundle(
            curatedBundlePrice = price,
            subTitle = "Bundle & Save",
            title = "Daily Omega Essentials Bundle",
            bundledProducts = thumbList,
            discountPercentage = "20% off"
        )
        //setup bundle state
        val stateWithDiscount = PdpUiState(
            curatedBundle = curatedBundle
        )
        CompositionLocalProvider(LocalPdpUiState provides stateWithDiscount) {
            ProductBundleWithoutDiscountLayout()
        }
    }
}
