package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getLogoData
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getPaymentPromoBannerMessage
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel

/**
 * Lays out the selected payment option: its logo, nickname, zero note, add-and-edit link and warnings.
 */
@Composable
private fun SelectedPaymentOption(modifier: Modifier, model: PaymentMethodModel) {
    val actionHandler = LocalOrderReviewActionHandler.current
    val orderState = LocalOrderState.current

    // The outer column ignores the passed modifier; that modifier is applied to the row and the
    // warning column instead.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Box stacks the row and an overlay of the same size, so the edit link can sit at the
        // top end with its own click target while the row keeps its space.
        Box {
            // The empty debounced click handler makes the whole row consume taps without acting;
            // only the inner column and the edit link run actions.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickableWithDebounce { }
                    .padding(horizontal = ICLTokens.dimensions.spacingMd),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
                verticalAlignment = Alignment.Top
            ) {
                // The radio button is always selected and its click is a no-op, because this
                // composable only draws the option that is already chosen.
                CustomRadioButton2(
                    selected = true,
                    onClick = { },
                    modifier = Modifier.padding(top = ICLTokens.dimensions.spacingSm)
                )
                Column(
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm)
                        .weight(1f)
                ) {
                    PaymentOptionLogoAndName(
                        logoUrl = model.getLogoData().svgUrl,
                        label = model.paymentTypeDisplayName,
                        selected = true
                    )

                    // Tapping the nickname area reports the tapped option; singleClickable keeps a
                    // double tap from firing the action twice.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .singleClickable {
                                actionHandler.onPaymentOptionClick(model)
                            }
                            .padding(vertical = ICLTokens.dimensions.spacingXs)
                    ) {
                        val gcModel = orderState.selectedPaymentType.accountPay

                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The account-pay logo only shows when the account payment type passes
                            // isAlipayKonbini; for any other type, or when accountPay is null,
                            // only the nickname is shown.
                            if (orderState.selectedPaymentType.accountPay?.paymentType?.let { isAlipayKonbini(it) } == true) {
                                AsyncImage(
                                    model = model.getAccountPayLogo(gcModel).orEmpty(),
                                    contentDescription = "svg",
                                    imageLoader = AppImageLoader[LocalContext.current],
                                    modifier = Modifier
                                        .padding(1.dp)
                                        .width(36.dp)
                                        .height(24.dp)
                                )
                            }

                            // A null account or a blank nickname yields no text at all rather than
                            // an empty line, so the row keeps its height.
                            val text = gcModel?.getDisplayNickName().orEmpty()
                            if (text.isNotBlank()) {
                                ICLText(
                                    text = text,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = ICLTokens.typography.bodySmall.copy(
                                        color = ICLTokens.colors.colorTextPrimary
                                    )
                                )
                            }
                        }

                        // The zero note gets the order total, or an empty value when there is no
                        // review model yet.
                        if (orderState.shouldShowZeroNoteOnSelectedPayment()) {
                            ZeroNote(orderState.orderReviewModel?.total.orEmpty(), Modifier)
                        }
                    }
                }
                // Invisible copy of the edit link that reserves its space in the row
                ICLText(
                    text = stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .graphicsLayer { alpha = 0f }
                        .padding(top = 2.dp)
                        .heightIn(min = 48.dp)
                        .widthIn(max = 80.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextLink
                    )
                )
            }
            Box(
                modifier = Modifier.matchParentSize()
            ) {
                // Real, tappable edit link drawn over the row's right edge; the box matches the
                // parent size, so this link adds no height of its own and relies on the invisible
                // copy in the row for its space. Its top padding is the copy's 2.dp plus the
                // spacingSm that the radio button and text column use, so both line up.
                ICLText(
                    text = stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .singleClickable { actionHandler.onPaymentOptionEdit(model) }
                        .padding(
                            top = 2.dp + ICLTokens.dimensions.spacingSm,
                            end = ICLTokens.dimensions.spacingMd
                        )
                        .fillMaxHeight()
                        .widthIn(max = 80.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ICLTokens.typography.bodySmall.copy(
                        color = ICLTokens.colors.colorTextLink
                    )
                )
            }
        }
        // The missing-billing-address error appears only when noBillingAddress is set; its 48.dp
        // start inset lines it up with the text after the radio button, and the spacer after it is
        // added only with the box.
        orderState.noBillingAddress?.let {
            InfoBox(
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp)
                    .fillMaxWidth(),
                text = it.errorMessage.orEmpty(),
                style = InfoBoxDefaults.error
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The warning column shares the 48.dp start inset so the promo banner message lines up
        // under the option text; WarningMessageView gets a null message when there is no review
        // model.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 48.dp, end = ICLTokens.dimensions.spacingMd),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            horizontalAlignment = Alignment.Start
        ) {
            WarningMessageView(orderState.orderReviewModel?.getPaymentPromoBannerMessage())
        }
    }
}
