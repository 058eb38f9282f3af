package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutyAndTax

fun Modifier.clickableWithDebounce(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    debounceTimeMillis: Long = 1000L,
    onClick: () -> Unit
): Modifier = composed {
    // Kept across recompositions and not keyed on onClick, so swapping the handler does not reset
    // the debounce window.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // Ignores clicks that arrive within debounceTimeMillis of the last accepted one
    val debouncedOnClick = remember(debounceTimeMillis, onClick) {
        {
            // Wall-clock time. If the clock moves backwards, the difference goes negative and
            // clicks are dropped until it passes the last accepted time plus the window.
            val currentTime = System.currentTimeMillis()
            // Strict comparison, so with the default 1000 ms a click at t+1000 is dropped and one
            // at t+1001 is accepted. lastClickTime starts at 0, so the first click always passes.
            // Only accepted clicks restart the window.
            if (currentTime - lastClickTime > debounceTimeMillis) {
                lastClickTime = currentTime
                onClick()
            }
            // Makes the lambda return Unit, matching clickable's onClick type.
            Unit
        }
    }
    this.clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = debouncedOnClick
    )
}

@Composable
fun SetTaxAndDuty(tax: DutyAndTax?, onClick: (() -> Unit)? = null) {
    val priceTypography = TextStyle(
        color = colorResource(R.color.ColorTextPrimary),
        fontSize = 14.sp,
        fontWeight = FontWeight(700),
        lineHeight = 20.sp
    )

    // A null tax renders nothing.
    tax?.let { tax ->
        tax.taxTips?.content?.let {
            // A null flag counts as false and gets the bold primary style.
            if (tax.taxTips?.isTaxCollectedOnDelivery ?: false) {
                AnnotatedHtmlText(
                    text = it, color = colorResource(
                        R.color.ColorTextErrorDiscount
                    ), style = priceTypography.copy(fontSize = 16.sp, fontWeight = FontWeight(400))
                )
            } else {
                AnnotatedHtmlText(
                    text = it, color = colorResource(
                        R.color.ColorTextPrimary
                    ), style = priceTypography.copy(fontSize = 16.sp, fontWeight = FontWeight(700))
                )
            }
        }

        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            TextAndDutyCompose(
                duty = tax.dutiesAndTaxes,
                testTag = melvovanId("cart_order_dutyAndTax_title")
            )
            TextAndDutyCompose(
                duty = tax.duties,
                testTag = melvovanId("cart_order_duties_title")
            )
            TextAndDutyCompose(
                duty = tax.vat,
                testTag = melvovanId("cart_order_vat_title")
            )
            // Only the tax row receives onClick.
            TextAndDutyCompose(
                duty = tax.tax,
                onClick = onClick,
                testTag = melvovanId("cart_order_tax_title")
            )
            TextAndDutyCompose(
                duty = tax.includedVat,
                testTag = melvovanId("cart_includedVat_title")
            )
        }
    }
}
