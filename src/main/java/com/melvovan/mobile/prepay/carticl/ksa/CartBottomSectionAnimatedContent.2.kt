/*
 * Draws the bottom section of a split-shipment cart as the body of an animated-content switch. The
 * Boolean passed in picks one of two looks: an expanded order-summary drawer, or a collapsed bar.
 * `invoke` runs the composable content inside exception reporting. `invokeContent` then picks one
 * of three layouts: the drawer; a plain row when `batchIcon` is -1; or a three-slot
 * `CartBottomSectionLayout` for any other `batchIcon`. Every layout tags its container with the
 * shared key "section" and its checkout button with "checkout", so the shared transition scope can
 * morph both between states. Click handlers come from separate callable classes built from the
 * cart effects, action handler, fragment and compose view kept in the fields.
 */
package com.melvovan.mobile.prepay.carticl.ksa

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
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
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDivider

import kotlin.jvm.functions.Function4

/**
 * Implements `Function4` so an instance can be passed where a composable lambda over
 * `(AnimatedContentScope, Boolean)` is expected, with the `Composer` and change flags as the last
 * two arguments. `summaryListDelegate` is only read in the expanded drawer and is cast to
 * `List<*>` there. `cartEffectsInlined` and `cartViewStateDelegateInlined` are only forwarded to
 * the checkout click callables and the checkout slot. `viewState` is captured once per instance,
 * so a new instance is needed to show a new state.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1`(
    private val sharedTransitionScope: SharedTransitionScope,
    private val viewState: CartViewState,
    private val cartEffects: CartEffects,
    private val handler: ActionHandler,
    private val summaryListDelegate: State<*>,
    private val fragment: CartSplitShipmentFragment,
    private val composeView: ComposeView,
    private val cartEffectsInlined: CartEffects,
    private val cartViewStateDelegateInlined: State<*>
) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {

    /**
     * Routes the composable body to `invokeContent`, with the lambda receiver supplied as the
     * animated content scope; `invoke` reaches the body only through this field.
     */
    private val content: @Composable AnimatedContentScope.(Boolean) -> Unit = { isExpanded ->
        invokeContent(this, isExpanded)
    }

    /**
     * Called by the animated-content host each time the Boolean target state is composed. The
     * Boolean is true for the expanded drawer and false for the collapsed bar.
     */
    override fun invoke(animatedContentScope: AnimatedContentScope, isExpanded: Boolean, composer: Composer, changed: Int) {
        // Any exception thrown while composing this content is passed to HandleExceptionUtils
        // under the "Checkout" tag and then propagated, so composition is not continued with
        // partly emitted content.
        try {
            // A composable lambda takes the composer and the change flags as its trailing arguments
            @Suppress("UNCHECKED_CAST")
            (content as Function4<AnimatedContentScope, Boolean, Composer, Int, Unit>)
                .invoke(animatedContentScope, isExpanded, composer, changed)
        } catch (e: java.lang.Exception) {
            // Only `java.lang.Exception` subtypes are reported here; an `Error` bypasses this
            // block and propagates unreported.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            // Rethrowing means the report is only a side effect; the caller still sees the
            // original exception unchanged.
            throw e
        }
    }

    /**
     * Emits one of three layouts. In each of them the button label rule, the "section" key and the
     * "checkout" key appear exactly once, so whichever pair of states the transition moves
     * between, each shared key has one match on each side.
     */
    @Composable
    private fun invokeContent(
        animatedContentScope: AnimatedContentScope,
        isExpanded: Boolean
    ) {
        // Expanded drawer: header, scrollable summary list, then a footer with the total and the
        // checkout button.
        if (isExpanded) {
            with(this.sharedTransitionScope) {
                // Reading `State.value` during composition makes this content recompose whenever
                // the summary list changes. The cast throws `ClassCastException` if the state
                // holds anything other than a `List`.
                val summaryList = summaryListDelegate.value as List<*>
                // The window container height is in pixels. Multiplying before dividing keeps
                // integer precision: 2000 px gives 1500 px, and 2001 px gives 6003 / 4 = 1500 px
                // after truncation. The result is passed through `toDp` because `heightIn` takes a
                // `Dp`.
                val bottomDialogHeight = LocalWindowInfo.current.containerSize.height * 3 / 4
                // Only `hasItems` is taken from this pair in the footer label; the disabled flag
                // is read again from `viewState` further down and also passed to the checkout
                // callable.
                val hasItems = viewState.selectedQuantity > 0
                val isCartCheckoutDisable = viewState.isCartCheckoutDisable
                // The drawer is capped at three quarters of the window height. Because the
                // `LazyColumn` below uses `weight(1f, fill = false)`, the list shrinks to the
                // leftover space, so the header and footer stay visible when the summary is long.
                Column(
                    modifier = Modifier.heightIn(
                        max = bottomDialogHeight.toDp()
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // `weight(1f, fill = false)` lets a long title take the remaining width
                        // without pushing the 24 dp close icon out of the row, and without
                        // stretching a short title.
                        ICLText(
                            text = stringResource(R.string.ids_gen_order_summary),
                            modifier = Modifier
                                .weight(1f, fill = false)
                                .melvovanId("order_summary_drawer_title")
                            ,
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextPrimary),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                lineHeight = 24.sp
                            )
                        )
                        // Keyed on `cartEffects`, so the close callback is rebuilt only when a
                        // different `CartEffects` instance arrives; between recompositions
                        // `clickable` keeps receiving the same object.
                        val closeDrawler = remember(cartEffects) {
                            `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$1`(cartEffects)
                        }

                        // The whole 24 dp icon is the drawer's close target; its content
                        // description is a fixed literal rather than a string resource.
                        Icon(
                            painter = painterResource(R.drawable.icon_dropdown),
                            contentDescription = "drop down",
                            modifier = Modifier
                                .clickable(onClick = closeDrawler)
                                .size(24.dp)
                                .melvovanId("order_summary_drawer_close_btn")
                            ,
                            tint = colorResource(R.color.ColorTextPrimary)
                        )
                    }

                    // Rebuilt only when `summaryList` changes by equality. The callable is handed
                    // to `LazyColumn` as its `LazyListScope` builder, which emits the summary
                    // rows.
                    val summaryContent = remember(summaryList) {
                        `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$2`(summaryList)
                    }
                    // Bottom padding only, with no top padding, because the header row above
                    // already has 20 dp vertical padding.
                    LazyColumn(
                        modifier = Modifier.weight(1f, fill = false),
                        contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 16.dp),
                        content = summaryContent
                    )

                    // This column is the expanded end of the "section" shared bounds; the
                    // collapsed `Row` and the `CartBottomSectionLayout` carry the same key.
                    // `RemeasureToBounds` remeasures the content to the animated bounds on every
                    // frame instead of scaling it.
                    Column(
                        modifier = Modifier
                            .sharedBounds(
                                sharedTransitionScope.rememberSharedContentState("section"),
                                animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                            )
                            .padding(bottom = 12.dp)
                    ) {
                        // The divider is inset 20 dp to line up with the header and list padding
                        // above.
                        CartDivider(modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth())

                        // Top alignment keeps the label and the padded total aligned at their tops
                        // if the total wraps onto more lines.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 16.dp)
                                .padding(horizontal = 20.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = stringResource(R.string.ids_lbl_total),
                                style = TextStyle(
                                    color = colorResource(R.color.ColorTextPrimary),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                            // The total is shown as the preformatted string from the view state;
                            // no number formatting happens here.
                            Text(
                                text = viewState.orderTotalFormat,
                                modifier = Modifier.padding(4.dp),
                                style = TextStyle(
                                    color = colorResource(R.color.ColorTextPrimary),
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            )
                        }
                        // Disabled checkout wins over quantity. If disabled, the label is the
                        // error text even with items selected. If `selectedQuantity` is 3, the
                        // label is the checkout text followed by " (3)". If it is 0, the label is
                        // the plain checkout text.
                        val buttonText = when {
                            viewState.isCartCheckoutDisable ->
                                stringResource(R.string.ids_error_in_cart)
                            hasItems ->
                                "${stringResource(R.string.ids_ttl_checkout)} (${viewState.selectedQuantity})"
                            else -> stringResource(R.string.ids_ttl_checkout)
                        }
                        // The returned `State` is updated to the latest label on every
                        // recomposition, and its `.value` is read where the button is drawn.
                        val checkoutText = rememberUpdatedState(buttonText)
                        // Expanded end of the "checkout" shared bounds. It pairs with the
                        // `MiddleEllipsisText` button in the plain collapsed row and with the
                        // checkout slot of the batch layout.
                        val shared = Modifier.sharedBounds(
                            sharedTransitionScope.rememberSharedContentState("checkout"),
                            animatedContentScope,
                            resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                        ).fillMaxWidth()

                        // Not wrapped in `remember`, so a new click callable is created on each
                        // recomposition, unlike the close and summary callbacks. This one also
                        // receives `cartEffects`, which the plain collapsed button's callable does
                        // not.
                        val onCheckout =
                            `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$3`(
                                isCartCheckoutDisable,
                                cartEffects,
                                handler,
                                fragment,
                                composeView,
                                cartEffectsInlined,
                                cartViewStateDelegateInlined
                            )
                        // The shared modifier comes first in the chain, so the animated bounds
                        // enclose the 48 dp minimum height and the horizontal padding.
                        ICLFilledButton(
                            modifier = shared
                                .heightIn(min = 48.dp)
                                .padding(horizontal = 16.dp)
                                .melvovanId("cart_order_summary_checkout"),
                            text = checkoutText.value,
                            colors = when {
                                // The warning colors go together with the error label chosen
                                // above; both are keyed on the same `isCartCheckoutDisable` flag.
                                viewState.isCartCheckoutDisable -> FilledButtonColors.warning
                                else -> FilledButtonColors.primary
                            },
                            onClick = onCheckout
                        )
                    }
                }
            }
        } else {
            // Collapsed bar. The branch depends on `batchIcon`, and any value other than -1 is
            // passed on to the batch icon slot.
            with(sharedTransitionScope) {
                // The values computed at the top of both sub-branches are the same; each branch
                // reads them from `viewState` on its own.
                if (viewState.batchIcon == -1) {
                    val orderTotal = viewState.orderTotalFormat
                    val originalOrderTotal = viewState.originalOrderTotal
                    val hasItems = viewState.selectedQuantity > 0
                    val isCartCheckoutDisable = viewState.isCartCheckoutDisable
                    val buttonText = when {
                        isCartCheckoutDisable ->
                            stringResource(R.string.ids_error_in_cart)
                        hasItems ->
                            "${stringResource(R.string.ids_ttl_checkout)} (${viewState.selectedQuantity})"
                        else -> stringResource(R.string.ids_ttl_checkout)
                    }
                    val checkoutText = rememberUpdatedState(buttonText)

                    // Collapsed end of the "section" shared bounds. The padding is applied after
                    // `sharedBounds`, so the animated box includes the 16 dp and 12 dp padding.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .sharedBounds(
                                sharedTransitionScope.rememberSharedContentState("section"),
                                animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(32.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The totals column opens the summary only when at least one item is
                        // selected. With a quantity of 0, it gets a bare `Modifier` and tapping
                        // does nothing.
                        Column(
                            modifier = if (viewState.selectedQuantity > 0) {
                                // Remembered on `cartEffects` in the same way as the drawer's
                                // close callback.
                                val onSummaryClick = remember(cartEffects) {
                                    `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$4`(cartEffects)
                                }
                                Modifier.clickable(
                                    onClick = onSummaryClick
                                )
                            } else Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The chevron goes with the original total when one is shown, otherwise with this total
                            val orderImageRes = if ((orderTotal != originalOrderTotal &&
                                    !originalOrderTotal.isNullOrBlank()) || !hasItems
                            ) {
                                // Example: a total of "SAR 90" with an original of "SAR 100" gives
                                // no chevron here, because the chevron moves to the original-total
                                // line below. With no items selected, the main total gets no
                                // chevron either.
                                null
                            } else {
                                // With items selected and no distinct original total, the main
                                // total line carries the chevron.
                                R.drawable.ic_chevron_up_grey
                            }
                            // `.first` of the returned pair is used as the text and `.second` as
                            // the inline content that draws the image, with 2 dp passed alongside.
                            val orderTotalSpannableText = buildSpannable(
                                orderTotal,
                                SpanImages(
                                    color = ICLTokens.colors.colorTextSecondary,
                                    fontSize = 20.sp,
                                    imageRes = orderImageRes
                                ),
                                2.dp
                            )
                            // Step-based auto size shrinks the text from 18 sp down to 8 sp to fit
                            // one line; only text that still doesn't fit at 8 sp is ellipsized.
                            Text(
                                text = orderTotalSpannableText.first,
                                modifier = Modifier.melvovanId("bottom_discount_price"),
                                color = ICLTokens.colors.colorTextPrimary,
                                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 18.sp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                inlineContent = orderTotalSpannableText.second,
                                style = ICLTokens.typography.titleH4.withoutLineHeight()
                            )

                            // The second line appears only when the original total is non-blank
                            // and differs as a string. Equal strings, null, or blank show a single
                            // line.
                            if (orderTotal != originalOrderTotal &&
                                !originalOrderTotal.isNullOrBlank()
                            ) {
                                val orderTotalSpannableText = buildSpannable(
                                    originalOrderTotal,
                                    SpanImages(
                                        color = ICLTokens.colors.colorTextSecondary,
                                        fontSize = 20.sp,
                                        imageRes = R.drawable.ic_chevron_up_grey
                                    ),
                                    2.dp
                                )
                                // The secondary line is smaller than the main total, stepping from
                                // 14 sp down to 6 sp, and uses the secondary text color.
                                Text(
                                    text = orderTotalSpannableText.first,
                                    modifier = Modifier.melvovanId("bottom_total_price"),
                                    color = ICLTokens.colors.colorTextSecondary,
                                    autoSize = TextAutoSize.StepBased(minFontSize = 6.sp, maxFontSize = 14.sp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    inlineContent = orderTotalSpannableText.second,
                                    style = ICLTokens.typography.bodySmall.withoutLineHeight()
                                )
                            }
                        }
                        // Checkout button
                        val testTag = if (isCartCheckoutDisable) {
                            "bottom_error_in_cart"
                        } else {
                            "bottom_checkout"
                        }

                        // The modifier order matters. `clip` comes before `background` and
                        // `clickable`, so the fill and the touch ripple stay inside the 8 dp
                        // rounded corners. The inner padding comes last, so the whole clipped area
                        // is the tap target. `weight(1f)` plus `minWidth` 140 dp lets the button
                        // take the space the totals leave, but never less than 140 dp. `testTag`
                        // switches between the error tag and the checkout tag with the disabled
                        // flag.
                        MiddleEllipsisText(
                            checkoutText.value,
                            modifier = Modifier
                                .weight(1f)
                                .sizeIn(minWidth = 140.dp, minHeight = 48.dp)
                                .sharedBounds(
                                    sharedTransitionScope.rememberSharedContentState("checkout"),
                                    animatedContentScope,
                                    resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                                )
                                .clip(roundedCorners8)
                                .background(
                                    color = if (isCartCheckoutDisable) {
                                        // The warning background matches the error label chosen in
                                        // `buttonText` for the same flag.
                                        ICLTokens.colors.buttonColorBgWarning
                                    } else {
                                        // The primary background is used whenever checkout is
                                        // enabled, whether or not any items are selected.
                                        ICLTokens.colors.buttonColorBgPrimary
                                    },
                                    roundedCorners8
                                )
                                .clickable(
                                    onClick = `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$5`(
                                        isCartCheckoutDisable,
                                        handler,
                                        fragment,
                                        composeView,
                                        cartEffectsInlined,
                                        cartViewStateDelegateInlined
                                    )
                                )
                                .padding(horizontal = 6.dp, vertical = 8.dp)
                            ,
                            melvovanId(testTag),
                            ICLTokens.typography.bodyDefaultB.withoutLineHeight(),
                            2
                        )
                    }
                } else {
                    // Batch layout: the same totals and label values as the plain row, with
                    // `batchIcon` added for the first slot.
                    val batchIcon = viewState.batchIcon
                    val orderTotal = viewState.orderTotalFormat
                    val originalOrderTotal = viewState.originalOrderTotal
                    val hasItems = viewState.selectedQuantity > 0
                    val isCartCheckoutDisable = viewState.isCartCheckoutDisable
                    val buttonText = when {
                        isCartCheckoutDisable ->
                            stringResource(R.string.ids_error_in_cart)
                        hasItems ->
                            "${stringResource(R.string.ids_ttl_checkout)} (${viewState.selectedQuantity})"
                        else -> stringResource(R.string.ids_ttl_checkout)
                    }
                    val checkoutText = rememberUpdatedState(buttonText)
                    // The three slot lambdas each build a callable and invoke it with the current
                    // composer and 0 as the change flags. The first slot gets the batch icon and
                    // the handler. The second gets the state and totals for the summary area. The
                    // third gets everything the checkout button needs.
                    CartBottomSectionLayout(
                        Modifier
                            .fillMaxWidth()
                            .sharedBounds(
                                sharedTransitionScope.rememberSharedContentState("section"),
                                animatedContentScope,
                                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
                            )
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        {
                            // Only the icon value and the action handler reach this slot, so any
                            // click it handles goes through `handler` rather than `cartEffects`.
                            `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$6`(
                                batchIcon,
                                handler
                            ).invoke(currentComposer, 0)
                        },
                        {
                            // Receives the precomputed totals and `hasItems`, so the chevron and
                            // second-line choices here can follow the same inputs as the plain
                            // row.
                            `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$7`(
                                viewState,
                                cartEffects,
                                orderTotal,
                                originalOrderTotal,
                                hasItems
                            ).invoke(currentComposer, 0)
                        },
                        {
                            // Both scopes and the `checkoutText` `State` are passed in, so this
                            // slot applies the "checkout" shared bounds itself and reads the
                            // latest label.
                            `CartSplitShipmentFragment$onCreateView$1$1$1$4$4$2$4$invoke$$inlined$CartBottomSection$1$1$8`(
                                isCartCheckoutDisable,
                                sharedTransitionScope,
                                animatedContentScope,
                                checkoutText,
                                handler,
                                fragment,
                                composeView,
                                cartEffectsInlined,
                                cartViewStateDelegateInlined
                            ).invoke(currentComposer, 0)
                        }
                    )
                }

            }
        }
    }

}
