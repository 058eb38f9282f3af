/*
 * Holds three fixed composable lambdas for the order review page: a small chevron image, a
 * scrollable order summary drawer body (both with an AnimatedVisibilityScope receiver), and a thin
 * divider for lazy list items. Each is a stored val, so callers get the same lambda instance every
 * time instead of a new one. The drawer body stacks a tappable header row over
 * OrderReviewDetailSectionRevamp2.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.toDp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderReviewDetailSectionRevamp2
import com.melvovan.mobile.prepay.compose.common.CartText

object ComposableSingletonsOrderReviewPage {
    /**
     * The 4.dp end padding is applied after size, so it is taken out of the sized box rather than
     * added to it, which leaves a smaller drawn image.
     */
    internal val chevronIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_chevron_up_grey),
            contentDescription = null,
            modifier = Modifier
                .size(20.sp.toDp())
                .padding(end = 4.dp)
        )
    }

    /**
     * Scroll state is remembered so the position survives recomposition; verticalScroll comes
     * before consumeTouchEvents in the chain, so the scroll modifier wraps it.
     */
    internal val orderSummaryDrawerContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .consumeTouchEvents()
        ) {
            // The whole header row is the click target, not just the icon. Because clickable comes
            // before the padding, the padded area is tappable too. A tap passes false to
            // setOrderSummaryDrawerShown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        onClick = {
                            setOrderSummaryDrawerShown(
                                false
                            )
                        })
                    .padding(horizontal = ICLTokens.dimensions.spacingMd)
                    .padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets a long title use the leftover width without forcing it to
                // fill the row, so the 24.dp icon keeps its size and SpaceBetween still pushes it
                // to the end.
                CartText(
                    text = stringResource(R.string.ids_gen_order_summary),
                    modifier = Modifier
                        .weight(1f, false)
                        .melvovanId("order_summary_drawer_title"),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
                // This uses the same up-chevron drawable as chevronIcon, turned 180 degrees to
                // point down. It has no click handler of its own and relies on the row's.
                Icon(
                    painter = painterResource(R.drawable.ic_chevron_up_grey),
                    contentDescription = "collapse order summary",
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(180f)
                        .melvovanId("order_summary_drawer_close_btn"),
                    tint = colorResource(R.color.ColorTextPrimary)
                )
            }
            // The detail section gets the same horizontal inset as the header, but no vertical
            // padding.
            Column(modifier = Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd)) {
                OrderReviewDetailSectionRevamp2(modifier = Modifier)
            }
        }
    }

    /**
     * A full-width 1.dp line drawn as a background colour. The LazyItemScope receiver means it is
     * emitted from inside a lazy list.
     */
    internal val divider: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ICLTokens.colors.headerColorPrimary)
        )
    }
}
