package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.UIConfig
import com.melvovan.android.compose.ui.theme.getRoundedCorners4
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

@Composable
internal fun SubTotalSection(
    viewModel: OrderReviewViewModelR,
    order: Order,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current
    val bulkPriceSectionModel = viewModel.cartSectionData.value?.bulkPriceSection
    // Defaults to Currencys.ZERO when cart data, the bulk section or the total summary is absent,
    // so the saved-amount subtraction still runs.
    val finalPriceAmount =
        bulkPriceSectionModel?.totalSummary?.priceWithoutFormatting ?: Currencys.ZERO
    Column(
        Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // The tax and duty row needs both the view model flag and a non-null taxesAndDutiesItem.
        if (viewModel.isSaveBottomTotalHeaderSHow()) {
            if (order.orderSummary.data?.taxesAndDutiesItem != null) {
                TaxOrDutyAmount(
                    viewModel = viewModel,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .padding(vertical = 12.dp)
                        .fillMaxWidth(),
                    coinsAmount = order.orderSummary.data?.taxesAndDutiesItem?.coins,
                    priceAmount = order.orderSummary.data?.taxesAndDutiesItem?.price
                )
            }
        }
        // A missing bulk section or flag hides the whole bulk-price prompt.
        if (bulkPriceSectionModel?.isBulkMessageShow ?: false) {
            // The two layouts differ: the tablet row builds a fresh Modifier and ignores the
            // caller's modifier, and uses a 12dp gap, a 48dp button and a null width. The phone
            // row applies the caller's modifier, a 10dp gap and a 56dp button.
            if (UIConfig.isTablet(LocalContext.current)) {
                Row (
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextBox(
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageDescription ?: "",
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        borderColor = colorResource(id = R.color.ColorTextDisabled),
                        lineColor = colorResource(id = R.color.ColorTextDisabled),
                        borderWidth = 1.dp,
                        gapColor = Color.Transparent,
                        cornerRadius = 10.dp,
                        gapWidth = 20.dp,
                        verticalPadding = 12.dp,
                        horizontalPadding = 0.dp,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(
                        Modifier
                            .width(12.dp)
                            .wrapContentWidth()
                    )
                    // The button is disabled unless isActiveBulkPriceEnable is true. Only one
                    // branch composes, so the shared test id appears once.
                    DynamicThemedButton(
                        style = BtnStyle.SECONDARY,
                        enabled = bulkPriceSectionModel?.isActiveBulkPriceEnable ?: false,
                        height = 48.dp,
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageAction ?: "",
                        onClick = {
                            viewModel.openProductListForYourOrder(
                                bulkPriceSectionModel?.activateBulkPriceCouponSection?.productIDs,
                                mContext = context
                            )
                        },
                        modifier = Modifier
                            .id("com.melvovan:id/active_bulk_discount_btn")
                            .wrapContentWidth(),
                        width = null
                    )
                }
            } else {
                Row (
                    modifier = modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    OutlinedTextBox(
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageDescription ?: "",
                        textStyle = TextStyle(
                            color = colorResource(id = R.color.ColorTextPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        borderColor = colorResource(id = R.color.ColorTextDisabled),
                        lineColor = colorResource(id = R.color.ColorTextDisabled),
                        borderWidth = 1.dp,
                        gapColor = Color.Transparent,
                        cornerRadius = 10.dp,
                        gapWidth = 20.dp,
                        verticalPadding = 12.dp,
                        horizontalPadding = 0.dp,
                        modifier = Modifier.weight(1f),
                    )
                    Spacer(
                        Modifier
                            .width(10.dp)
                            .wrapContentWidth()
                    )
                    DynamicThemedButton(
                        style = BtnStyle.SECONDARY,
                        text = bulkPriceSectionModel?.activateBulkPriceCouponSection?.messageAction ?: "",
                        onClick = {
                            viewModel.openProductListForYourOrder(
                                bulkPriceSectionModel?.activateBulkPriceCouponSection?.productIDs,
                                mContext = context
                            )
                        },
                        height = 56.dp,
                        modifier = Modifier
                            .id("com.melvovan:id/active_bulk_discount_btn")
                            .wrapContentWidth(),
                        enabled = bulkPriceSectionModel?.isActiveBulkPriceEnable ?: false,
                    )
                }
            }
        }
        // ItemTotalSection renders nothing unless the data is an OrderSummarySectionModel with
        // anyDiscountsExist, so a non-null subtotal alone is not enough.
        if (order.orderSummary.data?.subtotal != null) {
            ItemTotalSection(viewModel = viewModel, order = order)
        }
        if (order.orderSummary.data?.handlingCharge != null) {
            HandLingCharge(viewModel, order)
        }
        if (order.orderSummary.data?.orderTotal.isNotNullOrBlank()) {
            // When the Brazil agreement applies, the merchandise total replaces the regular order
            // total. The tax-included note below is also suppressed in that case.
            if (!viewModel.shouldShowBrazilAgreement(order)) {
                OrderTotalItem(viewModel, order)
            } else {
                MerchandiseOrderTotalItem(viewModel, order)
            }
        }
        // A null coin amount counts as 0.0. The row appears when the guarantee has positive coins
        // or a non-blank price.
        if ((order.orderSummary.data?.priceGuaranteeItem?.coins?:0.0) > 0.0 || order.orderSummary.data?.priceGuaranteeItem?.price.isNotNullOrBlank()) {
            PriceGuaranteeOfferItem(viewModel, order, Modifier.padding(bottom = 16.dp).fillMaxWidth())
        }
        if (viewModel.isTaxAndDutyIncluded() && !viewModel.shouldShowBrazilAgreement(order)) {
            TaxIncludeText(order)
        }
        // Falls back to the coins of the total without coupons whenever totalItem or its coins is
        // null, and to 0.0 when both are missing, so the sum below always has a number.
        val coinsAmount = order.orderSummary.data?.totalItem?.coins ?: run {
            order.orderSummary.data?.totalWithoutCouponsItem?.coins ?: 0.0
        }
        // Subtracts the cart's final price from the summary coins plus the total coins, then
        // applies positiveValue() to the result. For example, 5.0 + 20.0 - 30.0 gives -5.0 before
        // positiveValue(). With no cart section data, nothing is subtracted.
        val priceAmount = order.orderSummary.coins.plus(coinsAmount).minus(finalPriceAmount).positiveValue()
        SaveOrderTotal(viewModel, order, priceAmount)
    }

    // Struck-through original total followed by the current total
    @Composable
    fun buildAnnotatedStringInner(textTotalWithoutCoupon: String, textTotal: String) = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colorResource(R.color.ColorTextDisabled),
                textDecoration = TextDecoration.LineThrough
            )
        ) {
            // Only the struck-through original total is parsed as HTML. The current total is
            // appended as plain text after a single space.
            append(AnnotatedString.fromHtml(textTotalWithoutCoupon))
        }
        append(" ")
        append(textTotal)
    }
}

@Composable
private fun ItemTotalSection(
    viewModel: OrderReviewViewModelR,
    order: Order
) {

    // This style is shared by every row here; the discount row copies it with bold weight and a
    // 20sp line height.
    val cellTextStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp
    )
    (order.orderSummary.data as? OrderSummarySectionModel)?.takeIf {  it.anyDiscountsExist }
        ?.let {
            // Only the country code "BR" selects the merchandise label. The trailing space
            // separates the label from the bracketed count, giving "label (3)".
            val label = if (viewModel.shippingAddress?.countryCode == "BR") {
                "${stringResource(id = R.string.ids_lbl_merchandise_value_brazil)} "
            } else {
                "${stringResource(id = R.string.ids_lbl_order_value)} "
            }
            CartDetailItem(
                startId = Modifier.id("com.melvovan:id/bottom_item_total_start_text"),
                endId = Modifier.id("com.melvovan:id/bottom_item_total_end_text"),
                startText = "$label(${(order.orderSummary.data as? OrderSummarySectionModel)?.itemCount})",
                endText = (order.orderSummary.data as? OrderSummarySectionModel)?.subtotal ?: "",
                startTextStyle = cellTextStyle,
                endTextStyle = cellTextStyle,
                padding = PaddingValues(top = 0.dp, bottom = 4.dp)
            )
            // A non-blank discount total gets a bold, tappable row with a breakdown. Otherwise a
            // plain row with normal weight is shown, without the chevron or the breakdown.
            if ((order.orderSummary.data as? OrderSummarySectionModel)?.discountTotal.isNotNullOrBlank()) {
                // The chevron points down while the breakdown is expanded and up while it is
                // collapsed. A tap flips the flag held in the view model, and that flag also
                // drives the AnimatedVisibility below.
                CartDetailItem(
                    startId = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                    endId = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                    startText = stringResource(id = R.string.ids_lbl_discounts),
                    endText = (order.orderSummary.data as? OrderSummarySectionModel)?.discountTotal ?: "",
                    startTextStyle = cellTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                    endTextStyle = cellTextStyle.copy(
                        color = colorResource(R.color.ColorTextErrorDiscount),
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Bold
                    ),
                    endIcon = if (viewModel.isDiscountDetailExpand.value)
                        R.drawable.chevron_down
                    else
                        R.drawable.chevron_up,
                    endIconTint = colorResource(R.color.ColorTextPrimary),
                    onClick = {
                        viewModel.isDiscountDetailExpand.value = !viewModel.isDiscountDetailExpand.value
                    }
                )
                // The label names this animation in Compose tooling. Because the expanded state
                // lives in the view model, it is kept across recompositions.
                AnimatedVisibility(
                    visible = viewModel.isDiscountDetailExpand.value,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                    label = "CheckoutDiscountsBreakDown",
                ) {
                    Column(
                        modifier = Modifier
                            .background(colorResource(R.color.ColorBgGray), getRoundedCorners4())
                            .padding(PaddingValues(8.dp)),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        CheckoutDiscountsBreakDown(order)
                    }
                }
            } else {
                CartDetailItem(
                    startId = Modifier.id("com.melvovan:id/bottom_discount_start_text"),
                    endId = Modifier.id("com.melvovan:id/bottom_discount_end_text"),
                    startText = stringResource(id = R.string.ids_lbl_discounts),
                    endText = (order.orderSummary.data as? OrderSummarySectionModel)?.discountTotal
                        ?: "",
                    startTextStyle = cellTextStyle,
                    endTextStyle = cellTextStyle.copy(
                        color = colorResource(R.color.ColorTextErrorDiscount),
                        lineHeight = 20.sp
                    ),
                )
            }
            // This spacer belongs to the discount block, so there is no 16dp gap when that block
            // is skipped.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(16.dp)
            )
        }
}
