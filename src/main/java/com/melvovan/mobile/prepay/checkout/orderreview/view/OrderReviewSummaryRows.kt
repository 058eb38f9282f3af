package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.button.v2.ICLFilledButton
import com.melvovan.android.compose.ui.button.v2.ICLOutlinedButton
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.CartDetailItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderCharity
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.OrderSummarySectionModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme

/** Amount constants of the order summary. */
object Currencys {
    const val ZERO: Double = 0.0
}

/** The amount, or 0.0 when it is negative. */
fun Double.positiveValue(): Double = if (this > 0.0) this else 0.0

/** The screen frame of the checkout previews: the checkout theme around the content. */
@Composable
fun MelvovanComposeScreen(content: @Composable () -> Unit) {
    CheckoutComposeTheme(content)
}

/**
 * A titled section of the order review page: the header title (and subtitle when given) above the
 * content, which gets the modifier that insets it under the header.
 */
@Composable
fun OrderReviewSectionView(
    modifier: Modifier = Modifier,
    @StringRes headerTitle: Int,
    headerSubtitle: String? = null,
    content: @Composable (Modifier) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(headerTitle),
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 16.dp),
            style = summaryTextStyle().copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
        )
        headerSubtitle?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 4.dp),
                style = summaryTextStyle().copy(
                    fontSize = 14.sp,
                    color = colorResource(R.color.ColorTextSecondary)
                )
            )
        }
        content(Modifier.padding(start = 20.dp, end = 20.dp, top = 8.dp))
    }
}

/** What the review-order bottom section shows, already formatted. */
data class ReviewOrderViewData(
    val orderSummarySectionData: OrderSummarySectionModel? = null,
    val orderCharity: OrderCharity? = null,
    val shippingAddress: String? = null,
    val shippingMethod: String? = null,
    val cartCount: String? = null,
    val creditCardDetails: String? = null,
    val isPayPalVisible: Boolean = false,
)

/**
 * The review-order bottom section: where the order goes, how it ships and is paid, then the
 * subtotal, shipping, charity and total rows. A tap on the upper rows edits the order; a tap on
 * the total row opens the tax details.
 */
@Composable
fun BottomStickySection(
    modifier: Modifier = Modifier,
    viewData: ReviewOrderViewData,
    onEdit: () -> Unit,
    onTaxClick: () -> Unit,
) {
    val style = summaryTextStyle()
    Column(
        modifier = modifier
            .background(colorResource(R.color.ColorBgWhite))
            .padding(horizontal = 20.dp, vertical = 16.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth().clickable { onEdit() }) {
            listOfNotNull(
                viewData.shippingAddress,
                viewData.shippingMethod,
                viewData.cartCount,
                viewData.creditCardDetails
            ).filter { it.isNotBlank() }.forEach {
                Text(text = it, style = style, modifier = Modifier.padding(vertical = 2.dp))
            }
        }
        val summary = viewData.orderSummarySectionData
        summary?.adjustedSubtotal?.let {
            CartDetailItem(
                startText = stringResource(R.string.ids_lbl_subtotal), endText = it,
                startStyle = style, endStyle = style
            )
        }
        summary?.shippingTotal?.let {
            CartDetailItem(
                startText = stringResource(R.string.ids_lbl_shipping), endText = it,
                startStyle = style, endStyle = style
            )
        }
        (viewData.orderCharity ?: summary?.orderCharity)?.takeIf { it.amount.isNotNullOrBlank() }?.let {
            CartDetailItem(
                startText = listOfNotNull(it.organizationName, it.stateName).joinToString(", "),
                endText = it.amount.orEmpty(),
                startStyle = style, endStyle = style
            )
        }
        summary?.grandTotal?.let {
            CartDetailItem(
                startText = stringResource(R.string.ids_lbl_order_total), endText = it,
                startStyle = style.copy(fontWeight = FontWeight.Bold),
                endStyle = style.copy(fontWeight = FontWeight.Bold),
                onExpand = onTaxClick
            )
        }
    }
}

/** Button looks of [DynamicThemedButton]. */
enum class BtnStyle {
    PRIMARY,
    SECONDARY,
}

/**
 * A button in the checkout theme: filled for [BtnStyle.PRIMARY], outlined for
 * [BtnStyle.SECONDARY]. A null [width] lets the button wrap its text.
 */
@Composable
fun DynamicThemedButton(
    modifier: Modifier = Modifier,
    style: BtnStyle = BtnStyle.PRIMARY,
    text: String,
    enabled: Boolean = true,
    height: Dp = 48.dp,
    width: Dp? = null,
    onClick: () -> Unit,
) {
    val sized = modifier.height(height).let { if (width != null) it.width(width) else it }
    when (style) {
        BtnStyle.PRIMARY -> ICLFilledButton(modifier = sized, text = text, enabled = enabled, onClick = onClick)
        BtnStyle.SECONDARY -> ICLOutlinedButton(modifier = sized, text = text, enabled = enabled, onClick = onClick)
    }
}

/**
 * A text in a rounded outline. The outline is [borderWidth] wide in [borderColor]; [gapColor],
 * [gapWidth] and [lineColor] give the band between the outline and the text.
 */
@Composable
fun OutlinedTextBox(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    borderColor: Color,
    lineColor: Color,
    borderWidth: Dp,
    gapColor: Color,
    cornerRadius: Dp,
    gapWidth: Dp,
    verticalPadding: Dp,
    horizontalPadding: Dp,
) {
    val shape = RoundedCornerShape(cornerRadius)
    Box(
        modifier = modifier
            .border(borderWidth, borderColor, shape)
            .background(gapColor, shape)
            .padding(gapWidth / 4)
            .border(borderWidth / 2, lineColor, shape)
            .padding(vertical = verticalPadding, horizontal = horizontalPadding + gapWidth / 2),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(text = text, style = textStyle)
    }
}

/** The taxes-and-duties row: its formatted price, or the plain amount when no price text exists. */
@Composable
fun TaxOrDutyAmount(
    viewModel: OrderReviewViewModelR,
    modifier: Modifier = Modifier,
    coinsAmount: Double?,
    priceAmount: String?,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.ids_txt_duty_taxes_and_fees_generic), style = summaryTextStyle(), modifier = Modifier.weight(1f))
        Text(text = amountText(priceAmount, coinsAmount), style = summaryTextStyle())
    }
}

/** The handling charge row; shows nothing without a charge. */
@Composable
fun HandLingCharge(viewModel: OrderReviewViewModelR, order: Order) {
    val charge = order.orderSummary.data?.handlingCharge ?: return
    CartDetailItem(
        startText = stringResource(R.string.ids_lbl_handling_charge), endText = charge,
        startStyle = summaryTextStyle(), endStyle = summaryTextStyle()
    )
}

/** The order total row. */
@Composable
fun OrderTotalItem(viewModel: OrderReviewViewModelR, order: Order) {
    val bold = summaryTextStyle().copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    CartDetailItem(
        startText = stringResource(R.string.ids_lbl_order_total),
        endText = order.orderSummary.data?.orderTotal.orEmpty(),
        startStyle = bold, endStyle = bold
    )
}

/** The order total under its Brazilian label, the merchandise value. */
@Composable
fun MerchandiseOrderTotalItem(viewModel: OrderReviewViewModelR, order: Order) {
    val bold = summaryTextStyle().copy(fontSize = 18.sp, fontWeight = FontWeight.Bold)
    CartDetailItem(
        startText = stringResource(R.string.ids_lbl_merchandise_value_brazil),
        endText = order.orderSummary.data?.orderTotal.orEmpty(),
        startStyle = bold, endStyle = bold
    )
}

/** The price-guarantee offer row: its formatted price, or the plain amount. */
@Composable
fun PriceGuaranteeOfferItem(viewModel: OrderReviewViewModelR, order: Order, modifier: Modifier = Modifier) {
    val item = order.orderSummary.data?.priceGuaranteeItem ?: return
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.ids_lbl_price_guarantee), style = summaryTextStyle(), modifier = Modifier.weight(1f))
        Text(
            text = amountText(item.price, item.coins),
            style = summaryTextStyle().copy(color = colorResource(R.color.ColorTextErrorDiscount))
        )
    }
}

/** The note that the prices include taxes. */
@Composable
fun TaxIncludeText(order: Order) {
    Text(
        text = stringResource(R.string.ids_txt_tax_included),
        style = summaryTextStyle().copy(fontSize = 12.sp, color = colorResource(R.color.ColorTextSecondary)),
        modifier = Modifier.padding(bottom = 8.dp)
    )
}

/** What the shopper saves on this order; shows nothing when the amount is not positive. */
@Composable
fun SaveOrderTotal(viewModel: OrderReviewViewModelR, order: Order, priceAmount: Double) {
    if (priceAmount <= 0.0) return
    CartDetailItem(
        startText = stringResource(R.string.ids_lbl_you_save),
        endText = String.format("%.2f", priceAmount),
        startStyle = summaryTextStyle(),
        endStyle = summaryTextStyle().copy(color = colorResource(R.color.ColorTextErrorDiscount)),
        padding = PaddingValues(0.dp, 8.dp)
    )
}

private fun amountText(price: String?, coins: Double?): String =
    price?.takeIf { it.isNotBlank() } ?: coins?.let { String.format("%.2f", it) }.orEmpty()

@Composable
private fun summaryTextStyle() = TextStyle(
    color = colorResource(id = R.color.ColorTextPrimary),
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    lineHeight = 24.sp
)
