/*
 * Renders the card form of the pay-with card modal, both for adding a card (creditCardsItem null)
 * and for editing a saved one. Field values and error resource ids are read from
 * cardState.cardStatus. Each edit goes back to CardViewModel through a small handler object and
 * returns as a new cardState. The billing address part reuses formListScope from the address form,
 * wired to the card view model through CardFormActionHandler. Save, update and delete are sent as
 * CardEvents carrying checkoutHandler, and the delete confirmation is driven by the
 * CardModalEffects.showDeleteDialog flag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.GenericInputBox
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.formListScope
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.dialog.DeleteEffects
import com.melvovan.mobile.prepay.compose.dialog.DeletePopup
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

@Composable
fun CardFormPageScreen(
    creditCardsItem: CreditCardsItem?,
    listState: LazyListState,
    cardState: CardViewState,
    cardViewModel: CardViewModel,
    checkoutHandler: CheckoutHandler
) {
    // Each error field is a nullable string resource id. It is resolved with stringResource below,
    // and null shows no error.
    val cardStatus = cardState.cardStatus
    // Keyed on both arguments, so the adapter is rebuilt only when the view model or checkout
    // handler instance changes, not on every recomposition.
    val formActionHandler = remember(cardViewModel, checkoutHandler) {
        CardFormActionHandler(cardViewModel, checkoutHandler)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list the leftover height, which keeps the save button and delete
        // button pinned below it while the fields scroll.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The warning shows only for a saved card flagged expired; a null card or null flag
            // skips it. A null singleton adds no item.
            if (creditCardsItem?.isExpired == true) {
                ComposableSingletonsCardFormPageScreen.expiredCardWarning?.let { item(content = it) }
            }
            item {
                GenericInputBox(
                    value = cardStatus.nameOnCard,
                    onValueChange = NameOnCardChangeHandler(cardViewModel),
                    label = stringResource(R.string.ids_lbl_name_on_the_card),
                    errorText = cardStatus.nameOnCardError?.let { stringResource(it) }
                )
            }
            // The card number can be entered only for a new card. A saved card's number is never
            // shown for editing.
            if (creditCardsItem == null) {
                item {
                    // The groups add up to 4+4+4+4+3 = 19, which equals maxLength, so the grouping
                    // covers every allowed digit.
                    GenericInputBox(
                        value = cardStatus.cardNumber,
                        onValueChange = CardNumberChangeHandler(cardViewModel),
                        label = stringResource(R.string.ids_lbl_credit_card_number),
                        errorText = cardStatus.cardNumberError?.let { stringResource(it) },
                        groups = listOf(4, 4, 4, 4, 3),
                        groupSeparator = " ",
                        maxLength = 19,
                        isNumeric = true
                    )
                }
            }
            // Shown in both modes, so a saved card's expiry can still be changed. The groups 2+2
            // match maxLength 4.
            item {
                GenericInputBox(
                    value = cardStatus.expiryDate,
                    onValueChange = ExpiryDateChangeHandler(cardViewModel),
                    label = stringResource(R.string.ids_lbl_expiration_date),
                    placeholder = stringResource(R.string.ids_lbl_expiration_date_placeholder),
                    errorText = cardStatus.expiryDateError?.let { stringResource(it) },
                    groups = listOf(2, 2),
                    groupSeparator = "/",
                    maxLength = 4,
                    isNumeric = true
                )
            }
            // Only a new card takes a security code: numeric, masked as a password, at most 4
            // characters.
            if (creditCardsItem == null) {
                item {
                    GenericInputBox(
                        value = cardStatus.securityCode,
                        onValueChange = SecurityCodeChangeHandler(cardViewModel),
                        label = stringResource(R.string.ids_lbl_security_code),
                        errorText = cardStatus.securityCodeError?.let { stringResource(it) },
                        maxLength = 4,
                        isNumeric = true,
                        isPassword = true
                    )
                }
            }
            if (cardState.isCPFShown()) {
                item {
                    GenericInputBox(
                        value = cardStatus.cpf,
                        onValueChange = CpfChangeHandler(cardViewModel),
                        label = stringResource(R.string.ids_lbl_cpf_cnp),
                        errorText = cardStatus.cpfError?.let { stringResource(it) },
                        isNumeric = true
                    )
                }
            }
            // Only a new card offers saving for later.
            if (creditCardsItem == null) {
                item {
                    ToggleArea(
                        isSelected = cardStatus.saveCardForFuture,
                        toggleText = stringResource(R.string.ids_lbl_save_card_for_future),
                        onSelectChanged = SaveForFutureHandler(cardViewModel)
                    )
                }
            }
            // Always shown, but disabled when setAsDefaultPaymentEnable is false.
            item {
                ToggleArea(
                    enabled = cardStatus.setAsDefaultPaymentEnable,
                    isSelected = cardStatus.setAsDefaultPayment,
                    toggleText = stringResource(R.string.ids_lbl_set_as_default_payment),
                    onSelectChanged = SetDefaultHandler(cardViewModel)
                )
            }
            // showBillingToggle is nullable, and only an explicit true shows the toggle.
            if (cardState.showBillingToggle == true) {
                item {
                    ToggleArea(
                        enabled = cardStatus.isBillingAndShippingTheSameEnabled,
                        isSelected = cardStatus.isBillingAndShippingTheSame,
                        toggleText = stringResource(R.string.ids_lbl_billing_same_as_shipping),
                        onSelectChanged = BillingHandler(cardViewModel)
                    )
                }
            }
            // Depends only on isBillingAndShippingTheSame, not on whether the toggle is visible.
            // The heading and address fields go into this same LazyColumn, so they scroll with the
            // card fields, and their edits go through formActionHandler.
            if (!cardStatus.isBillingAndShippingTheSame) {
                ComposableSingletonsCardFormPageScreen.billingAddressHeading?.let { item(content = it) }
                formListScope(viewState = cardState.addressViewState, handler = formActionHandler)
            }
        }
        // Sits outside the list, so it stays visible. Its spinner follows the global
        // CardModalEffects.showCTALoading flag, not cardState.
        CTALoadingButton(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_txt_save_and_continue),
            isLoading = CardModalEffects.showCTALoading
        ) {
            // The mode decides the event: a new card sends SaveCard, and a saved card sends
            // UpdateCard with that item.
            if (creditCardsItem == null) {
                cardViewModel.setEvent(CardEvent.SaveCard(checkoutHandler))
            } else {
                cardViewModel.setEvent(CardEvent.UpdateCard(creditCardsItem, checkoutHandler))
            }
        }
        // A saved card can be deleted, after the shopper confirms it.
        if (creditCardsItem != null && creditCardsItem.allowDeletion != false) {
            // A null allowDeletion still shows the button; only an explicit false hides it.
            // Tapping only raises the dialog flag.
            ICLTextButton(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .melvovanId("delete"),
                onClick = { CardModalEffects.showDeleteDialog = true },
                colors = ICLButtonColors.outlinedWarningMinorColors,
                text = stringResource(R.string.ids_lnk_delete),
            )
        }
    }
    // Placed outside the Column, so the popup sits over the whole form. It needs both the flag and
    // a saved card. onDelete turns on the popup's loading and sends DeleteCard, but does not clear
    // showDeleteDialog itself; only dismissal calls hideDeleteDialog here.
    if (CardModalEffects.showDeleteDialog && creditCardsItem != null) {
        DeletePopup(
            title = stringResource(R.string.ids_lnk_delete),
            message = stringResource(R.string.ids_msg_delete_credit_card_confirmation),
            onDelete = {
                DeleteEffects.showLoading = true
                cardViewModel.setEvent(CardEvent.DeleteCard(creditCardsItem, checkoutHandler))
            },
            onDismissRequest = { CardModalEffects.hideDeleteDialog() },
        )
    }
}
