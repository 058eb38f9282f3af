/*
 * Draws the cart's bottom area in one of three forms: an expanded order-summary drawer when
 * bottomBarVisible is true, or one of two collapsed bars, picked by whether viewState.batchIcon is
 * -1. Each form puts the shared key "section" on its outer container and "checkout" on its
 * checkout control, so the shared transition can match these elements and animate them between
 * forms inside the given AnimatedContentScope. The drawer is opened and closed only through
 * cartEffects.showSummaryList. Checkout runs onCheckout unless the cart is flagged as not
 * checkout-able, in which case GoToViewAction goes to the handler. Totals, labels and colors are
 * read from viewState, and the drawer's rows are read from the summaryList state.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.animation.AnimatedContentScope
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
import androidx.compose.runtime.remember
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.FilledButtonColors
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.common.SpanImages
import com.melvovan.android.compose.ui.common.buildSpannable
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toDp
import com.melvovan.aop.plugin.Handle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartSummary
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

/**
 * Declared as an extension on SharedTransitionScope so rememberSharedContentState and sharedBounds
 * can be called directly. animatedContentScope is passed to every sharedBounds call below as the
 * visibility scope.
 */
@Composable
@Handle(type = HandleExceptionUtils.HANDLE_TYPE_IGNORE, prefix = "Checkout")
fun SharedTransitionScope.CartBottomSectionAnimatedContent(
    viewState: CartViewState,
    cartEffects: CartEffects,
    handler: ActionHandler,
    onCheckout: () -> Unit,
    summaryList: State<List<CartSummary>>,
    bottomBarVisible: Boolean,
    animatedContentScope: AnimatedContentScope,
) {
    // Any batchIcon other than -1 selects the collapsed layout with CartDynamicFeeBatchIcon. The
    // flag is not used while the drawer is shown.
    val hasDynamicFee = viewState.batchIcon != -1
    if (bottomBarVisible) {
        // Reading the State's value during composition makes this composable recompose when the
        // list changes. It is read only while the drawer is shown.
        val summaryItems = summaryList.value
        // Limit the summary drawer to three quarters of the window height
        val maxHeight = LocalWindowInfo.current.containerSize.run { height * 3 / 4 }.toDp()
        // With a 2400 px tall window the cap is 2400 * 3 / 4 = 1800 px before toDp converts it.
        // The integer math drops any remainder, so a 2401 px window also gives 1800.
        Column(
            modifier = Modifier.heightIn(max = maxHeight),
        ) {
            // SpaceBetween keeps the close icon at the right edge. The title's weight with fill =
            // false lets long text shrink to leave room for the icon, without stretching short
            // text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_gen_order_summary),
                    modifier = Modifier
                        .weight(1.0f, false)
                        .melvovanId("order_summary_drawer_title"),
                    style = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp,
                    ),
                )
                Icon(
                    painter = painterResource(id = R.drawable.icon_dropdown),
                    contentDescription = "drop down",
                    modifier = Modifier
                        .clickable(
                            onClick = remember(cartEffects) {
                                {
                                    // The click lambda is remembered, so it is rebuilt only when
                                    // cartEffects changes. Passing false asks cartEffects to hide
                                    // the summary.
                                    cartEffects.showSummaryList(false)
                                }
                            },
                        )
                        .size(24.dp)
                        .melvovanId("order_summary_drawer_close_btn"),
                    tint = colorResource(id = R.color.ColorTextPrimary),
                )
            }
            // The title row and the bottom section are measured first, and this weighted list gets
            // only the height left under maxHeight. Rows beyond that height scroll. Because fill
            // is false, the list can stay shorter when it has few rows.
            LazyColumn(
                modifier = Modifier
                    .weight(1.0f, false),
                contentPadding = PaddingValues(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 16.dp,
                ),
            ) {
                // The rows come from summaryListView, using the list value read above.
                summaryListView(summaryItems)
            }
            // The "section" key matches the outer container of both collapsed bars.
            // RemeasureToBounds lays the children out again at each animated size instead of
            // scaling them. The bottom padding comes after sharedBounds, so it sits inside the
            // animated bounds.
            Column(
                modifier = Modifier
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState("section"),
                        animatedVisibilityScope = animatedContentScope,
                        resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                    )
                    .padding(bottom = 12.dp),
            ) {
                // The divider separates the scrolling rows from the fixed total and button below.
                CartDivider(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.ids_lbl_total),
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // orderTotalFormat is shown as given. The drawer does not show
                    // originalOrderTotal, unlike the collapsed bars.
                    Text(
                        text = viewState.orderTotalFormat,
                        modifier = Modifier.padding(4.dp),
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                val hasToggled = viewState.selectedQuantity > 0
                // The disabled check comes first in the when, so a disabled cart shows the error
                // text whatever the count. For example, an enabled cart with selectedQuantity 3
                // gives the checkout string followed by " (3)", and a quantity of 0 or less gives
                // the string alone.
                val checkoutText by rememberUpdatedState(
                    when {
                        viewState.isCartCheckoutDisable -> stringResource(R.string.ids_error_in_cart)
                        hasToggled -> stringResource(R.string.ids_ttl_checkout) + " (${viewState.selectedQuantity})"
                        else -> stringResource(R.string.ids_ttl_checkout)
                    }
                )
                // One flag drives the text, the colors and the click action, so they stay in step:
                // warning colors go with GoToViewAction, primary colors with checkout. The
                // "checkout" key matches the checkout control in both collapsed bars.
                ICLFilledButton(
                    onClick = {
                        if (viewState.isCartCheckoutDisable) {
                            handler.invoke(GoToViewAction)
                        } else {
                            // The drawer is told to hide before onCheckout runs, so the
                            // open-summary state is cleared before the checkout callback.
                            cartEffects.showSummaryList(false)
                            onCheckout()
                        }
                    },
                    modifier = Modifier
                        .sharedBounds(
                            sharedContentState = rememberSharedContentState("checkout"),
                            animatedVisibilityScope = animatedContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                        )
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .padding(horizontal = 16.dp)
                        .melvovanId("cart_order_summary_checkout"),
                    buttonColors = if (viewState.isCartCheckoutDisable) FilledButtonColors.warning else FilledButtonColors.primary,
                    text = checkoutText,
                )

            }
        }
    } else {
        // Both collapsed forms build the same total column and the same checkout control. Only the
        // surrounding layout and the batch icon differ.
        if (!hasDynamicFee) {
            // Without a batch icon: order total and checkout button side by side
            val hasToggled = viewState.selectedQuantity > 0
            // isDisable is computed once and reused for the text, background, click action and
            // test tag of this row.
            val isDisable = viewState.isCartCheckoutDisable == true
            // The text rule matches the drawer: error text first, then the count suffix, then
            // plain checkout.
            val checkoutText by rememberUpdatedState(
                when {
                    isDisable -> stringResource(R.string.ids_error_in_cart)
                    hasToggled -> stringResource(R.string.ids_ttl_checkout) + " (${viewState.selectedQuantity})"
                    else -> stringResource(R.string.ids_ttl_checkout)
                }
            )
            // The "section" bounds wrap the whole row, so the padding applied after them lies
            // inside the animated area. spacedBy keeps 32 dp between the total and the button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .sharedBounds(
                        sharedContentState = rememberSharedContentState("section"),
                        animatedVisibilityScope = animatedContentScope,
                        resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(32.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = if (viewState.selectedQuantity > 0) {
                        // The total opens the summary drawer only when something is selected. With
                        // a quantity of 0 or less, the column has no click handler.
                        Modifier.clickable(
                            onClick = remember(cartEffects) { { cartEffects.showSummaryList(true) } },
                        )
                    } else Modifier,
                ) {
                    // The chevron goes on only one line. When a non-blank originalOrderTotal
                    // differs from orderTotalFormat, the chevron moves to the original-total line
                    // below; otherwise it follows the main total if anything is selected. For
                    // example, totals "90" and "100" give no icon here, while equal totals with
                    // selectedQuantity 2 put the chevron here.
                    val trailingIcon = if (viewState.orderTotalFormat != viewState.originalOrderTotal &&
                        viewState.originalOrderTotal != null && viewState.originalOrderTotal.isNotBlank()
                    ) {
                        null
                    } else if (viewState.selectedQuantity > 0) {
                        R.drawable.ic_chevron_up_grey
                    } else {
                        null
                    }
                    // The result's first component is called to get the text, and its second is
                    // passed as inlineContent. That is how the optional end icon is drawn inside
                    // the text.
                    val orderText = buildSpannable(
                        text = viewState.orderTotalFormat,
                        spanImages = SpanImages(
                            textColor = ICLTokens.colors.colorTextSecondary,
                            textSize = 20.sp,
                            endIconResId = trailingIcon,
                        ),
                        imageSize = 2.dp,
                    )
                    // Step-based auto-size picks the largest size from 18 sp down to 8 sp that
                    // fits on one line. Only if 8 sp still overflows is the text cut with an
                    // ellipsis.
                    Text(
                        text = orderText.first(),
                        modifier = Modifier.melvovanId("bottom_discount_price"),
                        color = ICLTokens.colors.colorTextPrimary,
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = 8.sp,
                            maxFontSize = 18.sp,
                        ),
                        inlineContent = orderText.second,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ICLTokens.typography.titleH4.withoutLineHeight(),
                    )
                    // This is the same three-part test as the trailing icon, so this line appears
                    // exactly when the chevron was moved off the main total.
                    if (viewState.orderTotalFormat != viewState.originalOrderTotal &&
                        viewState.originalOrderTotal != null &&
                        viewState.originalOrderTotal.isNotBlank()
                    ) {
                        // The chevron is set here without checking selectedQuantity, unlike on the
                        // main line.
                        val strikeText = buildSpannable(
                            text = viewState.originalOrderTotal,
                            spanImages = SpanImages(
                                textColor = ICLTokens.colors.colorTextSecondary,
                                textSize = 20.sp,
                                endIconResId = R.drawable.ic_chevron_up_grey,
                            ),
                            imageSize = 2.dp,
                        )
                        // A smaller range, 14 sp down to 6 sp, and the secondary color set this
                        // line apart below the main total.
                        Text(
                            text = strikeText.first(),
                            modifier = Modifier.melvovanId("bottom_total_price"),
                            color = ICLTokens.colors.colorTextSecondary,
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = 6.sp,
                                maxFontSize = 14.sp,
                            ),
                            inlineContent = strikeText.second,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                        )
                    }
                }
                // weight(1f) gives the button all the row width left after the total column and
                // the 32 dp gap, and sizeIn keeps it at least 140 by 48 dp. Modifier order matters
                // here. sharedBounds comes first, so the animated bounds include the background.
                // clip comes before background and clickable, so both follow the rounded corners.
                // padding comes last, so it only insets the text.
                MiddleEllipsisText(
                    text = checkoutText,
                    modifier = Modifier
                        .weight(1f)
                        .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                        .sharedBounds(
                            sharedContentState = rememberSharedContentState("checkout"),
                            animatedVisibilityScope = animatedContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                        )
                        .clip(roundedCorners8)
                        .background(
                            if (isDisable) {
                                ICLTokens.colors.buttonColorBgWarning
                            } else {
                                ICLTokens.colors.buttonColorBgPrimary
                            },
                            roundedCorners8,
                        )
                        .clickable(
                            onClick = {
                                if (isDisable) {
                                    // A disabled cart sends GoToViewAction to the handler instead
                                    // of checking out.
                                    handler.invoke(GoToViewAction)
                                } else {
                                    // The drawer layout is not shown in this branch, so only
                                    // onCheckout runs, with no showSummaryList call. The test tag
                                    // switches on the same flag, so tests can tell the error state
                                    // from the checkout state.
                                    onCheckout()
                                }
                            },
                        )
                        .padding(horizontal = 6.dp, vertical = 8.dp),
                    testTag = if (isDisable) "bottom_error_in_cart".melvovanId() else "bottom_checkout".melvovanId(),
                    style = ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                    maxLines = 2,
                )
            }
        } else {
            val hasToggled = viewState.selectedQuantity > 0
            // The text rule is the same as in the other two forms: error first, then the count
            // suffix, then plain checkout.
            val checkoutText by rememberUpdatedState(
                when {
                    viewState.isCartCheckoutDisable -> stringResource(R.string.ids_error_in_cart)
                    hasToggled -> stringResource(R.string.ids_ttl_checkout) + " (${viewState.selectedQuantity})"
                    else -> stringResource(R.string.ids_ttl_checkout)
                }
            )
            // CartBottomSectionLayout receives the icon, the total column and the checkout control
            // as separate slots, and it decides their placement. Its modifier carries the
            // "section" key, so this form animates with the drawer and with the plain bar. The
            // icon slot passes batchIcon and handler on to CartDynamicFeeBatchIcon.
            CartBottomSectionLayout(
                modifier = Modifier.fillMaxWidth().sharedBounds(
                    rememberSharedContentState("section"),
                    animatedVisibilityScope = animatedContentScope,
                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                ).padding(horizontal = 16.dp, vertical = 12.dp),
                iconContent = {
                    CartDynamicFeeBatchIcon(viewState.batchIcon, handler)
                },
                middleContent = {
                    Column(
                        modifier = if (viewState.selectedQuantity > 0) {
                            // As in the plain row, the total opens the drawer only when
                            // selectedQuantity is positive.
                            Modifier.clickable(
                                onClick = remember(cartEffects) { { cartEffects.showSummaryList(true) } },
                            )
                        } else Modifier,
                    ) {
                        // hasToggled is the same selectedQuantity > 0 test the plain row uses
                        // inline, so the chevron rule is identical in both bars.
                        val trailingIcon = if (viewState.orderTotalFormat != viewState.originalOrderTotal &&
                            viewState.originalOrderTotal != null && viewState.originalOrderTotal.isNotBlank()
                        ) {
                            null
                        } else if (hasToggled) {
                            R.drawable.ic_chevron_up_grey
                        } else {
                            null
                        }
                        val orderText = buildSpannable(
                            text = viewState.orderTotalFormat,
                            spanImages = SpanImages(
                                textColor = ICLTokens.colors.colorTextSecondary,
                                textSize = 20.sp,
                                endIconResId = trailingIcon,
                            ),
                            imageSize = 2.dp,
                        )
                        // This uses the same one-line auto-size from 18 sp down to 8 sp as the
                        // plain row.
                        Text(
                            text = orderText.first(),
                            modifier = Modifier.melvovanId("bottom_discount_price"),
                            color = ICLTokens.colors.colorTextPrimary,
                            autoSize = TextAutoSize.StepBased(
                                minFontSize = 8.sp,
                                maxFontSize = 18.sp,
                            ),
                            inlineContent = orderText.second,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ICLTokens.typography.titleH4.withoutLineHeight(),
                        )
                        // This line is shown exactly when the chevron was moved off the main
                        // total, as in the plain row.
                        if (viewState.orderTotalFormat != viewState.originalOrderTotal &&
                            viewState.originalOrderTotal != null &&
                            viewState.originalOrderTotal.isNotBlank()
                        ) {
                            val strikeText = buildSpannable(
                                text = viewState.originalOrderTotal,
                                spanImages = SpanImages(
                                    textColor = ICLTokens.colors.colorTextSecondary,
                                    textSize = 20.sp,
                                    endIconResId = R.drawable.ic_chevron_up_grey,
                                ),
                                imageSize = 2.dp,
                            )
                            // This uses the same 14 sp to 6 sp range and secondary color as the
                            // plain row's original-total line.
                            Text(
                                text = strikeText.first(),
                                modifier = Modifier.melvovanId("bottom_total_price"),
                                color = ICLTokens.colors.colorTextSecondary,
                                autoSize = TextAutoSize.StepBased(
                                    minFontSize = 6.sp,
                                    maxFontSize = 14.sp,
                                ),
                                inlineContent = strikeText.second,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = ICLTokens.typography.bodySmall.withoutLineHeight(),
                            )
                        }
                    }
                },
                endContent = {
                    MiddleEllipsisText(
                        text = checkoutText,
                        modifier = Modifier
                            .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                            .sharedBounds(
                                sharedContentState = rememberSharedContentState("checkout"),
                                animatedVisibilityScope = animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds,
                            )
                            .clip(roundedCorners8)
                            .background(
                                if (viewState.isCartCheckoutDisable) {
                                    // The background follows the same flag as the text and the
                                    // click action.
                                    ICLTokens.colors.buttonColorBgWarning
                                } else {
                                    ICLTokens.colors.buttonColorBgPrimary
                                },
                                roundedCorners8,
                            )
                            .clickable(
                                onClick = remember(
                                    viewState.isCartCheckoutDisable,
                                    handler,
                                    onCheckout
                                ) {
                                    {
                                        // The click lambda is remembered with
                                        // isCartCheckoutDisable, handler and onCheckout as keys. A
                                        // change in any of them builds a new lambda, so the flag
                                        // read here and the callbacks it calls stay current. No
                                        // weight is set on this control, so its width is left to
                                        // CartBottomSectionLayout, above the 140 dp minimum.
                                        if (viewState.isCartCheckoutDisable) {
                                            // A disabled cart routes to GoToViewAction through the
                                            // handler, the same as in the other two forms.
                                            handler.invoke(GoToViewAction)
                                        } else {
                                            onCheckout()
                                        }
                                    }
                                },
                            )
                            .padding(horizontal = 6.dp, vertical = 8.dp),
                        testTag = if (viewState.isCartCheckoutDisable) "bottom_error_in_cart".melvovanId() else "bottom_checkout".melvovanId(),
                        style = ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                        maxLines = 2,
                    )
                },
            )
        }
    }
}
