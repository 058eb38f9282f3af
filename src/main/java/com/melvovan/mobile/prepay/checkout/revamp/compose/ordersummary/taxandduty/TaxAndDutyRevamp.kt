package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.taxandduty

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.DutyAndTax
import com.melvovan.mobile.prepay.checkout.orderreview.view.TextAndDutyCompose
import com.melvovan.mobile.prepay.compose.common.GeneralToolTip
import com.melvovan.mobile.prepay.compose.common.GeneralToolTipData

/**
 * The duty and tax rows of the checkout order summary: the tax tip first, then one row per duty
 * entry. A null tax renders nothing, and rows whose entry is missing are skipped by
 * TextAndDutyCompose.
 */
@Composable
fun SetTaxAndDutyRevamp(tax: DutyAndTax?) {
    tax ?: return
    tax.taxTips?.content?.let {
        // Tax collected on delivery is shown in the discount colour, any other tip in the primary
        // colour.
        AnnotatedHtmlText(
            text = it,
            color = if (tax.taxTips?.isTaxCollectedOnDelivery == true) {
                ICLTokens.colors.colorTextErrorDiscount
            } else {
                ICLTokens.colors.colorTextPrimary
            },
            style = ICLTokens.typography.bodyDefault,
        )
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        TextAndDutyCompose(taxes = tax.dutiesAndTaxes, testTag = melvovanId("cart_order_dutyAndTax_title"))
        TextAndDutyCompose(taxes = tax.duties, testTag = melvovanId("cart_order_duties_title"))
        TextAndDutyCompose(taxes = tax.vat, testTag = melvovanId("cart_order_vat_title"))
        TextAndDutyCompose(taxes = tax.tax, testTag = melvovanId("cart_order_tax_title"))
        TextAndDutyCompose(taxes = tax.includedVat, testTag = melvovanId("cart_includedVat_title"))
    }
}

/**
 * A tooltip dialog with a title and an HTML message. It is shown while the caller keeps
 * showPopup true, and closing it sets showPopup back to false.
 */
@Composable
fun ShowToolTip(title: String, message: String, showPopup: MutableState<Boolean>) {
    GeneralToolTip(
        data = GeneralToolTipData(title = title, toolTip = message),
        onDismiss = { showPopup.value = false },
    )
}

/**
 * Inline content for text that ends in an info icon: the "imageId" key holds the icon, which
 * calls onClick when tapped (a null onClick leaves the icon without a click action).
 */
@Composable
fun inlineMap(onClick: (() -> Unit)?): Map<String, InlineTextContent> = mapOf(
    "imageId" to InlineTextContent(
        Placeholder(
            width = 20.sp,
            height = 20.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
        )
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_icl_info),
            contentDescription = "info",
            modifier = if (onClick != null) {
                Modifier.fillMaxSize().clickable { onClick() }
            } else {
                Modifier.fillMaxSize()
            },
            colorFilter = ColorFilter.tint(ICLTokens.colors.colorTextPrimary),
        )
    }
)
