package com.melvovan.mobile.prepay.carticl.view.availableitemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart

import timber.log.Timber

/**
 * All inputs default to null, and a null list is treated as empty.
 */
@Composable
fun DiscountMessageSection(
    lineItemDiscounts: List<Cart.LineItemDiscount?>? = null,
    warningMessages: List<Cart.CartModel.WarningMessage?>? = null,
    trialCb: (() -> Unit)? = null,
    ineligibleReasonLinkCb: (() -> Unit)? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // 先处理有类型且有 displayName 的折扣
        val filteredLineItemDiscounts = (lineItemDiscounts ?: emptyList()).filter {
            // Items with a null type or a blank display name are dropped before rendering, so
            // every row shown below always has both a type and visible text.
            it?.discountType != null && !it.discountDisplayName.isNullOrBlank()
        }

        filteredLineItemDiscounts.forEach { lineItemDiscount ->
            val cb = if (lineItemDiscount?.discountType == CartProductDiscountType.Trial.type) {
                trialCb
            } else {
                null
            }

            // The logged count is the filtered list size, repeated on each row, not the row's
            // index.
            Timber.i("DiscountMessageSection item: ${filteredLineItemDiscounts.size}, name=${lineItemDiscount?.discountDisplayName},amount=${lineItemDiscount?.formattedAmount}")

            LineItemDiscountDetail(
                lineItemDiscount?.discountDisplayName ?: "",
                lineItemDiscount?.formattedAmount ?: "",
                cb
            )
        }

        // 使用 WarningMessage 构建提示信息
        val warnings = warningMessages?.filterNotNull() ?: emptyList()
        // Null entries in the warning list are removed first, so a list of only nulls renders
        // nothing.
        if (warnings.isNotEmpty()) {
            warnings.forEach { message ->
                val hasIneligibleReasonText = !message.ineligibleReason?.text.isNullOrBlank()
                // A warning with non-blank ineligible reason text uses the section that takes the
                // link callback; otherwise the plain section is used.
                if (hasIneligibleReasonText) {
                    WarningMessageInEligibleSection(message, ineligibleReasonLinkCb)
                } else {
                    WarningMessageSection(message)
                }
            }
        }
    }
}

@Composable
fun WarningMessageSection(message: Cart.CartModel.WarningMessage) {
    Row(
        modifier = Modifier.heightIn(min = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ICLText(
            text = "${message.displayCode} ${message.warningMsg}",
            modifier = Modifier.id("com.melvovan:id/product_card_warning_message"),
            style = TextStyle(
                color = colorResource(id = R.color.ColorTextSecondary),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                lineHeight = 16.sp
            )
        )
    }
}
