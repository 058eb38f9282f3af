package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

// The order review detail section lays out the order summary, the place order
// button and the terms text.
@Composable
fun OrderReviewDetailSection(
    modifier: Modifier = Modifier,
    viewModel: OrderReviewViewModelR,
    order: Order,
    onOrderSummaryExpandChange: ((Boolean) -> Unit)? = null,
    onOrderDetailClick: (() -> Unit)? = null,
    onTransactionFeesClick: (() -> Unit)? = null,
    onPlaceOrderClick: (() -> Unit)? = null,
    flow: CheckoutFlow = CheckoutFlow.Simple
) {
    // Only the top corners are rounded, for the detail panel's background and clip.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    // The empty click handler makes the section consume taps, so they do not reach content behind
    // it.
    Column(
        modifier = modifier
            .clickable { }
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fade-in waits 150 ms, so it starts only after the 150 ms fade-out ends.
        AnimatedContent(
            targetState = viewModel.isOrderSummaryExpand().value,
            transitionSpec = {
                (fadeIn(
                    animationSpec = tween(150,150)
                ) togetherWith fadeOut(animationSpec = tween(150)))
                    .using(SizeTransform { initialSize, targetSize ->
                        if (targetState) {
                            // Expanding keeps the old height until 150 ms, when the old content
                            // has faded out, then grows to the new height by 300 ms. The width
                            // jumps at 150 ms.
                            keyframes {
                                IntSize(targetSize.width, initialSize.height) at 150
                                durationMillis = 300
                            }
                        } else {
                            // Collapsing shrinks the height during the first 150 ms while the old
                            // content fades, then settles the width by 300 ms.
                            keyframes {
                                IntSize(initialSize.width, targetSize.height) at 150
                                durationMillis = 300
                            }
                        }
                    })
            }, label = "AnimatedContent"
        ) { targetExpanded ->
            if (targetExpanded) {
                // Any collapse request from the detail section is reported as false, whatever
                // value it passes.
                OrderDetailSection(
                    Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(colorResource(R.color.ColorBgWhite), shape)
                        .clip(shape),
                    viewModel,
                    onOrderDetailClick,
                    { expand -> onOrderSummaryExpandChange?.invoke(false) })
            }
        }
        // Computed once, so the total text and the expandable flag always agree.
        val isExpandable = isExpandable(flow, order, viewModel)
        // Shows the "--.--" placeholder unless the summary is shown and the order is expandable.
        OrderTotalSection(viewModel.isOrderSummaryExpand(),
                          if (isShowOrderSummary(flow, viewModel) && isExpandable) order.orderTotal else "--.--",
                          { onOrderSummaryExpandChange?.invoke(true) },
                          isExpandable = isExpandable)
        Column(
            modifier = Modifier
                .background(colorResource(R.color.ColorBgWhite))
                .padding(PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp)),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            if (viewModel.saTransactionShowControl()) {
                AdditionalTransactionFeesWarning(onTransactionFeesClick)
            }
            // CMS text for the country wins over the bundled string resource
            val placeOrderDefault = stringResource(R.string.ids_btn_place_order)
            // Falls back to the bundled string when the country's CMS keys lack this entry.
            val placeOrderText by remember {
                derivedStateOf {
                    viewModel.cmsDataSource.cmsKeysForCountry["IDS_BTN_PLACE_ORDER"] ?: placeOrderDefault
                }
            }
            // The summary is collapsed before the place-order callback runs.
            PlaceOrderButton(flow, placeOrderText) {
                onOrderSummaryExpandChange?.invoke(false)
                onPlaceOrderClick?.invoke()
            }
            val tocDefault = stringResource(R.string.ids_by_clicking_place_order_toc)
            val tocText by remember {
                derivedStateOf {
                    viewModel.cmsDataSource.cmsKeysForCountry["IDS_BY_CLICKING_PLACE_ORDER_TOC"] ?: tocDefault
                }
            }
            GeneralTOC(tocText)
        }
    }
}
