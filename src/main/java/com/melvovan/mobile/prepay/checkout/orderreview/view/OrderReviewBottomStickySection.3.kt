package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.setMargins
import com.melvovan.android.compose.ui.button.Margins
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

/**
 * Renders items total, an optional divider, the subtotal, then a closing divider, in that order.
 */
@Composable
fun OrderDetailSectionContent(modifier: Modifier = Modifier,
                               viewModel: OrderReviewViewModelR,
                               onSubTotalClick: (() -> Unit)? = null,
                               onSubTotalInfoClick: (() -> Unit)? = null){
    // Nothing is drawn while the order is still null; the function returns before building the
    // column.
    val order = viewModel.orderLiveData.value ?: return

    Column(modifier = modifier) {
        ItemTotalSection(viewModel, order)

        val orderSummary = order.orderSummary.data
        // The divider above the subtotal appears only when summary data is present and reports a
        // discount. A null summary counts as no discounts.
        if (orderSummary != null && orderSummary.anyDiscountsExist) {
            //Divider
            Spacer(modifier = Modifier.setMargins(Margins(0, 0, 0, 16))
                .fillMaxWidth()
                .height(1.dp)
                .background(colorResource(R.color.ColorDivider)))
        }

        SubTotalSection(order, onSubTotalClick, onSubTotalInfoClick)

        //Divider
        Spacer(modifier = Modifier.setMargins(Margins(0, 0, 16, 0))
            .fillMaxWidth()
            .height(1.dp)
            .background(colorResource(R.color.ColorDivider)))
    }
}

@Composable
fun OrderDetailSection(modifier: Modifier = Modifier,
                        viewModel: OrderReviewViewModelR,
                        onSubTotalClick: (() -> Unit)? = null,
                        onSubTotalInfoClick: (() -> Unit)? = null){
    // The content gets the modifier supplied by the section view, not the caller's modifier, which
    // styles the outer section.
    OrderReviewSectionView(modifier = modifier,
            headerTitle = R.string.AppStr_BottomSheetOrderDetailTitle,
            headerSubtitle = null) { contentModifier ->
        OrderDetailSectionContent(contentModifier,viewModel, onSubTotalClick, onSubTotalInfoClick)
    }
}
