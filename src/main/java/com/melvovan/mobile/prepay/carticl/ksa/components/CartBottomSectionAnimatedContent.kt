/*
 * Renders the cart's bottom section in one of three forms: a height-capped order summary panel
 * with a checkout button, a compact price-and-checkout row, or a compact row with a leading batch
 * icon laid out by CartBottomSectionLayout. The form depends on the expanded flag and on
 * viewState.batchIcon. Each form tags its outer container with the shared-content key "section"
 * and its checkout control with "checkout". When the surrounding AnimatedContent swaps forms,
 * SharedTransitionScope morphs those two bounds from one form into the other. Expand and collapse
 * requests go through cartEffects, while checkout and batch-icon taps go to handler.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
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

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartAction
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartSummary
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider
import com.melvovan.mobile.prepay.carticl.ksa.model.CartText

/**
 * Invoked like a composable function, so one instance can render whichever form the expanded flag
 * calls for. summaryList is a State, so reading its value inside invoke makes the expanded panel
 * recompose when the list changes.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class CartBottomSectionAnimatedContent(
    private val scope: SharedTransitionScope,
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val handler: ActionHandler,
    private val onCheckout: () -> Unit,
    private val summaryList: State<List<CartSummary>>
)
{
    /**
     * greyBgContentScope must be the AnimatedContentScope of the transition that switches between
     * expanded and collapsed, because sharedBounds pairs the "section" and "checkout" elements
     * across its outgoing and incoming content. With expanded true, batchIcon is ignored. When
     * collapsed, batchIcon equal to -1 selects the plain row and any other value is used as a
     * drawable.
     */
    @Composable
    operator fun invoke(
        greyBgContentScope: AnimatedContentScope,
        expanded: Boolean
    ) {
        if (expanded) {
            // 展开状态 → 展示详细 summary + checkout 按钮

            val list = summaryList.value
            val localWindowInfo = LocalWindowInfo.current
            // containerSize is in pixels and three quarters of it, converted with toDp, caps the
            // whole panel. For a 2400 px tall window the cap is 2400 * 3 / 4 = 1800 px, expressed
            // in dp. The multiply runs before the integer divide, so nothing is truncated before
            // dividing.
            val containerHeight = localWindowInfo.containerSize.height
            Column(
                modifier = Modifier.heightIn(max = (containerHeight * 3 / 4).toDp()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 20.dp, horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets a long title shrink and wrap so the 24 dp
                    // close icon at the end always keeps its room, while a short title takes only
                    // its own width.
                    CartText(
                        text = stringResource(R.string.ids_gen_order_summary),
                        style = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 18.sp,
                            lineHeight = 24.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                        modifier = Modifier.weight(1f, fill = false)
                            .melvovanId("order_summary_drawer_title")
                    )
                    Icon(
                        modifier = Modifier.clickable {
                            // Closing is only requested through cartEffects. This class never
                            // changes expanded itself; the next expanded value arrives from the
                            // caller.
                            cartEffects.onSendEffect(CartAction.CollapseCart)
                        }.size(24.dp)
                            .melvovanId("order_summary_drawer_close_btn"),
                        painter = painterResource(R.drawable.icon_dropdown),
                        contentDescription = "drop down",
                        tint = colorResource(R.color.ColorTextPrimary)
                    )
                }

                // Bundle Summary
                LazyColumn(
                    modifier = Modifier
                        .weight(1f, fill = false),
                    contentPadding = PaddingValues(
                        start = 20.dp, top = 0.dp, end = 20.dp, bottom = 16.dp
                    ),
                    content = {
                        summaryOffersContent(list)
                    }
                )

                // Order Total
                val rememberShareContentState =
                    scope.rememberSharedContentState("section")
                // with(scope) makes the sharedBounds extension available. The "section" key
                // matches the collapsed rows, so this total-and-checkout block grows out of, or
                // shrinks back into, the collapsed row. RemeasureToBounds lays the content out
                // again at each intermediate size instead of scaling a snapshot.
                with(scope) {
                    Column(
                        modifier = Modifier
                            .sharedBounds(
                                rememberShareContentState,
                                greyBgContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                            )
                            .padding(bottom = 12.dp)
                    ){
                        // Separates the scrolling summary list above from the fixed total and
                        // checkout area, with the same 20 dp side inset as the list.
                        CartDivider(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth())
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp) .padding(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                modifier = Modifier,
                                text = stringResource(R.string.ids_lbl_total),
                                style = TextStyle(
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight(700),
                                )
                            )
                            // orderTotalFormat is shown exactly as the view state formats it. Both
                            // texts align to the row's top, so the 4 dp padding nudges the amount
                            // slightly below the label's top edge.
                            Text(
                                modifier = Modifier.padding(4.dp),
                                text = viewState.orderTotalFormat,
                                style = TextStyle(
                                    color = colorResource(id = R.color.ColorTextPrimary),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight(700),
                                )
                            )
                        }
                        // Checkout Button
                        val isSelectAll = viewState.selectedQuantity > 0
                        val isCheckoutDisabled = viewState.isCartCheckoutDisable
                        // The first matching case wins: a disabled checkout always shows the error
                        // text, even with items selected. Otherwise a positive selectedQuantity
                        // appends the count, e.g. 3 gives the checkout label followed by " (3)",
                        // and zero gives the bare label. The same rule is repeated in both
                        // collapsed forms, so the morphing control keeps the same text.
                        val checkoutString by rememberUpdatedState(
                            when {
                                isCheckoutDisabled -> stringResource(R.string.ids_error_in_cart)
                                isSelectAll -> {
                                    stringResource(R.string.ids_ttl_checkout) + " (${viewState.selectedQuantity})"
                                }
                                else -> stringResource(R.string.ids_ttl_checkout)
                            }
                        )
                        // This button carries the "checkout" key, matching the MiddleEllipsisText
                        // in the collapsed forms, so the two morph into each other. Warning
                        // colours mark the disabled state, but taps still arrive and are ignored
                        // by the check in onClick.
                        ICLFilledButton(
                            text = checkoutString,
                            modifier = Modifier
                                .sharedBounds(
                                    scope.rememberSharedContentState("checkout"),
                                    greyBgContentScope,
                                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                                )
                                .fillMaxWidth()
                                .heightIn(min = 48.dp)
                                .padding(horizontal = 16.dp)
                                .melvovanId("cart_order_summary_checkout"),
                            colors = if (isCheckoutDisabled) FilledButtonColors.warning else FilledButtonColors.primary,
                            onClick = {
                                if (isCheckoutDisabled.not()) {
                                    // The collapse effect is sent before the prepay action reaches
                                    // the handler, and onCheckout runs last. The collapsed forms
                                    // skip this effect because they are already collapsed.
                                    cartEffects.onSendEffect(CartAction.CollapseCart)
                                    handler.onCartAction(CartAction.OnPrepay)
                                    onCheckout()
                                }
                            }
                        )
                    }
                }
            }
        } else if(viewState.batchIcon == -1) {
            // 收起状态
            val checkoutTotalAfterFmt = viewState.orderTotalFormat
            // originalOrderTotal may be null or blank. Only when it is non-blank and differs from
            // orderTotalFormat is it drawn as a struck-through second line.
            val checkoutTotalBeforeFmt = viewState.originalOrderTotal
            val isSelectAll = viewState.selectedQuantity > 0
            val isCheckoutDisabled = viewState.isCartCheckoutDisable
            val checkoutString by rememberUpdatedState(
                when {
                    isCheckoutDisabled -> stringResource(R.string.ids_error_in_cart)
                    isSelectAll -> {
                        stringResource(R.string.ids_ttl_checkout) + " (${viewState.selectedQuantity})"
                    }
                    else -> stringResource(R.string.ids_ttl_checkout)
                }
            )
            // Same "section" key as the expanded panel's total block, so this whole row is the
            // collapsed end of that morph.
            val rememberShareContentState = scope.rememberSharedContentState("section")
            with(scope) {
                // spacedBy(32.dp) keeps at least 32 dp between the price column and the checkout
                // control.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .sharedBounds(
                            rememberShareContentState,
                            greyBgContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The price column opens the summary only when at least one item is selected.
                    // With nothing selected, the plain Modifier leaves it inert, and hideIndicator
                    // also drops the chevron from the current price.
                    Column(
                        modifier = if (isSelectAll) {
                            Modifier.clickable { cartEffects.onSendEffect(CartAction.ExpandCart) }
                        } else {
                            Modifier
                        }
                    ) {
                        // The indicator sits on the original price line when that line is shown
                        val hideIndicator =
                            (checkoutTotalAfterFmt != checkoutTotalBeforeFmt && !checkoutTotalBeforeFmt.isNullOrBlank()) || !isSelectAll
                        // buildSpannable returns the text together with the inline content that
                        // Text needs to draw the end icon; a null endIcon means no chevron. E.g.
                        // with items selected, current "90" and original "100": hideIndicator is
                        // true, so the chevron moves to the original-price line. If the original
                        // equals the current price, the chevron follows the current price.
                        val (afterText, afterInlineContent) = buildSpannable(
                            checkoutTotalAfterFmt,
                            SpanImages(
                                iconTint = ICLTokens.colors.colorTextSecondary,
                                iconSize = 20.sp,
                                endIcon = if (hideIndicator) null else R.drawable.ic_chevron_up_grey,
                            ),
                            2.dp
                        )
                        // Step-based auto size shrinks the font from 18 sp down to 8 sp to fit one
                        // line, and ellipsis only truncates once 8 sp still does not fit.
                        Text(
                            text = afterText,
                            modifier = Modifier.melvovanId("bottom_discount_price"),
                            color = ICLTokens.colors.colorTextPrimary,
                            autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            inlineContent = afterInlineContent,
                            style = ICLTokens.typography.titleH4.withoutLineHeight()
                        )
                        // This condition must stay identical to the first half of hideIndicator,
                        // otherwise the chevron would show on both lines or on neither.
                        if (checkoutTotalAfterFmt != checkoutTotalBeforeFmt && !checkoutTotalBeforeFmt.isNullOrBlank()) {
                            // This line always carries the chevron, whatever the selection,
                            // because its endIcon is fixed rather than tied to hideIndicator.
                            val (beforeText, beforeInlineContent) = buildSpannable(
                                checkoutTotalBeforeFmt,
                                SpanImages(
                                    iconTint = ICLTokens.colors.colorTextSecondary,
                                    iconSize = 20.sp,
                                    endIcon = R.drawable.ic_chevron_up_grey,
                                ),
                                2.dp
                            )
                            // The original price uses a smaller 6 to 14 sp auto-size range and a
                            // strike-through, so it reads as secondary beneath the current total.
                            Text(
                                text = beforeText,
                                modifier = Modifier.melvovanId("bottom_total_price"),
                                color = ICLTokens.colors.colorTextSecondary,
                                autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 14.sp),
                                textDecoration = TextDecoration.LineThrough,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                inlineContent = beforeInlineContent,
                                style = ICLTokens.typography.bodySmall.withoutLineHeight()
                            )
                        }
                    }
                    // weight(1f) gives the control whatever width the price column leaves, and
                    // sizeIn keeps it at least 140 dp wide and 48 dp tall. sharedBounds comes
                    // before clip and background, so the rounded fill follows the morphing bounds.
                    // clip precedes clickable, so the ripple stays inside the rounded corners. The
                    // final padding insets only the text.
                    MiddleEllipsisText(
                        checkoutString,
                        Modifier
                            .weight(1f)
                            .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                            .sharedBounds(
                                scope.rememberSharedContentState("checkout"),
                                greyBgContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                            )
                            .clip(RoundedCorners8)
                            .background(
                                if (isCheckoutDisabled) ICLTokens.colors.buttonColorBgWarning else ICLTokens.colors.buttonColorBgPrimary,
                                RoundedCorners8
                            )
                            .clickable {
                                // Taps while disabled do nothing. Unlike the expanded button, no
                                // collapse effect is sent, since this form is already collapsed.
                                if (isCheckoutDisabled.not()) {
                                    handler.onCartAction(CartAction.OnPrepay)
                                    onCheckout()
                                }
                            }
                            .padding(horizontal = 6.dp, vertical = 8.dp),
                        melvovanId(if (isCheckoutDisabled) "bottom_error_in_cart" else "bottom_checkout"),
                        ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                        2
                    )
                }
            }
        } else {
            // batchIcon goes straight to painterResource, so any value other than -1 that reaches
            // this branch has to be a valid drawable resource id.
            val batchIcon = viewState.batchIcon
            val checkoutTotalAfterFmt = viewState.orderTotalFormat
            val checkoutTotalBeforeFmt = viewState.originalOrderTotal
            val isSelectAll = viewState.selectedQuantity > 0
            val isCheckoutDisabled = viewState.isCartCheckoutDisable
            val checkoutString by rememberUpdatedState(
                when {
                    isCheckoutDisabled -> stringResource(R.string.ids_error_in_cart)
                    isSelectAll -> {
                        stringResource(R.string.ids_ttl_checkout) + " (${viewState.selectedQuantity})"
                    }
                    else -> stringResource(R.string.ids_ttl_checkout)
                }
            )
            with(scope) {
                // CartBottomSectionLayout receives three content lambdas in order: the batch icon,
                // the price column and the checkout control. The outer modifier carries the same
                // "section" key and padding as the plain collapsed row.
                CartBottomSectionLayout(
                    Modifier
                        .fillMaxWidth()
                        .sharedBounds(
                            scope.rememberSharedContentState("section"),
                            greyBgContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                        )
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    {
                        Icon(
                            modifier = Modifier.clickable {
                                // The batch icon reports through handler rather than cartEffects.
                                // It stays clickable regardless of selection or the disabled
                                // state, and has no content description.
                                handler.onCartAction(CartAction.OnBatchIconClick)
                            },
                            painter = painterResource(batchIcon),
                            contentDescription = null
                        )
                    },
                    {
                        // Same rule as the plain row: the prices open the summary only when at
                        // least one item is selected.
                        Column(
                            modifier = if (isSelectAll) {
                                Modifier.clickable { cartEffects.onSendEffect(CartAction.ExpandCart) }
                            } else {
                                Modifier
                            }
                        ) {
                            // Unlike the plain collapsed row, these prices have no auto size and
                            // no chevron spans, so a long amount is cut with an ellipsis at the
                            // theme's size.
                            Text(
                                text = checkoutTotalAfterFmt,
                                modifier = Modifier.melvovanId("bottom_discount_price"),
                                color = ICLTokens.colors.colorTextPrimary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = ICLTokens.typography.titleH4.withoutLineHeight()
                            )
                            // Same test as the plain row: the struck-through original appears only
                            // when it is non-blank and differs from the current total.
                            if (checkoutTotalAfterFmt != checkoutTotalBeforeFmt && !checkoutTotalBeforeFmt.isNullOrBlank()) {
                                Text(
                                    text = checkoutTotalBeforeFmt,
                                    modifier = Modifier.melvovanId("bottom_total_price"),
                                    color = ICLTokens.colors.colorTextSecondary,
                                    textDecoration = TextDecoration.LineThrough,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = ICLTokens.typography.bodySmall.withoutLineHeight()
                                )
                            }
                        }
                    },
                    {
                        // Same styling, shared key and test tags as the plain row's checkout
                        // control. It sets no weight or minimum size of its own, so its size is
                        // left to the slot CartBottomSectionLayout gives it.
                        MiddleEllipsisText(
                            checkoutString,
                            Modifier
                                .sharedBounds(
                                    scope.rememberSharedContentState("checkout"),
                                    greyBgContentScope,
                                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                                )
                                .clip(RoundedCorners8)
                                .background(
                                    if (isCheckoutDisabled) ICLTokens.colors.buttonColorBgWarning else ICLTokens.colors.buttonColorBgPrimary,
                                    RoundedCorners8
                                )
                                .clickable {
                                    // As in the plain row, disabled taps are dropped. Prepay is
                                    // reported before onCheckout runs, and no collapse effect is
                                    // sent.
                                    if (isCheckoutDisabled.not()) {
                                        handler.onCartAction(CartAction.OnPrepay)
                                        onCheckout()
                                    }
                                }
                                .padding(horizontal = 6.dp, vertical = 8.dp),
                            melvovanId(if (isCheckoutDisabled) "bottom_error_in_cart" else "bottom_checkout"),
                            ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                            2
                        )
                    }
                )
            }
        }
    }
}
