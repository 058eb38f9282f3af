package com.melvovan.mobile.prepay.carticl.view.bottomstickysection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.carticl.view.detail.CartDetailItem

@Composable
private fun SetDiscountsBreakDown(down: Cart.CartModel.DiscountBreakDown) {
    val style =
        TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            lineHeight = 20.sp,
        )
    // The coupon row needs both the code and its amount to be non-blank, so a code without an
    // amount shows nothing. The `?: ""` fallbacks below are never reached.
    if (!down.couponCode.isNullOrBlank() && !down.codeDiscounts.isNullOrBlank()) {
        CartDetailItem(
            pre = down.couponCode ?: "",
            aft = down.codeDiscounts ?: "",
            style = style,
            discountStyle = style.copy(color = colorResource(id = R.color.ColorTextErrorDiscount)),
        )
    }
    if (!down.comboDiscounts.isNullOrBlank()) {
        CartDetailItem(
            pre = stringResource(id = R.string.ids_txt_combo),
            aft = down.comboDiscounts ?: "",
            style = style,
            discountStyle = style.copy(color = colorResource(id = R.color.ColorTextErrorDiscount)),
        )
    }
    if (!down.productDiscounts.isNullOrBlank()) {
        CartDetailItem(
            pre = stringResource(id = R.string.ids_lbl_product_discounts),
            aft = down.productDiscounts ?: "",
            style = style,
            discountStyle = style.copy(color = colorResource(id = R.color.ColorTextErrorDiscount)),
        )
    }
}

@Composable
fun SetTaxAndDuty(
    tax: DutyAndTax?,
    taxTooltipCb: (() -> Unit)? = null,
) {
    val style =
        TextStyle(
            color = colorResource(R.color.ColorTextPrimary),
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            lineHeight = 20.sp,
        )
    // A null tax draws nothing, not even the spacing column.
    tax?.run {
        this.taxTips?.content?.let {
            // Tax collected on delivery shows the tip in the discount color at regular weight. Any
            // other tip is primary color and bold.
            val isTaxErr = this.taxTips?.isTaxCollectedOnDelivery() ?: false
            if (isTaxErr) {
                ICLText(
                    text = it,
                    color = colorResource(R.color.ColorTextErrorDiscount),
                    style = style.copy(fontSize = 16.sp, fontWeight = FontWeight(400)),
                )
            } else {
                ICLText(
                    text = it,
                    color = colorResource(R.color.ColorTextPrimary),
                    style = style.copy(fontSize = 16.sp, fontWeight = FontWeight(700)),
                )
            }
        }
        // Rows keep this fixed order, spaced 4dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            TextAndDutyCompose(this.dutiesAndTaxes)
            TextAndDutyCompose(this.duties)
            TextAndDutyCompose(this.vat)
            // Only the tax row gets the tooltip callback.
            TextAndDutyCompose(this.tax, false, taxTooltipCb)
            TextAndDutyCompose(this.includedVat, true)
        }
    }
}
