/*
 * Building blocks of the cart's expanded order summary: a title row whose icon closes it, the lazy
 * list of summary rows, the total line and the rewards credit line. The close icon acts on the
 * shared CartComponents.effects state rather than on a callback. The total reads orderTotalFormat
 * from the view state, the same value the collapsed bottom bar shows.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartSummary
import com.melvovan.mobile.prepay.carticl.model.CartSummaryItemView
import com.melvovan.mobile.prepay.carticl.model.CartViewState

/** The expanded order summary's title; its icon closes the summary. */
@Composable
fun CartSummaryTitleLayout(modifier: Modifier) {
    // The start padding uses spacingLg, the list's own padding, so the title lines up with the
    // rows. The end padding is smaller because the icon carries its own 12dp padding.
    Row(
        modifier = modifier.padding(start = ICLTokens.dimensions.spacingLg, end = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) keeps the close icon at the end however long the title is; the title is cut
        // to one line.
        Text(
            text = stringResource(R.string.ids_gen_order_summary),
            modifier = Modifier
                .weight(1f)
                .melvovanId("order_summary_drawer_title"),
            style = ICLTokens.typography.titleH4,
            color = ICLTokens.colors.colorTextPrimary,
            maxLines = 1
        )
        // clickable comes before size and padding, so the whole 48dp box is the tap target while
        // the icon is drawn in the 24dp left inside the 12dp padding.
        Icon(
            painter = painterResource(R.drawable.icon_dropdown),
            contentDescription = "drop down",
            modifier = Modifier
                .clickable { CartComponents.effects.hideOrderSummary() }
                .size(48.dp)
                .padding(12.dp)
                .melvovanId("order_summary_drawer_close_btn"),
            tint = ICLTokens.colors.colorTextPrimary
        )
    }
}

/**
 * The order summary's rows (collectCartSummary): a row whose isVisible is off (a discount detail while
 * the discounts are folded) is left out; a divider is the line of ComposableSingletons$CartBottomSectionKt.
 */
@Composable
fun CartSummaryListView(modifier: Modifier, items: List<CartSummary>) {
    // Only horizontal padding is applied here; each summary row adds its own top spacing.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingLg)
    ) {
        // Each visible row or divider becomes one lazy item, in list order. A hidden row adds no
        // item, so it takes no space.
        items.forEach { summary ->
            when (summary) {
                is CartSummary.CartSummaryItem -> if (summary.isVisible) item {
                    CartSummaryItemView(
                        modifier = Modifier
                            .padding(top = ICLTokens.dimensions.spacingSm)
                            .fillMaxWidth(),
                        cartSummaryItem = summary
                    )
                }

                // Every Divider entry shares the same single divider content.
                CartSummary.Divider -> item(content = `ComposableSingletons$CartBottomSectionKt`.divider)
            }
        }
    }
}

/** The order summary's last line: the order total. */
@Composable
fun CartSummaryTotalPriceLayout(modifier: Modifier, viewState: CartViewState) {
    // The label sits at the start and the amount at the end. They are top-aligned, so a wrapped
    // label keeps the amount on its first line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.ids_lbl_total),
            modifier = Modifier.melvovanId("bottom_total_start_text"),
            style = ICLTokens.typography.titleH4,
            color = ICLTokens.colors.colorTextPrimary
        )
        Text(
            text = viewState.orderTotalFormat,
            modifier = Modifier.melvovanId("bottom_total_end_text"),
            style = ICLTokens.typography.titleH4,
            color = ICLTokens.colors.colorTextPrimary
        )
    }
}

/** The rewards credit the cart applies (shown while "apply rewards credit" is checked). */
@Composable
fun CartApplyRewardCodesLayoutContent(rewardCouponCodes: String) {
    // Same layout as the total line, but in body type, with spacingSm above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = ICLTokens.dimensions.spacingSm),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.ids_lbl_rewards_credit),
            modifier = Modifier.melvovanId("bottom_rewards_credits_start_text"),
            style = ICLTokens.typography.bodyDefault,
            color = ICLTokens.colors.colorTextPrimary
        )
        // The applied credit is coloured with the discount colour resource rather than a theme
        // token.
        Text(
            text = rewardCouponCodes,
            modifier = Modifier.melvovanId("bottom_rewards_credits_end_text"),
            style = ICLTokens.typography.bodyDefault,
            color = colorResource(R.color.ColorTextErrorDiscount)
        )
    }
}
