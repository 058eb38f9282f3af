/*
 * Renders the order summary card of the checkout screen as one entry in an order list. ItemView
 * reads the current Order and CheckoutFlow from composition locals and draws nothing if either is
 * missing. Inside a column with a zigzag top edge, it first picks a header: the item count when
 * the summary is collapsed for this flow, or the order-summary label otherwise. It then shows the
 * shipment and promo code sections, the review detail section only when the summary is not
 * collapsed, and the subscription section when the order's showTC() returns true.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getTotalAvailableItems2
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalCheckoutFlow
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.isOrderSummaryCollapsed
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutColumnWithTitle
import com.melvovan.mobile.prepay.checkout.revamp.common.topZigzagShape
import com.melvovan.mobile.prepay.checkout.revamp.compose.OrderListItem

class OrderSummaryItem : OrderListItem {
    /**
     * A fixed string, so every instance of this item reports the same key.
     */
    override val key: String = "Order summary"

    @Composable
    override fun ItemView() {
        // Returning early from a composable emits no UI, so a null order or flow leaves this item
        // blank instead of throwing.
        val orderState: Order = LocalOrderState.current ?: return
        val checkoutFlow: CheckoutFlow = LocalCheckoutFlow.current ?: return

        // The title is passed empty because the header is drawn inside the content, where it can
        // switch between the count and the label.
        CheckoutColumnWithTitle(
            modifier = Modifier.padding(top = ICLTokens.dimensions.spacingMd).fillMaxWidth().topZigzagShape(
                ICLTokens.dimensions.spacingXl,
                ICLTokens.dimensions.spacingXs,
                ICLTokens.colors.colorBgWhite
            ),
            title = "",
            content = {
            Column(
                modifier = Modifier.padding(vertical = ICLTokens.dimensions.spacingMd),
                verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd)
            ) {
                // Collapsed summary shows the item count instead of the section title
                if (isOrderSummaryCollapsed(checkoutFlow.isExpress)) {
                    // The count comes from the order review model. getTotalItemText2 turns it into
                    // the header text, and melvovanId tags that text as tot_item.
                    val totalItems = orderState.orderReviewModel.getTotalAvailableItems2()
                    ICLText(
                        text = getTotalItemText2(totalItems),
                        modifier = Modifier.padding(
                            start = ICLTokens.dimensions.spacingMd,
                            top = 8.dp,
                            end = ICLTokens.dimensions.spacingMd
                        ).melvovanId("tot_item"),
                        color = ICLTokens.colors.colorTextPrimary,
                        textStyle = ICLTokens.typography.titleH4
                    )
                } else {
                    ICLText(
                        text = stringResource(R.string.ids_gen_order_summary),
                        modifier = Modifier.padding(
                            start = ICLTokens.dimensions.spacingMd,
                            top = 8.dp,
                            end = ICLTokens.dimensions.spacingMd
                        ),
                        color = ICLTokens.colors.colorTextPrimary,
                        textStyle = ICLTokens.typography.titleH4
                    )
                }

                // Shipment and promo code appear in both states. Call order sets their vertical
                // order, each spaced by spacingMd.
                Shipment()
                PromoCodeSection(Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd))
                // This repeats the header's collapse check with the same argument, so the detail
                // section appears exactly when the plain label header is shown.
                if (!isOrderSummaryCollapsed(checkoutFlow.isExpress)) {
                    OrderReviewDetailSectionRevamp(Modifier.padding(horizontal = ICLTokens.dimensions.spacingMd))
                }
                // Only the order's showTC() result decides whether this section appears; the
                // collapse state has no effect on it.
                if (orderState.showTC()) {
                    DapAndSubscriptionSection()
                }
            }
            },
        )
    }
}
