/*
 * Renders the cart's bottom checkout area in an expanded or a collapsed form, for use as the
 * content of a Compose AnimatedContent. The expanded form is a height-capped drawer: a fixed
 * order-summary header, a scrolling list built from the summary sections, and a fixed footer with
 * the total and a full-width checkout button. The collapsed form is a single bar with the total,
 * an optional struck-through original total, and a compact checkout button, plus a leading icon
 * slot when the view state carries one. Both forms tag the footer container with the shared-bounds
 * key "section" and the checkout control with the key "checkout", so switching between them
 * animates these pieces from one layout to the other. Every checkout control runs the same click
 * logic: when checkout is disabled it scrolls to the top and asks the handler for the out-of-stock
 * popup; otherwise it sends the checkout action with the ids from the view model.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartNewAction
import com.melvovan.mobile.prepay.carticl.ksa.actions.HIDE_LOADING_ACTION
import com.melvovan.mobile.prepay.carticl.ksa.actions.ItemActionActions
import com.melvovan.mobile.prepay.carticl.ksa.actions.OnBottomSectionCheckout
import com.melvovan.mobile.prepay.carticl.ksa.actions.TapClick
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffect
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Holds everything the bottom section needs, passed in once and then read during each invoke call.
 * viewState is a fixed snapshot used for layout and text, while cartViewStateState is a State that
 * the click handlers read at tap time, so the popup gets the invalid and wait-list items current
 * when the user taps. cartEffects sends the scroll-to-subtotal event and cartEffectsInlined sends
 * the scroll-to-top events.
 */
class CartBottomSectionAnimatedContent(
    private val sharedTransitionScope: SharedTransitionScope,
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val handler: ActionHandler,
    private val summaryListState: State<List<CartSummarySection>>,
    private val context: Context,
    private val viewModel: CartSplitShipmentViewModel,
    private val cartEffectsInlined: CartEffects,
    private val cartViewStateState: State<CartViewState>
) {
    /**
     * Called by the AnimatedContent content lambda with that lambda's scope, which every
     * sharedBounds call below needs as its animatedVisibilityScope. isExpanded picks the drawer
     * layout; otherwise batchIcon picks one of the two collapsed layouts.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, isExpanded: Boolean) {
        // Expanded drawer: a header, a scrolling summary list and a pinned total-plus-checkout
        // footer.
        if (isExpanded) {
            // Reading the State's value during composition subscribes this composable to it, so a
            // new summary list recomposes the drawer.
            val summaryList = summaryListState.value
            // The cap is three quarters of the window container height, converted to dp with toDp.
            // The product is taken before the integer division, so a height of 2401 px gives 7203
            // / 4 = 1800 px rather than 600 * 3.
            Column(
                modifier = Modifier
                    .heightIn(
                        max = (LocalWindowInfo.current.containerSize.height * 3 / 4).toDp()
                    ),
            ) {
                // Static Order Summary Header (Sticky Top)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp, 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title
                    CartText(
                        text = stringResource(R.string.ids_gen_order_summary),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextPrimary),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        ),
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .melvovanId("order_summary_drawer_title")
                    )

                    // Close Button
                    Icon(
                        painter = painterResource(R.drawable.icon_dropdown),
                        contentDescription = "drop down",
                        modifier = Modifier
                            .clickable(onClick = { cartEffects.sendEvent(CartEffect.ScrollToSubtotal) })
                            .size(24.dp)
                            .melvovanId("order_summary_drawer_close_btn"),
                        tint = colorResource(R.color.ColorTextPrimary),
                    )
                }

                // weight(1f, fill = false) lets the list take only the height its items need, up
                // to whatever the header and footer leave under the cap, so the footer stays
                // visible and the list scrolls once it overflows.
                LazyColumn(
                    modifier = Modifier.weight(1f, fill = false),
                    contentPadding = PaddingValues(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 16.dp
                    ),
                ) {
                    // Each section becomes at most one item, chosen by priority: a non-null sku
                    // gives a SKU row, otherwise a sectionTitle gives a header, otherwise
                    // dynamicSummaryText or stepTitle gives a text row. A section with all four
                    // null produces no item. The items have no keys, so they are identified by
                    // their position in the list.
                    summaryList.forEach { stepModel ->
                        if (stepModel.sku != null) {
                            item {
                                SkuItem(stepModel = stepModel)
                            }
                        } else if (stepModel.sectionTitle != null) {
                            item {
                                StepHeaderSection(stepModel = stepModel)
                            }
                        } else if (stepModel.dynamicSummaryText != null || stepModel.stepTitle != null) {
                            item {
                                StepTextSection(stepModel = stepModel)
                            }
                        }
                    }
                }

                // Sticky Total + Checkout
                Column(
                    modifier = with(sharedTransitionScope) {
                        // The "section" key matches the Row or layout that wraps the collapsed
                        // bar, so this footer grows out of, and shrinks back into, the collapsed
                        // bar's bounds. RemeasureToBounds measures the content again at each
                        // animated size instead of scaling it.
                        Modifier.sharedBounds(
                            sharedContentState = rememberSharedContentState(key = "section"),
                            animatedVisibilityScope = animatedContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                        )
                    }.padding(bottom = 12.dp),
                ) {
                    // Inset divider separating the scrolling list from the pinned total.
                    CartDivider(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                    )
                    // Label on the left and amount on the right, pushed apart by SpaceBetween and
                    // aligned to the top.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp)
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            stringResource(R.string.ids_lbl_total),
                            modifier = Modifier,
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        // Shows the formatted order total from the construction-time snapshot, so
                        // a new total needs a new viewState.
                        Text(
                            viewState.orderTotalFormat,
                            modifier = Modifier.padding(4.dp),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }

                    // The button label is chosen in this order: an error label when checkout is
                    // disabled, whatever the quantity; otherwise the checkout label followed by
                    // the count in parentheses when selectedQuantity is above zero (3 gives the
                    // label plus " (3)"); otherwise the plain checkout label.
                    val isCartCheckoutDisable = viewState.isCartCheckoutDisable
                    val checkText = if (isCartCheckoutDisable) {
                        stringResource(R.string.ids_error_in_cart)
                    } else if (viewState.selectedQuantity > 0) {
                        "${stringResource(R.string.ids_ttl_checkout)} (${viewState.selectedQuantity})"
                    } else {
                        stringResource(R.string.ids_ttl_checkout)
                    }
                    // The delegated read returns the latest checkText on each recomposition. This
                    // is the text the button shows.
                    val updatedContinueText by rememberUpdatedState(checkText)
                    ICLFilledButton(
                        modifier = with(sharedTransitionScope) {
                            // The "checkout" key matches the collapsed MiddleEllipsisText
                            // modifiers, so this full-width button morphs to and from the compact
                            // button. sharedBounds comes before the size and padding modifiers, so
                            // the tracked bounds include the horizontal padding.
                            Modifier.sharedBounds(
                                sharedContentState = rememberSharedContentState(key = "checkout"),
                                animatedVisibilityScope = animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                            )
                        }.fillMaxWidth()
                            .heightIn(min = 48.dp)
                            .padding(horizontal = 16.dp)
                            .melvovanId("cart_order_summary_checkout"),
                        colors = if (isCartCheckoutDisable) {
                            // Warning colors go with the error label, so a disabled cart shows a
                            // warning-styled button that can still be tapped, and a tap opens the
                            // popup.
                            FilledButtonColors.warning
                        } else {
                            FilledButtonColors.primary
                        },
                        text = updatedContinueText,
                        onClick = {
                            // if InvalidCartItems exist, it can't checkout
                            val cartItemList = viewModel.getRemoveItemsIds()
                            if (isCartCheckoutDisable) {
                                // The scroll-to-top event is sent before the popup action, and the
                                // popup's needScrollToTopCallback can send it again later.
                                // invalidItems and waitListItems come from
                                // cartViewStateState.value, read when the user taps and not when
                                // the screen was composed. getRemoveItemsIds is called on every
                                // tap, but its result is used only in the checkout branch.
                                cartEffectsInlined.sendEvent(CartEffect.ScrollToTop)
                                handler.handle(
                                    CartNewAction.ViewIsOutOfStockPopupAction(
                                        cartUnavailable = cartViewStateState.value.invalidItems,
                                        cartAllowWaitList = cartViewStateState.value.waitListItems,
                                        hideLoadingCallback = {
                                            handler.handle(TapClick(HIDE_LOADING_ACTION))
                                        },
                                        needScrollToTopCallback = {
                                            cartEffectsInlined.sendEvent(CartEffect.ScrollToTop)
                                        }
                                    )
                                )
                            } else {
                                // Checkout path: the handler gets the id list from the view model
                                // as is, including when it is empty.
                                handler.handle(
                                    OnBottomSectionCheckout(cartItemList = cartItemList)
                                )
                            }
                        },
                    )
                }
            }
        } else {
            // Collapsed or shared-bounds container
            val imageSize = viewState.batchIcon
            // A batchIcon of exactly -1 selects the plain Row bar with no icon. Any other value
            // selects the CartBottomSectionLayout bar, which passes that value to painterResource
            // as a drawable id.
            if (imageSize == -1) {
                // Both totals are read from the snapshot. originalOrderTotal may be null, and the
                // checks below treat null and blank the same way.
                val orderTotalFormat = viewState.orderTotalFormat
                val originalOrderTotal = viewState.originalOrderTotal
                // Whether anything is selected decides if the total area can be tapped and if a
                // chevron is drawn.
                val isItemSelected = viewState.selectedQuantity > 0
                val isCartCheckoutDisable = viewState.isCartCheckoutDisable
                // Same label rules as the expanded button: the error label first, then checkout
                // with the count, then plain checkout.
                val checkText = if (isCartCheckoutDisable) {
                    stringResource(R.string.ids_error_in_cart)
                } else if (isItemSelected) {
                    "${stringResource(R.string.ids_ttl_checkout)} (${viewState.selectedQuantity})"
                } else {
                    stringResource(R.string.ids_ttl_checkout)
                }
                // Latest label for MiddleEllipsisText on each recomposition.
                val updatedContinueText by rememberUpdatedState(checkText)
                // The "section" key on the full-width bar pairs with the expanded footer Column.
                // Padding is applied after sharedBounds, so the animated bounds include the 16 dp
                // by 12 dp inset.
                Row(
                    modifier = with(sharedTransitionScope) {
                        Modifier
                            .fillMaxWidth()
                            .sharedBounds(
                                sharedContentState = rememberSharedContentState(key = "section"),
                                animatedVisibilityScope = animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                            )
                    }.padding(16.dp, 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tapping the totals sends ScrollToSubtotal only when something is selected,
                    // the same event the expanded header's dropdown icon sends. With nothing
                    // selected the Column gets a plain Modifier and no click handler.
                    Column(
                        modifier = if (isItemSelected) Modifier.clickable { cartEffects.sendEvent(CartEffect.ScrollToSubtotal) } else Modifier,
                    ) {
                        // The chevron goes on exactly one line. This line gets none when a
                        // distinct, non-blank original total exists or when nothing is selected.
                        // Example: total 80.00, original 100.00, two items selected: no chevron
                        // here, and the struck-through line below gets it. With original null or
                        // equal to 80.00 and items selected, the chevron is drawn here.
                        val (pStr, inlineContent) = buildSpannable(
                            mainText = orderTotalFormat,
                            spanImages = SpanImages(
                                textColor = ICLTokens.colors.colorTextSecondary,
                                fontSize = 20.sp,
                                imageModel = if ((orderTotalFormat != originalOrderTotal && !originalOrderTotal.isNullOrBlank()) || !isItemSelected) null else R.drawable.ic_chevron_up_grey,
                            ),
                            imageSize = 2.dp,
                        )
                        // Kept to one line: step-based auto-size shrinks the text between 18 sp
                        // and 8 sp to fit, and ellipsis covers what still doesn't fit.
                        Text(
                            modifier = Modifier.melvovanId("bottom_discount_price"),
                            text = pStr,
                            color = ICLTokens.colors.colorTextPrimary,
                            inlineContent = inlineContent,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = ICLTokens.typography.titleH4.withoutLineHeight(),
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = 8.sp,
                                maxFontSize = 18.sp
                            ),
                        )
                        // The same distinct-and-non-blank test as the chevron choice above,
                        // written out with explicit null checks, so the struck-through line
                        // appears exactly when the first line gives up its chevron.
                        if (orderTotalFormat != originalOrderTotal && originalOrderTotal != null && originalOrderTotal.isNotBlank()) {
                            // The chevron is drawn here when items are selected, which is the case
                            // the first line skipped.
                            val (pStr2, imageIDs2) = buildSpannable(
                                mainText = originalOrderTotal,
                                spanImages = SpanImages(
                                    textColor = ICLTokens.colors.colorTextSecondary,
                                    fontSize = 20.sp,
                                    imageModel = if (isItemSelected) R.drawable.ic_chevron_up_grey else null,
                                ),
                                imageSize = 2.dp,
                            )
                            // Secondary color with a line through it shows the price before
                            // discounts, auto-sized between 14 sp and 6 sp.
                            Text(
                                modifier = Modifier.melvovanId("bottom_total_price"),
                                text = pStr2,
                                color = ICLTokens.colors.colorTextSecondary,
                                inlineContent = imageIDs2,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                textDecoration = TextDecoration.LineThrough,
                                style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                                autoSize = TextAutoSize.StepBased(
                                    minFontSize = 6.sp,
                                    maxFontSize = 14.sp
                                ),
                            )
                        }
                    }
                    // The id differs by state so the disabled and enabled checkout controls can be
                    // told apart.
                    val testTag = if (isCartCheckoutDisable) "bottom_error_in_cart" else "bottom_checkout"
                    // Arguments are positional: label, modifier chain, id modifier, text style and
                    // 2. weight(1f) gives the button the width left after the totals column and
                    // the 32 dp gap, but never less than 140 dp by 48 dp.
                    MiddleEllipsisText(
                        updatedContinueText,
                        with(sharedTransitionScope) {
                            Modifier
                                .weight(1f)
                                .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                                .sharedBounds(
                                    sharedContentState = rememberSharedContentState(key = "checkout"),
                                    animatedVisibilityScope = animatedContentScope,
                                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                                )
                        }.clip(roundedCorners8).run {
                            // The rounded clip is applied before background and clickable, so both
                            // the fill and the press ripple keep the 8 dp rounded shape. The
                            // padding comes after clickable, so the touch target includes it.
                            background(
                                if (isCartCheckoutDisable) {
                                    ICLTokens.colors.buttonColorBgWarning
                                } else {
                                    ICLTokens.colors.buttonColorBgPrimary
                                },
                                roundedCorners8,
                            ).clickable {
                                // if InvalidCartItems exist, it can't checkout
                                val cartItemList = viewModel.getRemoveItemsIds()
                                // Same disabled-versus-checkout handling as the expanded button.
                                // isCartCheckoutDisable is the value captured when this frame was
                                // composed, while the popup's item lists are read live from
                                // cartViewStateState.
                                if (isCartCheckoutDisable) {
                                    cartEffectsInlined.sendEvent(CartEffect.ScrollToTop)
                                    handler.handle(
                                        CartNewAction.ViewIsOutOfStockPopupAction(
                                            cartUnavailable = cartViewStateState.value.invalidItems,
                                            cartAllowWaitList = cartViewStateState.value.waitListItems,
                                            hideLoadingCallback = {
                                                handler.handle(TapClick(HIDE_LOADING_ACTION))
                                            },
                                            needScrollToTopCallback = {
                                                cartEffectsInlined.sendEvent(CartEffect.ScrollToTop)
                                            },
                                        ),
                                    )
                                } else {
                                    // The removable-item ids go to the checkout action unchanged.
                                    handler.handle(
                                        OnBottomSectionCheckout(
                                            cartItemList = cartItemList,
                                        ),
                                    )
                                }
                            }
                        }.padding(horizontal = 6.dp, vertical = 8.dp),
                        melvovanId(testTag),
                        ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                        2,
                    )
                }
            } else {
                // Icon variant: the same totals and checkout button, placed by
                // CartBottomSectionLayout into the batchIcon, orderTotal and checkout slots
                // instead of a Row.
                val batchIcon = viewState.batchIcon
                val orderTotalFormat = viewState.orderTotalFormat
                val originalOrderTotal = viewState.originalOrderTotal
                val isItemSelected = viewState.selectedQuantity > 0
                val isCartCheckoutDisable = viewState.isCartCheckoutDisable
                val checkText = if (isCartCheckoutDisable) {
                    stringResource(R.string.ids_error_in_cart)
                } else if (isItemSelected) {
                    "${stringResource(R.string.ids_ttl_checkout)} (${viewState.selectedQuantity})"
                } else {
                    stringResource(R.string.ids_ttl_checkout)
                }
                val updatedContinueText by rememberUpdatedState(checkText)
                // The "section" shared key is placed on the layout itself, so the drawer footer
                // morphs to and from the whole bar, icon included.
                CartBottomSectionLayout(
                    modifier = with(sharedTransitionScope) {
                        Modifier
                            .fillMaxWidth()
                            .sharedBounds(
                                sharedContentState = rememberSharedContentState(key = "section"),
                                animatedVisibilityScope = animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                            )
                    }.padding(16.dp, 12.dp),
                    batchIcon = {
                        Image(
                            painter = painterResource(batchIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .clickable { handler.handle(TapClick(ItemActionActions.NAVIGATE_CLICK_ACTION)) },
                        )
                    },
                    orderTotal = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = if (isItemSelected) Modifier.clickable { cartEffects.sendEvent(CartEffect.ScrollToSubtotal) } else Modifier,
                        ) {
                            Column(
                                modifier = Modifier
                            ) {
                                // Same one-chevron rule as the Row variant: no chevron here when a
                                // distinct non-blank original total exists or nothing is selected.
                                val (pStr, imageIDs) = buildSpannable(
                                    mainText = orderTotalFormat,
                                    spanImages = SpanImages(
                                        textColor = ICLTokens.colors.colorTextSecondary,
                                        fontSize = 20.sp,
                                        imageModel = if ((orderTotalFormat != originalOrderTotal && !originalOrderTotal.isNullOrBlank()) || !isItemSelected) null else R.drawable.ic_chevron_up_grey,
                                    ),
                                    imageSize = 2.dp,
                                )
                                // Same id as the Row variant's current-total Text, so either
                                // collapsed layout exposes its current total under the same id.
                                Text(
                                    modifier = Modifier.melvovanId("bottom_discount_price"),
                                    text = pStr,
                                    color = ICLTokens.colors.colorTextPrimary,
                                    inlineContent = imageIDs,
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    style = ICLTokens.typography.titleH4.withoutLineHeight(),
                                    autoSize = TextAutoSize.StepBased(
                                        minFontSize = 8.sp,
                                        maxFontSize = 18.sp
                                    ),
                                )
                                // Shows the struck-through original total only when it is
                                // non-null, non-blank and differs from the current total.
                                if (orderTotalFormat != originalOrderTotal && originalOrderTotal != null && originalOrderTotal.isNotBlank()) {
                                    val (pStr2, imageIDs2) = buildSpannable(
                                        mainText = originalOrderTotal,
                                        spanImages = SpanImages(
                                            textColor = ICLTokens.colors.colorTextSecondary,
                                            fontSize = 20.sp,
                                            imageModel = if (isItemSelected) R.drawable.ic_chevron_up_grey else null,
                                        ),
                                        imageSize = 2.dp,
                                    )
                                    // Struck-through original price, auto-sized between 14 sp and
                                    // 6 sp and kept to one line.
                                    Text(
                                        modifier = Modifier.melvovanId("bottom_total_price"),
                                        text = pStr2,
                                        color = ICLTokens.colors.colorTextSecondary,
                                        inlineContent = imageIDs2,
                                        maxLines = 1,
                                        overflow = TextOverflow.Ellipsis,
                                        textDecoration = TextDecoration.LineThrough,
                                        style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                                        autoSize = TextAutoSize.StepBased(
                                            minFontSize = 6.sp,
                                            maxFontSize = 14.sp
                                        ),
                                    )
                                }
                            }
                        }
                    },
                    checkout = {
                        MiddleEllipsisText(
                            updatedContinueText,
                            with(sharedTransitionScope) {
                                Modifier
                                    .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                                    .sharedBounds(
                                        sharedContentState = rememberSharedContentState(key = "checkout"),
                                        animatedVisibilityScope = animatedContentScope,
                                        resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                                    )
                            }.clip(roundedCorners8)
                                .background(
                                    if (isCartCheckoutDisable) ICLTokens.colors.buttonColorBgWarning else ICLTokens.colors.buttonColorBgPrimary,
                                    roundedCorners8,
                                )
                                .clickable {
                                    // if InvalidCartItems exist, it can't checkout
                                    val cartItemList = viewModel.getRemoveItemsIds()
                                    // Same click rules as the other two checkout controls: scroll
                                    // to top and request the popup with the live invalid and
                                    // wait-list items when disabled; otherwise send the checkout
                                    // action.
                                    if (isCartCheckoutDisable) {
                                        cartEffectsInlined.sendEvent(CartEffect.ScrollToTop)
                                        handler.handle(
                                            CartNewAction.ViewIsOutOfStockPopupAction(
                                                cartUnavailable = cartViewStateState.value.invalidItems,
                                                cartAllowWaitList = cartViewStateState.value.waitListItems,
                                                hideLoadingCallback = {
                                                    handler.handle(TapClick(HIDE_LOADING_ACTION))
                                                },
                                                needScrollToTopCallback = {
                                                    cartEffectsInlined.sendEvent(CartEffect.ScrollToTop)
                                                },
                                            ),
                                        )
                                    } else {
                                        // Sends the ids returned by getRemoveItemsIds at tap time
                                        // with the checkout action.
                                        handler.handle(
                                            OnBottomSectionCheckout(
                                                cartItemList = cartItemList,
                                            ),
                                        )
                                    }
                                }
                                .padding(horizontal = 6.dp, vertical = 8.dp),
                            melvovanId(if (isCartCheckoutDisable) "bottom_error_in_cart" else "bottom_checkout"),
                            ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                            2,
                        )
                    },
                )
            }
        }
    }
}
