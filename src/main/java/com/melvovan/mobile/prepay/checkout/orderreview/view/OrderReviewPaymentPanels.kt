package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CouponCodeDiscount

/**
 * The CVV field of a MADA card on the older order review page. Typing reports the digits (at most
 * three); an error under the field is cleared as soon as the shopper edits the CVV again.
 */
@Composable
fun MadaCvvPanelForOldUi(
    cvv: String?,
    madaErrorMessages: String?,
    creditCardId: String?,
    onMadaCvvChange: (String) -> Unit,
    updateFocus: (Boolean) -> Unit,
    onErrorCleared: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        OutlinedTextField(
            value = cvv.orEmpty(),
            onValueChange = { value ->
                val digits = value.filter { it.isDigit() }.take(3)
                if (!madaErrorMessages.isNullOrBlank()) onErrorCleared()
                onMadaCvvChange(digits)
            },
            label = { Text(stringResource(R.string.ids_lbl_security_code)) },
            singleLine = true,
            isError = !madaErrorMessages.isNullOrBlank(),
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { updateFocus(it.isFocused) }
        )
        madaErrorMessages?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                style = TextStyle(color = colorResource(R.color.ColorTextError), fontSize = 12.sp),
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * The promo-code row of the order review page: the applied codes (or the section title when none
 * applies) with a dot when a code could not be applied. A tap calls onClick; bottomSheet is the
 * slot where the page shows its promo-code sheet.
 */
@Composable
fun CheckoutPromoCodePanel(
    audienceGroup: Int,
    discounts: List<CouponCodeDiscount>,
    bottomSheet: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    val applied = discounts.filter { it.validApplied == true }
    val notApplied = discounts.any { it.validApplied != true }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.ColorBgGray))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (applied.isEmpty()) {
                Text(
                    text = stringResource(R.string.ids_cart_pp_promo_code),
                    style = TextStyle(
                        color = colorResource(R.color.ColorTextPrimary),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
            } else {
                applied.forEach {
                    Text(
                        text = "${it.couponCode.orEmpty()} ${stringResource(R.string.ids_cart_code_applied)}",
                        style = TextStyle(color = colorResource(R.color.ColorTextEmphasisTrial), fontSize = 14.sp)
                    )
                }
            }
        }
        if (notApplied) {
            Text(text = "•", style = TextStyle(color = colorResource(R.color.ColorTextEmphasisTrial), fontSize = 16.sp))
        }
    }
    bottomSheet()
}

/** The one row of the promo-code sheet when the order has no promo code. */
@Composable
fun PromoCodeEmptyItem() {
    EmptyPromoCode()
}

/** A promo code of the sheet: the code, its message, whether it applies and to how many items. */
@Composable
fun PromoCodeItem(discount: CouponCodeDiscount) {
    PromoCodeDetail(
        promoCode = discount.couponCode.orEmpty(),
        detail = discount.discountMessage.orEmpty(),
        applied = discount.validApplied ?: false,
        itemsInfo = discount.appliedToProductsCountMessage
            ?.takeIf { (discount.appliedToProductsCount ?: 0) != 0 }
            .orEmpty()
    )
}
