package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.localOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.localOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.CardErrorData
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getPaymentPromoBannerMessage
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

@Composable
private fun SelectedCreditCartItem(
    modifier: Modifier,
    item: CreditCardsItem,
    label: String,
    data: CardErrorData? = null,
    tag: String? = null,
) {
    val handler = localOrderReviewActionHandler.current
    val order = localOrderState.current
    Column {
        Box {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = modifier
                    .fillMaxWidth()
                    // The card is already selected, so a click on the row does nothing
                    .clickableWithDebounce {

                    }
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                    ),
                horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
            ) {
                // Always shown as selected; the empty onClick is remembered so a new lambda is not
                // created on each recomposition.
                CustomRadioButton2(
                    selected = true,
                    onClick = remember {
                        { }
                    },
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm),
                )
                // Weight 1f lets this column take all width left after the radio button and the
                // reserved link space, so long card names wrap instead of pushing the link out.
                Column(
                    modifier = Modifier
                        .padding(top = ICLTokens.dimensions.spacingSm)
                        .weight(1f),
                ) {
                    // Header line for the card option, separate from the clickable line below that
                    // opens the card list.
                    PaymentOptionLogoAndName(
                        icon = R.drawable.checkout_redesign_credit_card_icon,
                        displayInfo = stringResource(id = R.string.ids_txt_card_payment),
                        required = true,
                    )

                    // Prefer the card from the current order state over the passed item, so the
                    // shown name and digits follow the latest wrapper data; when no card with the
                    // same creditCardId is found, the passed item is used as is.
                    val creditCard =
                        order.payWithData.paymentWrapper?.creditCards?.find { it.creditCardId == item.creditCardId }
                            ?: item

                    // Tapping the card name opens the card list, the same action as the
                    // add-and-edit link in the overlay.
                    PaymentOptionLogoAndName(
                        modifier = Modifier
                            .fillMaxWidth()
                            .singleClickable {
                                handler.dispatch(CheckoutAction.ShowCardList)
                            }
                            .padding(vertical = ICLTokens.dimensions.spacingXs),
                        name = label,
                        displayInfo = creditCard.displayNameAndDigits(),
                        showChangeOption = true,
                    )
                }
                // Invisible copy of the link text that reserves its space in the row
                ICLText(
                    stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .graphicsLayer { alpha = 0f }
                        .padding(top = 5.dp + ICLTokens.dimensions.spacingSm)
                        .heightIn(min = 48.dp)
                        .widthIn(max = 80.dp),
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // Overlay sized to the Row by matchParentSize, so it adds no height of its own; the
            // visible link is drawn here at TopEnd and stays clickable even though the Row beneath
            // has its own click handler.
            Box(modifier = Modifier.matchParentSize()) {
                ICLText(
                    stringResource(R.string.ids_lbl_add_and_edit),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .singleClickable {
                            handler.dispatch(CheckoutAction.ShowCardList)
                        }
                        .padding(
                            top = 5.dp + ICLTokens.dimensions.spacingSm,
                            end = ICLTokens.dimensions.spacingMd
                        )
                        .fillMaxHeight()
                        .widthIn(max = 80.dp),
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

        // The Mada CVV field and its error are shown only when the order state asks for them; the
        // error text is skipped when null or blank.
        if (order.showMadaCvv()) {
            MadaCvvComponent(
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                creditCardId = item.creditCardId
            )
            if (!order.madaCVVErrorMessage.isNullOrBlank()) {
                ICLText(
                    text = order.madaCVVErrorMessage,
                    style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                    modifier = Modifier
                        .padding(start = 48.dp, end = 16.dp)
                )
            }
        }

        // The verify, expiry and billing errors each dispatch RequestRemovePayment with this card
        // and the tag, so the fix-up flow for all three starts from removing the payment; tag may
        // be null.
        if (data?.verifyError == true) {
            InfoBox(
                text = stringResource(id = R.string.ids_reenter_cc_number_prompt),
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                infoBoxProperties = InfoBoxDefaults.error,
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_btn_verify_card_number),
                    modifier = Modifier
                        .clickableWithDebounce {
                            handler.dispatch(
                                CheckoutAction.RequestRemovePayment(
                                    paymentOptionName = tag,
                                    creditCard = item
                                )
                            )
                        }
                        .melvovanId("credit_card_re_enter"),
                    style = ICLTokens.typography.bodySmallB,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // Expiry error box; its link dispatches the same removal request as the verify error, only
        // the text and test id differ.
        if (data?.expireError == true) {
            InfoBox(
                text = stringResource(id = R.string.ids_text_update_expiry_date),
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                infoBoxProperties = InfoBoxDefaults.error,
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_lbl_update_expiry_date),
                    modifier = Modifier
                        .clickableWithDebounce {
                            handler.dispatch(
                                CheckoutAction.RequestRemovePayment(
                                    paymentOptionName = tag,
                                    creditCard = item
                                )
                            )
                        }
                        .melvovanId("credit_card_expiry"),
                    style = ICLTokens.typography.bodySmallB,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // The billing error also needs order.notHideBillingError; the order's own missBillingError
        // message wins over the default string when present.
        if (data?.billingError == true && order.notHideBillingError) {
            InfoBox(
                text = order.missBillingError
                    ?: stringResource(id = R.string.ids_reenter_billing_information),
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                infoBoxProperties = InfoBoxDefaults.error,
            ) {
                ICLText(
                    text = stringResource(id = R.string.ids_txt_go_to_billing_address_book),
                    modifier = Modifier
                        .clickableWithDebounce {
                            handler.dispatch(
                                CheckoutAction.RequestRemovePayment(
                                    paymentOptionName = tag,
                                    creditCard = item
                                )
                            )
                        }
                        .melvovanId("credit_card_missing_billing_address"),
                    style = ICLTokens.typography.bodySmallB,
                    textDecoration = TextDecoration.Underline
                )
            }
        }

        // The message comes from the first checkout error whose code matches
        // OR_CREDIT_CARD_INVALID; when none matches, the box is still shown with empty text.
        if (data?.notValidError == true) {
            val errorMessage = order.orderReviewModel?.checkoutErrors?.find {
                it?.errorCode == CheckoutErrorCode.OR_CREDIT_CARD_INVALID.code
            }?.errorMessage
            InfoBox(
                text = errorMessage ?: "",
                modifier = Modifier
                    .padding(start = 48.dp, end = 16.dp, bottom = ICLTokens.dimensions.spacingSm)
                    .fillMaxWidth(),
                infoBoxProperties = InfoBoxDefaults.error,
            )
        }

        // Uses the caller's modifier again, as the Row above does, so any modifier passed in is
        // applied to both.
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingSm),
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 48.dp, end = ICLTokens.dimensions.spacingMd)
        ) {
            // Promo banner message may be null when there is no order review model.
            WarningMessageView(order.orderReviewModel?.getPaymentPromoBannerMessage())
        }

        // The zero note falls back to an empty total when the order review model or its total is
        // null.
        if (order.shouldShowZeroNoteOnSelectedPayment()) {
            Box(modifier = Modifier
                .padding(start = 48.dp, top = 0.dp, end = 16.dp)
                .fillMaxWidth()
            ) {
                ZeroNote(order.orderReviewModel?.total ?: "")
            }
        }
    }
}
