package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailTitle
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getAllLineItems
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

fun isExpandable(
    checkoutFlow: CheckoutFlow = CheckoutFlow.Simple,
    order: Order,
    viewModel: OrderReviewViewModelR,
): Boolean {
    return try {
        when (checkoutFlow) {
            // Google express only needs a shipping method to be present. Its availability and the
            // line items are not checked here.
            CheckoutFlow.ExpressGoogle -> viewModel.orderReviewResult?.shippingMethod != null
            // PayPal express is always expandable, whatever the review result holds.
            CheckoutFlow.ExpressPaypal -> true
            else -> {
                // A null review result yields false. There must be a shipping address, an
                // available shipping method, a non-blank total, and at least one line item not
                // marked restricted. A null item list also counts as false.
                viewModel.orderReviewResult?.let {
                    viewModel.orderReviewResult?.shippingAddress != null
                            && viewModel.orderReviewResult?.shippingMethod?.isAvailable == true
                            && order.orderTotal.isNotNullOrBlank()
                            && getAllLineItems(it)?.any { it.isRestricted != true } == true
                } ?: false
            }
        }
    } catch (e: Exception) {
        // Any failure is reported under "Checkout" and treated as not expandable, so the section
        // stays collapsed instead of crashing the screen.
        HandleExceptionUtils.handleException("isExpandable", e, "Checkout")
        false
    }
}


fun isShowOrderSummary(
    checkoutFlow: CheckoutFlow = CheckoutFlow.Simple,
    viewModel: OrderReviewViewModelR,
): Boolean {
    return try {
        when (checkoutFlow) {
            // Same express rules as isExpandable. The simple flow defers entirely to the view
            // model.
            CheckoutFlow.ExpressGoogle -> viewModel.orderReviewResult?.shippingMethod != null
            CheckoutFlow.ExpressPaypal -> true
            else -> viewModel.showOrderSummary()
        }
    } catch (e: Exception) {
        // Errors hide the summary rather than propagate.
        HandleExceptionUtils.handleException("isShowOrderSummary", e, "Checkout")
        false
    }
}


@Composable
fun AdditionalTransactionFeesWarning(
    onLearnMoreClick: (() -> Unit)? = null,
) {
    val warning =
        Modifier
            .border(1.dp, colorResource(R.color.BoxColorBorderWarning), roundedCorners8)
            .background(
                color = colorResource(R.color.BoxColorBgWarning),
                shape = roundedCorners8,
            )
            .padding(PaddingValues(8.dp))
    Row(
        modifier = warning,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        // icon
        Icon(
            painter = painterResource(R.drawable.icon_info_golden),
            contentDescription = "warning",
            modifier = Modifier
                .padding(PaddingValues(1.dp))
                .size(16.dp),
            tint = colorResource(R.color.ColorTextWarning)
        )
        // warning text
        val reviewPolicy = stringResource(R.string.ids_lbl_learn_more)
        val annotatedString = buildAnnotatedString {
            append(stringResource(R.string.ids_transcation_fee_warning))
            // Keeps the link label from running into the warning sentence.
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.ColorTextLink)
                )
            ) {
                // The annotation covers only the label appended in this styled block, so taps on
                // the warning text find no annotation.
                pushStringAnnotation(
                    tag = reviewPolicy,
                    annotation = reviewPolicy
                )
                append(reviewPolicy)
            }
        }
        val textStyle = TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        )
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                val annot = annotatedString
                    .getStringAnnotations(start = offset, end = offset)
                    .firstOrNull()
                if (annot != null) {
                    // With no callback, a tap on the link does nothing.
                    onLearnMoreClick?.invoke()
                }
            },
            style = textStyle,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun OrderDetailSection(
    modifier: Modifier = Modifier,
    viewModel: OrderReviewViewModelR,
    onDetailClick: (() -> Unit)? = null,
    onToggle: ((Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier.background(
            Color.Transparent
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CartDetailTitle(
            onToggle = onToggle
        )
        // Zero bottom padding lets the content sit flush against whatever follows the section.
        OrderDetailSectionContent(
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
                top = 8.dp,
                bottom = 0.dp
            ),
            viewModel = viewModel,
            onDetailClick = onDetailClick,
        )
    }
}
