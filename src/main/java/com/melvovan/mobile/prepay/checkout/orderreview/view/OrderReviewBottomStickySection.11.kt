package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutyAndTax

@Composable
fun ThankyouPageSetTaxAndDuty(
    tax: DutyAndTax?,
) {
    // Base style for the tip text; both branches copy it and override only the weight.
    val taxStyle = TextStyle(
        color = colorResource(id = R.color.ColorTextPrimary),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
    )


    // A null tax renders nothing at all, neither the tip nor any of the rows.
    val dutiesObject = tax ?: return
    val tips = dutiesObject.taxTips
    val content = tips?.content
    // The tip text is optional; the duty and tax rows below are shown either way.
    if (content != null) {
        // A null flag counts as false, so the tip then falls back to the bold primary style.
        if (tips?.isTaxCollectedOnDelivery ?: false) {
            // Tax collected on delivery is shown in the error/discount colour at normal weight
            // instead of bold.
            AnnotatedHtmlText(
                html = content,
                color = colorResource(id = R.color.ColorTextErrorDiscount),
                style = taxStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }else{
            AnnotatedHtmlText(
                html = content,
                color = colorResource(id = R.color.ColorTextPrimary),
                style = taxStyle.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    }

    // The tip sits outside this Column, so the 4dp spacing applies only between the rows below,
    // which keep this fixed order.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {

        ThankyouPageTextAndDutyCompose(
            dutiesObject.dutiesAndTaxes,
            melvovanId("cart_order_dutyAndTax_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.duties,
            melvovanId("cart_order_duties_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.vat,
            melvovanId("cart_order_vat_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.tax,
            melvovanId("cart_order_tax_title")
        )

        ThankyouPageTextAndDutyCompose(
            dutiesObject.includedVat,
            melvovanId("cart_includedVat_title")
        )
    }
}
