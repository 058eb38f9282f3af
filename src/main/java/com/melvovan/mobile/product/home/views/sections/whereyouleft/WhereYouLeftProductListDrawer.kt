/*
 * Shows a bottom-sheet drawer that lists products as horizontal cards, with a placeholder skeleton
 * while loading. Each card action is turned into an ExpansionIntent and passed to dispatchIntent,
 * which closes the drawer, adds to cart, asks for notifications, shows similar items or shows a
 * tooltip. A card click also opens the product detail screen directly, through a ProductService
 * taken from Koin. Tracking runs alongside: one view event for the shown list, and select-item and
 * add-to-cart events on user actions.
 */
package com.melvovan.mobile.product.home.views.sections.whereyouleft

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.bottomsheet.DraggableBottomSheet
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.product.ProductCardHorizontalV5
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.LocalICLTokenColors
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig.PickupWhereYouLeftOffConfig
import com.melvovan.mobile.product.home.views.LocalTrackingHandler
import com.melvovan.mobile.product.home.views.expansion.DrawerProduct
import com.melvovan.mobile.product.home.views.expansion.ExpansionIntent
import com.melvovan.mobile.product.home.views.expansion.findActivity
import com.melvovan.mobile.service.ProductService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * The idx carried by NotifyMe and AddToCart is the card's position in products, so the receiver
 * must read the same list order; a null isLoading is treated as not loading.
 */
@Composable
fun WhereYouLeftProductListDrawer(
    title: String,
    subtitle: String? = null,
    eventTargetId: String? = null,
    products: List<DrawerProduct>,
    dispatchIntent: (ExpansionIntent) -> Unit = {},
    isLoading: Boolean? = null
) {
    // Requires a LocalTrackingHandler to be provided above this composable, because the !! throws
    // when none is.
    val pageType = LocalTrackingHandler.current!!.pageType()
    // Keyed on the shown products, so the view-item-list event fires once the list is non-empty
    // and again whenever the set of products changes; an empty list is not tracked.
    val trackedItems = products.map { product ->
        product.product
    }
    LaunchedEffect(trackedItems) {
        if (trackedItems.isNotEmpty()) {
            NeoHomeTracker.trackViewItemList(
                items = trackedItems,
                itemName = eventTargetId,
                configType = PickupWhereYouLeftOffConfig::class,
                pageType = pageType,
            )
        }
    }

    val state = rememberBottomSheetDraggableState()
    val scope = rememberCoroutineScope()
    // Converts the configuration's screen height to dp; for an 800dp screen the sheet's maxHeight
    // is 720dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    // The sheet takes 90% of the screen height
    val screenHeight = remember { mutableStateOf(screenHeightDp * 0.9f) }
    val maxHeight = screenHeight.value
    DraggableBottomSheet(
        title = title,
        onDismiss = {
            scope.launch {
                // Dismissing plays the hide animation on the drag state first and dispatches the
                // close only after it, on the main thread; onBack below closes at once with no
                // animation.
                state.hide {
                    withContext(Dispatchers.Main) {
                        dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
                    }
                }
            }
        },
        onBack = {
            dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
        },
        dragState = state,
        maxHeight = maxHeight
    ) {
        // Only an explicit true shows the skeleton; false and null both show the list.
        if (isLoading == true) {
            WhereYouLeftProductListDrawerSkeleton()
        } else {
            // The subtitle row is left out entirely when subtitle is null.
            subtitle?.let {
                ICLText(
                    text = it,
                    fontSize = 14.sp,
                    color = colorResource(R.color.ColorTextPrimary),
                    modifier = Modifier.padding(top = 0.dp, bottom = 8.dp, start = 20.dp, end = 20.dp)
                )
            }
            val context = LocalContext.current
            // Null when the context does not resolve to a FragmentActivity; then notify-me,
            // view-similar, add-to-cart and the detail screen launch do nothing, but the tracking
            // calls still fire.
            val activity = context.findActivity() as? FragmentActivity
            // Shadows the outer pageType with the value from the same handler, so both hold the
            // same page type.
            val pageType = LocalTrackingHandler.current!!.pageType()
            // Both strings are resolved here because stringResource is composable and cannot be
            // called inside the click lambdas that build the tooltip intent.
            val discountTooltipTitle = stringResource(R.string.ids_discount_details)
            val discountTooltipMessage = stringResource(R.string.ids_cata_flash_deal_rules)
            LazyColumn(Modifier.padding(top = 8.dp).fillMaxWidth().padding(horizontal = 20.dp).tag("products")) {
                // Items are built by index so that idx can be passed in intents and used for the
                // one-based position of the detail screen launch.
                items(products.size) { idx ->
                    val modifier = Modifier.padding(top = 12.dp, bottom = 4.dp)
                    val product = products[idx].product
                    // The card gets a copy of the product: it keeps its shipping tag only when the
                    // KSA split is enabled for the account's country code, and otherwise has a
                    // null tag.
                    val shippingTag = product.shippingTag
                    ProductCardHorizontalV5(modifier,
                        product.copy(
                            shippingTag = if (isKSASplitEnabled(MelvoVanAccountManager.getCountryCode())) shippingTag else null
                        ),
                        onClick = {
                            if (it == "notify_me") {
                                // onClick receives an action string; only "notify_me" and
                                // "view_similar" are handled, and any other value is ignored.
                                if (activity != null) {
                                    dispatchIntent(ExpansionIntent.NotifyMe(idx, activity))
                                }
                            } else {
                                if (it == "view_similar") {
                                    if (activity != null) {
                                        // The product is read again from products[idx] at click
                                        // time, not from the copied card value, so it carries its
                                        // original shipping tag.
                                        dispatchIntent(ExpansionIntent.ViewSimilar(products[idx].product))
                                    }
                                }
                            }
                        },
                        addToCartClick = {
                            if (activity != null) {
                                // The tracking context passed with the intent is eventTargetId,
                                // the config class and the page type; trackAddToCartAB below fires
                                // whether or not an activity was found.
                                dispatchIntent(
                                    ExpansionIntent.AddToCart(
                                        idx,
                                        "",
                                        activity,
                                        eventTargetId,
                                        PickupWhereYouLeftOffConfig::class,
                                        pageType
                                    )
                                )
                            }
                            NeoHomeTracker.trackAddToCartAB()
                        },
                        onCardClick = {
                            if (products[idx].product.productPageDeeplink != null) {
                                // Card clicks only act on products that have a
                                // productPageDeeplink; the drawer is closed before the detail
                                // screen is started.
                                dispatchIntent(ExpansionIntent.CloseWhereYouLeftOff)
                                activity?.let {
                                    // Resolves ProductService from Koin's root scope; the position
                                    // argument is idx + 1, so the third card reports 3, and a null
                                    // eventTargetId is sent as an empty string.
                                    GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                                        .startProductDetailActivity(
                                            it,
                                            products[idx].product.productId.toString(),
                                            null,
                                            (idx + 1).toLong(),
                                            false,
                                            eventTargetId ?: "",
                                            additionalParameterBuilder = {
                                                NeoHomeTracker.addSequenceParameter(
                                                    it,
                                                    PickupWhereYouLeftOffConfig::class,
                                                    pageType
                                                )
                                            }
                                        )
                                }
                                // Select-item tracking runs even when no activity was found and
                                // the detail screen was not opened.
                                NeoHomeTracker.trackSelectItem(
                                    itemName = eventTargetId,
                                    product = products[idx].product,
                                    configType = PickupWhereYouLeftOffConfig::class
                                )
                            }
                        },
                        onTagClick = {
                            dispatchIntent(ExpansionIntent.DisplayTooltip(discountTooltipTitle, discountTooltipMessage))
                        },
                        isAddingToCart = products[idx].isAdding
                    )
                    // Draws a 1dp divider only between cards, not after the last one; three
                    // products give two dividers.
                    if (idx != products.size - 1) {
                        Spacer(
                            Modifier
                                .background(LocalICLTokenColors.current.common.dividerSecondary)
                                .fillMaxWidth()
                                .size(1.dp)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws four placeholder rows spaced 16dp apart, using the ColorSkeleton resource for every block.
 */
@Composable
fun WhereYouLeftProductListDrawerSkeleton() {
    val colorSkeleton = colorResource(R.color.ColorSkeleton)
    val modifier = Modifier
        .padding(top = 8.dp).fillMaxWidth()
    LazyColumn(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        items(4) {
            SkeletonListItem(colorSkeleton)
        }
    }
}

@Composable
fun SkeletonListItem(color: Color?) {
    // A null color falls back to the red color resource.
    val clr = color ?: colorResource(R.color.red)
    Column {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(colorResource(R.color.ColorBgWhite)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The square 160dp block stands in for the product image, with 8dp rounded corners.
            Box(
                Modifier
                    .size(160.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(clr)
            )
            Column(Modifier.padding(start = 12.dp)) {
                // The full-width 68dp block stands in for the title area beside the image.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(68.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(clr)
                )
                // Two short 16dp-high blocks side by side, 32dp and 80dp wide, 8dp apart.
                Row(Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                    Box(Modifier.width(32.dp).height(16.dp).clip(RoundedCornerShape(4.dp)).background(clr))
                    Box(Modifier.width(80.dp).height(16.dp).clip(RoundedCornerShape(4.dp)).background(clr))
                }
                // Padding comes before background, so of the 36dp height only 24dp is filled (36
                // minus 8 top and 4 bottom).
                Box(Modifier.width(80.dp).height(36.dp).padding(top = 8.dp, bottom = 4.dp).background(clr, shape = RoundedCornerShape(4.dp)))
                // Same order as above: of the 48dp height only the middle 32dp is filled, after
                // 8dp off the top and the bottom.
                Box(Modifier.width(72.dp).height(48.dp).padding(vertical = 8.dp).background(clr, shape = RoundedCornerShape(6.dp)))
            }
        }
        // Padding is applied before background and height, so the 1dp line sits 16dp below the row
        // and is inset 20dp on each side.
        Spacer(modifier = Modifier.fillMaxWidth().padding(top = 16.dp).padding(horizontal = 20.dp).background(clr).height(1.dp))
    }
}
