/*
 * Renders several product-detail sections: a category-ranking block, a sponsored-products card
 * list, a sponsored "more to consider" carousel and a single featured choice card. The ranking
 * block reads the product from localPdpUiState. The other sections collect the state flow of
 * localPdpContextStore, and each returns early on missing data, out-of-stock state or a disabled
 * config flag. One or two products are drawn as stacked horizontal cards by ProductItemsLessThan2,
 * while larger lists go to ProductSection through ProductItemsMoreThan2. Card taps go to
 * onClickProductCard or onClickMelvovanChoice, which resolve ProductService from Koin's
 * GlobalContext to open the detail screen, and remembered flags keep impression tracking to a
 * single call each.
 */
package com.melvovan.mobile.product.pdp.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.button.FlagType
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.product.ProductCardHorizontalV5WithStyleAdjust
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.android.compose.ui.product.ProductCardV5Defaults
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.px
import com.melvovan.mobile.commons.utils.CMSUtils.Companion.parameterReplace
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.plplanding.models.ProductRank
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.theme.productResources
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.views.expansion.DrawerProduct
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import com.melvovan.mobile.product.home.views.expansion.ExpansionViewModel
import com.melvovan.mobile.product.home.views.expansion.findActivity
import com.melvovan.mobile.product.home.views.sections.productcarousel.ProductSection
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.ProductCarouselViewModel
import com.melvovan.mobile.product.pdp.comparison.table.items.dp2px
import com.melvovan.mobile.product.pdp.compose.model.PdpInteractionIntent
import com.melvovan.mobile.product.pdp.helper.VisibilityTracker
import com.melvovan.mobile.product.pdp.viewmodel.ProductDetailViewModel
import com.melvovan.mobile.product.storelanding.screenHeightPx
import com.melvovan.mobile.product.storelanding.screenWidthPx
import com.melvovan.mobile.product.track.MelvovanTrackingManger
import com.melvovan.mobile.service.ProductService
import org.koin.core.context.GlobalContext

/**
 * Reports true when the top of the node, offset by 76dp, has reached the top of the window.
 */
fun Modifier.isVisibleInRoot(onVisibilityChange: (Boolean) -> Unit): Modifier =
    onGloballyPositioned { layoutCoordinates ->
        onVisibilityChange(layoutCoordinates.positionInWindow().y - 76.dp2px <= 0f)
    }

/**
 * Shows the product's category ranks, first as a best-seller flag and the rest as grey rank chips,
 * each followed by a tappable category name. It renders nothing when the rank list is null or
 * empty, when the product is prohibited, or when outOfStock holds any non-null value.
 */
@Composable
fun ProductRankingLayout(viewModel: ProductDetailViewModel) {
    val pdpUiState = localPdpUiState.current
    val productRanks = pdpUiState.product?.productRanks
    if (productRanks.isNullOrEmpty()) {
        return
    }
    if (pdpUiState.product.prohibited == true) {
        return
    }
    if (localPdpUiState.current.product?.prohibited == true) {
        return
    }
    // Any non-null outOfStock value hides the section, whatever its contents.
    if (localPdpUiState.current.outOfStock != null) {
        return
    }


    Column(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = ICLTokens.dimensions.spacingMd,
            vertical = ICLTokens.dimensions.spacingMd
        ),

        verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
        horizontalAlignment = Alignment.Start
    ) {
        ICLText(
            text = stringResource(R.string.ids_txt_product_ranking),
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = iclColors.primaryText
            )
        )
        // FlowRow wraps rank entries onto further lines when they exceed the width, with spacingMd
        // between items and spacingXs between lines.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs)
        ) {
            // Null entries are skipped but still use up an index, so if the first entry is null no
            // entry gets the best-seller flag, and the remaining entries all render as plain
            // chips.
            productRanks.forEachIndexed { index, it ->
                if (it != null) {
                    // A null rank yields an empty string rather than a template with nothing
                    // filled in. The chip or flag still renders, just without the rank.
                    val rankText = it.rank?.let { rank ->
                        parameterReplace(stringResource(R.string.ids_lbl_rank_symbol), rank)
                    } ?: ""

                    // Only the entry at position 0 is shown as the best-seller flag; all later
                    // entries go through ProductRankingItem.
                    if (index == 0) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The flag label joins the rank text and the best-seller string with a
                            // space. With a null rank the label therefore begins with a single
                            // space.
                            FlagBestSeller(
                                rankText + " " + stringResource(R.string.ids_lbl_best_seller_flag),
                                shape = flagShape,
                                type = FlagType.BestSeller
                            )
                            // categoryDisplayName may be null here; CategoryRankingLayout then
                            // returns before drawing the dot or the link.
                            CategoryRankingLayout(
                                it.categoryDisplayName,
                                it.categoryUrl
                            )

                        }

                    } else {
                        ProductRankingItem(
                            productRank = it,
                            rankText = rankText,
                        )
                    }

                }
            }


        }

    }


}

/**
 * Draws one non-first rank as a small grey chip, tagged with the test id "iCLFlag", followed by
 * the category link. A null display name is passed as "", which CategoryRankingLayout treats the
 * same as null.
 */
@Composable
private fun ProductRankingItem(
    productRank: ProductRank,
    rankText: String,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text = rankText,
            modifier = Modifier.background(
                color = colorResource(R.color.ColorBgGray),
                shape = flagShape
            ).padding(
                horizontal = ICLTokens.dimensions.spacingXs,
                vertical = ICLTokens.dimensions.spacingXxs
            ).id("iCLFlag"),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 16.sp,
                color = colorResource(R.color.ColorTextPrimary)
            )
        )
        CategoryRankingLayout(
            productRank.categoryDisplayName ?: "",
            productRank.categoryUrl
        )
    }
}

@Composable
fun SponsoredProductSection() {
    // The 16dp spacer is emitted before any check, so the gap stays in the layout even when the
    // section then returns empty.
    Spacer(modifier = Modifier.size(16.dp))
    val pdpStore = localPdpContextStore.current
    // Without a context store in composition the section renders only the spacer. Otherwise it
    // follows the store's state while the lifecycle is at least started.
    val pdpUiState by (pdpStore ?: return).state.collectAsStateWithLifecycle()

    // A null or empty itemsV2 list ends the section here, so the size branch below never sees
    // zero.
    val items =
        pdpUiState.sponsoredCardItems?.itemsV2?.takeIf { it.isNotEmpty() }
            ?: return
    // Any non-null outOfStock state hides sponsored cards, as the ranking block does.
    if (pdpUiState.outOfStock != null) {
        return
    }
    // cartQuantity is cleared on each copy, so the cards never show a cart count.
    val products =
        items.map { DrawerProduct(product = it.copy(cartQuantity = null)) }
    // One or two products become stacked horizontal cards. Three or more go to the horizontal
    // carousel, for example five items produce a carousel of five.
    when (products.size) {
        2, 1 -> {
            ProductItemsLessThan2(
                products,
                carouselType = ProductCarouselType.SponsoredProductCard,
                true
            )
        }

        else -> {
            ProductItemsMoreThan2(
                products.map { it.product },
                carouselType = ProductCarouselType.SponsoredProductCard,
                true
            )
        }

    }

}


/**
 * Used both as the location sent when opening a sponsored product and as the carousel name in
 * impression tracking.
 */
private const val VAL_SPONSORED_PRODUCTS_CAROUSEL = "more to consider"

/**
 * Draws up to two products as stacked horizontal cards. Card taps open the product, and the
 * "view_similar" and "notify_me" actions are sent to ExpansionViewModel as intents.
 */
@Composable
private fun ProductItemsLessThan2(
    products: List<DrawerProduct>?,
    carouselType: ProductCarouselType,
    ignoreAttach: Boolean = false,
) {
    // A list of three or more is rejected outright rather than cut down, so such a list renders
    // nothing here.
    val list = products?.takeIf { it.isNotEmpty() && it.size <= 2 }
    if (list.isNullOrEmpty()) {
        return
    }
    // viewModel() returns the ExpansionViewModel scoped to the nearest ViewModelStoreOwner, so
    // cards in the same owner share one instance.
    val expansionViewModel =
        viewModel<ExpansionViewModel>()
    // The function reference is remembered per view-model instance, so the card lambdas keep a
    // stable target across recompositions.
    val dispatchIntent = remember(expansionViewModel) {
        expansionViewModel::dispatchIntent
    }
    // When the context does not resolve to a FragmentActivity, activity is null and both the
    // view-similar and notify-me actions do nothing.
    val activity = LocalContext.current.findActivity() as? FragmentActivity
    val context = LocalContext.current
    val navigator = localPdpContextStore.current
    val take = remember(list) { list.take(2) }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each card keeps its shippingTag only when isKSASplitEnabled is true for the account's
        // country code; otherwise the tag is cleared before rendering.
        take.forEachIndexed { index, item ->


            ProductCardHorizontalV5WithStyleAdjust(
                modifier = Modifier,
                product = item.product.copy(
                    shippingTag = if (isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())) item.product.shippingTag else null
                ), style = ProductCardV5Defaults.Small_112,
                onClick = { cta ->
                    when (cta) {
                        "view_similar" -> {
                            if (activity != null) {
                                dispatchIntent(ExpansionIntent.ViewSimilar(item.product))
                            }
                        }

                        "notify_me" -> {
                            // NotifyMe carries the card's position within the shown list (0 or 1)
                            // together with the activity needed to present it.
                            if (activity != null) {
                                dispatchIntent(
                                    ExpansionIntent.NotifyMe(
                                        index,
                                        activity
                                    )
                                )
                            }

                        }
                    }

                },
                addToCartClick = {},
                onCardClick = {
                    if (carouselType == ProductCarouselType.MelvoVanChoiceProductCarousel) {
                        // The choice card is routed to onClickMelvovanChoice, which logs its own
                        // events, so no AWS or "more to consider" event is sent for it.
                        onClickMelvovanChoice(item.product, context)
                    } else {
                        // Every card in this stacked layout reports position 1, whichever of the
                        // two was tapped.
                        onClickProductCard(
                            item.product,
                            context,
                            1,
                            carouselType = carouselType
                        )
                        // The AWS event carries the product's tracking burl, which may be null.
                        // When no context store is present, nothing is dispatched.
                        navigator?.dispatchEvent(
                            PdpInteractionIntent.SendAWSEvent(
                                item.product.trackingInfo?.burl
                            )
                        )
                        // This experiment event fires for every non-choice carousel type that
                        // reaches this branch, including both sponsored types.
                        PdpEventTracker.trackExperimentEvent("pdp_more_to_consider_click")

                    }
                },
                showAddToCart = false,
            )
            // Spacing goes only between cards, so a single card gets no trailing gap.
            if (index != take.lastIndex) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }

}


/**
 * More to Consider Product Carousel Section
 */
@Composable
private fun ProductItemsMoreThan2(
    products: List<ProductCardV5Data>? = emptyList(),
    carouselType: ProductCarouselType,
    ignoreAttach: Boolean = false
) {
    // cartQuantity is cleared on each product, and a null list or one with fewer than two items
    // ends rendering. Callers in this file pass this function only lists of three or more.
    val products = products?.map { it.copy(cartQuantity = null) }?.takeIf { it.size >= 2 } ?: return

    val context = LocalContext.current
    val navigator = localPdpContextStore.current
    val listState = rememberLazyListState()
    // The carousel is always drawn at the DEFAULT content size.
    val contentSize = ICLState.DEFAULT
    val productCarouselViewModel = viewModel<ProductCarouselViewModel>()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // ProductSection receives the product list and a click callback. The callback's zero-based
        // index is turned into a one-based position, so the third card reports 3.
        ProductSection(
            Modifier,
            contentSize,
            listState,
            null,
            {},
            products,
            { item, index ->
                onClickProductCard(item, context, index + 1, carouselType)
                navigator?.dispatchEvent(PdpInteractionIntent.SendAWSEvent(item.trackingInfo?.burl))
                // The experiment click event is limited to the two sponsored carousel types. Other
                // types only open the product and send the AWS event.
                if (carouselType == ProductCarouselType.SponsoredProductCarousel || carouselType == ProductCarouselType.SponsoredProductCard) {
                    PdpEventTracker.trackExperimentEvent("pdp_more_to_consider_click")
                }
            },
            null,
            null,
            model = productCarouselViewModel,
        )
    }
}

// content.plp.model.Product holds a single image URL, with no attached image beside it
private val String.attach: String? get() = null

/**
 * Loads a product thumbnail, 74dp square and cropped, with a default placeholder. The attach
 * extension always returns null, so the "attach" branch is never taken and the plain imageUrl is
 * used whatever ignoreAttach is.
 */
val customImageLoader: @Composable (
    product: Product?,
    ignoreAttach: Boolean
) -> Unit = { item, ignoreAttach ->
    val model = item?.imageUrl
    CustomAsyncImage(
        modifier = Modifier.padding(top = 8.dp).size(74.dp),
        model = if (!ignoreAttach && !model?.attach.isNullOrEmpty()) {
            model?.attach
        } else {

            model
        },
        contentScale = ContentScale.Crop,
        placeholder = painterResource(R.drawable.pdp_card_default_image),

        )
}

@Composable
fun SponsoredProductCarouselSection() {
    val pdpStore = localPdpContextStore.current
    val pdpUiState by (pdpStore ?: return).state.collectAsStateWithLifecycle()
    // Null or empty sponsored carousel items end the section before the config flag is even read.
    val items =
        pdpUiState.sponsoredCarouselItems?.itemsV2?.takeIf { it.isNotEmpty() }
            ?: return
    // The remote config switch turns the whole carousel off even when items exist.
    if (!Configs.isPDPSponsoredProductsEnabled()) {
        return
    }

    // Once set to true, isVisible is never recomputed, because the positioning callback skips work
    // while it is true. This is what lets the LaunchedEffect below send the impression once.
    var isVisible by remember { mutableStateOf(false) }
    // Remembered per composition, so the sponsored-products impression repeats only if the section
    // leaves composition and comes back.
    var tracked by remember { mutableStateOf(false) }
    Spacer(modifier = Modifier.height(16.dp))

    Column(
        modifier = Modifier
            .padding(top = 8.dp, bottom = 16.dp)
            .onGloballyPositioned { coordinates ->
                if (!isVisible) {
                    val offset = coordinates.positionInWindow()
                    // Visible means x lies within [0, screenWidthPx] and y+300px lies within [0,
                    // screenHeightPx]. With a 2000px screen, y=1800 gives 2100 and is not visible,
                    // while y=1600 gives 1900 and is visible.
                    val visible =
                        offset.x >= 0 && offset.y + 300.px >= 0 && offset.x <= screenWidthPx && offset.y + 300.px <= screenHeightPx
                    // The state is written only when it changes, so positioning callbacks that do
                    // not change visibility cause no recomposition.
                    if (isVisible != visible) isVisible = visible
                }
            }
            .background(color = colorResource(R.color.ColorBgWhite))
            .clip(RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp)
            .border(
                width = 1.dp,
                color = colorResource(R.color.ColorDividerSecondary),
                shape = RoundedCornerShape(8.dp)
            )
            .isVisibleInRoot {
                // This runs on the first positioning callback for which `isVisibleInRoot`
                // reports true. After that, `tracked` stops any repeat.
                if (it && !tracked) {
                    MelvovanTrackingManger.trackSponsoredProducts(true)
                    tracked = true
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        ICLText(
            text = stringResource(id = R.string.ids_cata_more_to_consider),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = iclColors.primaryText,
            fontSize = fontSize.titleMd,
            fontWeight = FontWeight.Bold,
        )
        ICLText(
            text = stringResource(id = R.string.ids_lbl_sponsored),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 2.dp, bottom = 12.dp)
                .fillMaxWidth(),
            color = iclColors.secondaryText,
            fontSize = fontSize.bodySm,
            fontWeight = FontWeight.Normal,
        )
        // Keyed on isVisible, the effect restarts only when visibility changes. Because isVisible
        // never returns to false, the carousel impression with all items is sent at most once per
        // composition.
        LaunchedEffect(isVisible) {
            if (isVisible) {
                MelvovanTrackingManger.trackSponsoredProductsCarousel(
                    VAL_SPONSORED_PRODUCTS_CAROUSEL,
                    items = items
                )
            }
        }
        val products = items.map { DrawerProduct(product = it.copy(cartQuantity = null)) }
        // The branch uses items.size, which equals products.size. Here ignoreAttach stays at its
        // default false, unlike the sponsored card section.
        when (items.size) {
            2, 1 -> {
                ProductItemsLessThan2(
                    products,
                    carouselType = ProductCarouselType.SponsoredProductCarousel
                )
            }

            else -> {
                ProductItemsMoreThan2(
                    products.map { it.product },
                    carouselType = ProductCarouselType.SponsoredProductCarousel
                )
            }

        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}


/**
 * Opens a product's detail screen. Only SponsoredProductCarousel goes through
 * startProductDetailActivity with the sponsored flag and carousel location; every other type,
 * SponsoredProductCard included, starts a plain detail intent from the given context.
 */
private fun onClickProductCard(
    product: ProductCardV5Data,
    context: Context,
    index: Int? = null,
    carouselType: ProductCarouselType
) {
    if (carouselType == ProductCarouselType.SponsoredProductCarousel) {
        // GlobalContext.get() requires Koin to be started, and get() throws if no ProductService
        // definition is registered.
        GlobalContext.get().get<ProductService>().startProductDetailActivity(
            context,
            product.productId.toString(),
            sponsored = true,
            location = VAL_SPONSORED_PRODUCTS_CAROUSEL
        )
        return
    }
    context.startActivity(
        GlobalContext.get().get<ProductService>()
            .getProductDetailIntent(context, product.productId.toString())
    )
}

/**
 * Logs the choice click to Optimizely, opens the product with the "melvovan choice" location, then
 * records the experiment event. The steps run in that order on each tap.
 */
private fun onClickMelvovanChoice(
    item: ProductCardV5Data,
    context: Context,
) {
    AnalyticsUtil.getInstance().logOptimizelyEvent(
        AnalyticsEvent.Builder()
        .asName("click_melvovan_choice")
        .build())
    GlobalContext.get().get<ProductService>().startProductDetailActivity(context, item.productId.toString(), location = "melvovan choice")
    PdpEventTracker.trackExperimentEvent("melvovan_choice_click")

}

@Composable
fun MelvoVanChoiceSection() {
    val pdpStore = localPdpContextStore.current
    val pdpUiState by (pdpStore ?: return).state.collectAsStateWithLifecycle()
    val item =
        pdpUiState.melvovanChoice?.itemV2 ?: return
    val title = pdpUiState.melvovanChoice?.title?:""
    var tracked by remember { mutableStateOf(false) }
    // This spacer comes before the load check, so the gap is present while the product detail is
    // still loading.
    Spacer(modifier = Modifier.height(16.dp))
    if (!pdpUiState.isProductDetailLoaded) return
    // onVisible is empty; the impression is sent instead from isVisibleInRoot on the inner Column,
    // guarded by tracked.
    VisibilityTracker(
        onVisible = {}
    ) {
        Column(
            modifier = Modifier
                .isVisibleInRoot {
                    // tracked is set before the tracking call, so the positioning callbacks that
                    // follow skip it even if the call takes time.
                    if (it && !tracked) {
                        tracked = true
                        MelvovanTrackingManger.trackMelvovanChoice(
                            "melvovan choice",
                            null,
                            item
                        )
                    }
                }
                .background(color = colorResource(R.color.ColorBgWhite))
                .clip(RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.ColorDividerSecondary),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            ICLText(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = iclColors.primaryText,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(modifier = Modifier.height(12.dp))
            // A one-element list is passed, so ProductItemsLessThan2 draws a single card, and the
            // choice carousel type sends taps to onClickMelvovanChoice.
            ProductItemsLessThan2(
                products = listOf(
                    DrawerProduct(
                        false,
                        item.copy(cartQuantity = null)
                    )
                ),
                carouselType = ProductCarouselType.MelvoVanChoiceProductCarousel
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}


/**
 * Draws a small round dot followed by the category name as a link of up to two lines. Nothing is
 * drawn, dot included, when the name is null or empty.
 */
@Composable
fun CategoryRankingLayout(displayName: String?, categoryUrl: String?) {
    if (displayName.isNullOrEmpty()) return
    val context = LocalContext.current
    val rankingLink = buildAnnotatedString {
        // The annotation spans the whole name and holds the category URL, or an empty string when
        // that URL is null.
        pushStringAnnotation(tag = "CATEGORY", annotation = categoryUrl ?: "")
        withStyle(
            style = SpanStyle(
                color = productResources.link,
                fontSize = fontSize.bodySm
            )
        ) {
            // The name is trimmed, so spaces before or after it do not shift the link text.
            append(displayName.trim())
        }
        pop()
    }
    // The 2.7dp rounded box with 6.6dp padding is the dot separating the rank from the category
    // name.
    Box(modifier = Modifier.padding(6.6.dp).size(2.7.dp).background(color = colorResource(R.color.ColorTextPrimary), shape = RoundedCornerShape(2.7.dp)))
    // A tap acts only when it lands on the "CATEGORY" annotation and the local context is itself a
    // FragmentActivity; otherwise it does nothing.
    ClickableText(
        text = rankingLink, style = TextStyle(
            fontSize = fontSize.bodySm,
            fontFamily = Config.customFontFamily().value,
            color = colorResource(R.color.ColorTextPrimary)),
        maxLines = 2,
        onClick = { offset ->
            rankingLink.getStringAnnotations(offset, offset).firstOrNull()
                ?.let { annotation ->
                    if (annotation.tag == "CATEGORY") {
                        (context as? FragmentActivity)?.let { activity ->
                            GlobalContext.get().get<ProductService>().parseUrl2Intent(
                                activity, categoryUrl.orEmpty()
                            )?.apply {
                                // The extra is added, and the activity started, only when
                                // parseUrl2Intent returns an intent. A null result skips both the
                                // launch and the transition.
                                putExtra("sortBy", 2)
                                activity.startActivity(this)
                            }?.also {
                                // The slide transition is applied right after startActivity and
                                // only when an intent was actually started.
                                activity.overridePendingTransition(
                                    com.melvovan.mobile.app.R.anim.slide_in_right,
                                    com.melvovan.mobile.app.R.anim.slide_out_left
                                )
                            }
                        }
                    }
                }
        })
}

/**
 * Preview scaffold that supplies a left-to-right layout direction to its content block.
 */
@Preview(showBackground = true)
@Composable
fun Preview() {
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {

    }
}
