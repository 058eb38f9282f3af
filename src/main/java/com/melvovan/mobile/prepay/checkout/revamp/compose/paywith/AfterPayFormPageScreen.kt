/*
 * Shows a form for adding or editing an AfterPay payment account: name, email and phone fields, a
 * billing-address block, the shared address form, a save button and, when editing, a delete link.
 * Two view models drive it. PayWithViewModel holds the personal fields with their errors and focus
 * requesters, and CardViewModel holds the address form, billing address and scroll effects. On
 * save, all fields are validated first. The code then either updates the existing account's
 * billing form or creates a tokenized account, dispatches a checkout action that selects the
 * account, and hides the card modal.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.RoundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.paragraphBreak
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.ToggleArea
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewState
import com.melvovan.mobile.prepay.checkout.revamp.form.FormList
import com.melvovan.mobile.prepay.checkout.revamp.form.rememberExternalFormActionHandler
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.dialog.DeletePopup
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentType

import kotlinx.coroutines.launch

/**
 * Adding mode is when accountsModel is null; otherwise the given account is edited. Nothing is
 * composed when the composition locals supply no order or no action handler. It is a ColumnScope
 * extension because FormList takes weight(1f), which fills the column's leftover height above the
 * button. The opt-in is needed for WindowInsets.isImeVisible.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColumnScope.AfterPayFormPageScreen(
    accountsModel: PaymentAccountsModel?,
    cardViewModel: CardViewModel
) {
    // viewModel() returns the PayWithViewModel kept by the nearest ViewModelStoreOwner, so its
    // state outlives recomposition and leaving this screen; the dispose effect below resets it.
    val viewModel: PayWithViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    val cardState = cardViewModel.uiState.collectAsStateWithLifecycle().value
    // Both early returns come before any effect is registered, so without an order no init,
    // collection or reset happens.
    val order = LocalOrderState.current ?: return
    // While the soft keyboard is visible, the save button and delete link are left out so the form
    // keeps the space.
    val isKeyboardOpen = WindowInsets.isImeVisible
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val orderReviewActionHandler =
        LocalOrderReviewActionHandler.current ?: return
    val billingAddressList = cardState.billingAddressList
    // isAddNew also serves as the enabled flag of the name, email and phone fields, so those
    // fields are read-only when an existing account is edited.
    val isAddNew = accountsModel == null
    var isLoading by remember { mutableStateOf(false) }
    // Account waiting for delete confirmation; the popup is shown while it is set
    var deleteAccount by remember { mutableStateOf<PaymentAccountsModel?>(null) }
    // Both texts replace the "{0}" token with the account's display name, or with nothing when the
    // name is null.
    deleteAccount?.let { account ->
        val title = stringResource(R.string.ids_txt_delete_place_holder).replace(
            "{0}", account.paymentTypeDisplayName.orEmpty()
        )
        val content = stringResource(R.string.ids_txt_delete_place_holder_content).replace(
            "{0}", account.paymentTypeDisplayName.orEmpty()
        )
        DeletePopup(
            title,
            content,
            false,
            {
                // Confirming starts the delete in CardViewModel; the popup closes only when its
                // completion callback clears deleteAccount. The handler must be a CheckoutHandler,
                // because the cast throws for any other type.
                cardViewModel.deletePayAccount(
                    account,
                    order.curDrawPaymentMethod,
                    order,
                    orderReviewActionHandler as CheckoutHandler
                ) {
                    deleteAccount = null
                }
            }
        ) {
            // Dismissing clears the pending account without deleting anything.
            deleteAccount = null
        }
    }
    // True only when adding, the billing address has at least one line, and the toggle is on. For
    // example, while editing it stays false whatever the toggle says, so the address form stays
    // enabled. When true, the address form is disabled and the read-only address summary is shown
    // instead.
    val isBillingSame by rememberUpdatedState(
        isAddNew && billingAddressList.isNullOrEmpty().not() && uiState.isBillingAndShippingTheSame
    )
    // Collects card effects for as long as this screen is composed. A failing focus request or
    // scroll is logged and does not end the collection.
    LaunchedEffect(Unit) {
        // Effect types other than ScrollToField are ignored. Focus is requested first, and the
        // scroll runs in its own coroutine, so collection does not wait for the scroll to finish.
        cardViewModel.effect.collect { effect ->
            if (effect is CardEffect.ScrollToField) {
                try {
                    effect.requester.requestFocus()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("scrollToField", e, "Checkout")
                }
                coroutineScope.launch {
                    try {
                        scrollState.scrollToItem(effect.index)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("scrollToField", e, "Checkout")
                    }
                }
            }
        }
    }
    // Disposal keeps the entered values only when the card stack's current page is the external
    // payment card form; in every other case PayWithViewModel is reset.
    DisposableEffect(Unit) {
        onDispose {
            try {
                if (CardModalEffects.cardStack?.currentPage !is CardPage.ExternalPaymentCardForm) {
                    viewModel.resetState()
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("dispose", e, "Checkout")
            }
        }
    }
    val initData = cardState.addressViewState.addressFormState
    // Keyed on the address form state, so init runs on first composition and again whenever that
    // state changes to an unequal value.
    LaunchedEffect(initData) {
        viewModel.init(order, cardState, accountsModel)
    }
    // The transparent dialog covers the screen while a save is in flight; in this code only the
    // createTokenizedAccount failure callback sets isLoading back to false.
    if (isLoading) {
        CheckoutTransparentDialog()
    }
    val actionHandler = rememberExternalFormActionHandler(
        cardViewModel,
        orderReviewActionHandler as CheckoutHandler
    )
    // The fields above the address form go in as a single lazy item at index 0; the save handler
    // scrolls to that index to show personal-field errors. ScrollToField effects use indexes of
    // this same list.
    FormList(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = scrollState,
        viewState = cardState.addressViewState,
        actionHandler = actionHandler,
        enable = !isBillingSame,
        itemsBeforeForm = {
            item {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The intro text appears only when adding, and fills in the current payment
                    // method's display name.
                    if (isAddNew) {
                        ICLText(
                            text = CMSUtils.parameterReplace(
                                stringResource(R.string.ids_lbl_add_payment_method_content),
                                cardState.curPaymentMethod?.paymentTypeDisplayName.orEmpty()
                            ),
                            modifier = Modifier.fillMaxWidth(),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyDefault.paragraphBreak()
                        )
                    }
                    val name = uiState.name.orEmpty()
                    // isAddNew is passed as the enabled flag, so the personal fields can be edited
                    // only when adding.
                    FormFieldsHolder(
                        uiState,
                        viewModel,
                        isAddNew,
                        name,
                        order
                    )
                    // Nothing about billing is shown unless the card state has a billing address.
                    // The same-as-shipping toggle is offered only when adding.
                    if (cardState.billingAddress != null) {
                        if (isAddNew) {
                            ToggleArea(
                                isSelected = uiState.isBillingAndShippingTheSame,
                                toggleText = stringResource(R.string.ids_lbl_billing_same_as_shipping),
                                onSelectChanged = {
                                    viewModel.setState { copy(isBillingAndShippingTheSame = it) }
                                }
                            )
                        }
                        // Summary card: the address name in bold, then one text per billing
                        // address line.
                        if (isBillingSame) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(ICLTokens.colors.colorBgGray, RoundedCorners8)
                                    .padding(
                                        vertical = ICLTokens.dimensions.spacingSm,
                                        horizontal = ICLTokens.dimensions.spacingMd
                                    ),
                                verticalArrangement = Arrangement.spacedBy(2.dp)
                            ) {
                                ICLText(
                                    text = cardState.displayAddressName.orEmpty(),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 4.dp)
                                        .melvovanId("external_payment_address_name"),
                                    color = ICLTokens.colors.colorTextPrimary,
                                    style = ICLTokens.typography.bodyDefaultB.paragraphBreak()
                                )
                                billingAddressList?.forEach { line ->
                                    ICLText(
                                        text = line,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .melvovanId("external_payment_address_line"),
                                        color = ICLTokens.colors.colorTextPrimary,
                                        style = ICLTokens.typography.bodySmall.paragraphBreak()
                                    )
                                }
                            }
                        } else {
                            // When the address is not copied from shipping, only this heading is
                            // shown here, and the editable address form follows in FormList.
                            ICLText(
                                text = stringResource(R.string.ids_lbl_billing_address),
                                modifier = Modifier.fillMaxWidth(),
                                style = ICLTokens.typography.bodyDefaultB
                                    .copy(color = ICLTokens.colors.colorTextPrimary)
                                    .paragraphBreak()
                            )
                        }
                    }
                }
            }
        }
    )
    // The button label does not change; isLoading only switches it to its loading look.
    if (isKeyboardOpen.not()) {
        CTALoadingButton(
            modifier = Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 0.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.ids_txt_save_and_continue),
            isLoading = isLoading,
            onClick = {
                viewModel.validateEmail()
                viewModel.validateName()
                viewModel.validateAfterPayPhone(order.curShippingCountryCode, false)
                val validation = cardState.addressViewState.validation
                cardViewModel.setState { copy(addressViewState = validation ?: addressViewState) }
                val hasError = viewModel.uiState.value.hasError
                if (viewModel.uiState.value.hasError) {
                    // The first personal-field error gets focus and the list scrolls to the top
                    // item. The return skips jumpToError, so address errors are not jumped to
                    // while a personal field is invalid. hasError is read from the live view model
                    // value, because the validations above have just updated it and the composed
                    // uiState would be stale.
                    viewModel.uiState.value.firstErrorRequester?.requestFocus()
                    coroutineScope.launch {
                        scrollState.scrollToItem(0)
                    }
                    return@CTALoadingButton
                }
                val jumpToError = cardViewModel.jumpToError()
                if (!hasError && !jumpToError) {
                    isLoading = true
                    // An existing billing address only needs its form updated
                    if (!isAddNew && cardState.billingAddress?.addressId != null) {
                        // On success the current payment account is selected through the checkout
                        // handler and the card modal is hidden; no new account object is built
                        // here.
                        viewModel.updateForm(
                            cardState.addressViewState.billingAddressRequestForm.orEmpty(),
                            cardState.billingAddress?.addressId,
                            {
                                orderReviewActionHandler.dispatch(
                                    CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                        PaymentTypeWrapper(
                                            isAccountsPay = true,
                                            accountPay = cardState.curPaymentMethodAccount
                                        )
                                    )
                                )
                                CardModalEffects.hideCardModal()
                            },
                            orderReviewActionHandler as CheckoutHandler
                        )
                        return@CTALoadingButton
                    }
                    // A new Afterpay account is tokenized with the billing request form, the
                    // optional address id, the same-as-shipping flag and the shipping country.
                    viewModel.createTokenizedAccount(
                        cardState.addressViewState.billingAddressRequestForm.orEmpty(),
                        cardState.billingAddress?.addressId,
                        uiState.isBillingAndShippingTheSame,
                        order.curShippingCountryCode,
                        orderReviewActionHandler as CheckoutHandler,
                        { response ->
                            val wrapper = PaymentTypeWrapper(
                                isAccountsPay = true,
                                accountPay = PaymentAccountsModel(
                                    accountData = AccountData(
                                        userEmail = viewModel.uiState.value.email.orEmpty(),
                                        phoneNumber = uiState.phone,
                                        country = validation?.formCountryCode
                                    ),
                                    paymentAccountId = response?.paymentAccountId,
                                    paymentType = response?.paymentType,
                                    paymentTypeDisplayName = response?.paymentTypeDisplayName
                                )
                            )
                            // newAccountPay = true marks the selection as an account created just
                            // now, unlike the update path, which leaves that flag unset.
                            orderReviewActionHandler.dispatch(
                                CheckoutAction.SelectPaymentOptionAndCheckSubscription(wrapper, newAccountPay = true)
                            )
                            CardModalEffects.hideCardModal()
                        },
                        {
                            // Failure only clears the loading state; the entered values stay, so
                            // the user can retry.
                            isLoading = false
                        },
                        PaymentType.Adyen_Afterpay
                    )
                }
            }
        )
        if (isAddNew.not()) {
            Box(modifier = Modifier.height(8.dp))
            // Tapping delete stores the edited account, which makes the confirmation popup appear
            // on the next composition.
            ICLTextButton(
                { deleteAccount = accountsModel },
                Modifier
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                false,
                colors = ICLButtonColors.outlinedWarningMinorColors,
                text = stringResource(R.string.ids_lnk_delete),
                textStyle = ICLTokens.typography.bodyDefaultB
            )
        } else {
            // In adding mode, a 20dp spacer takes the place of the delete link's bottom padding.
            Box(modifier = Modifier.height(20.dp))
        }
    }


}

/**
 * The three fields follow one pattern. Typing stores the value and clears that field's error, and
 * losing focus stores the focus flag and then validates only that field. Errors are string
 * resource ids that are resolved here. isEnabled disables all three fields and greys out the phone
 * prefix.
 */
@Composable
private fun FormFieldsHolder(
    uiState: PayWithViewState,
    viewModel: PayWithViewModel,
    isEnabled: Boolean,
    name: String,
    order: Order,
) {
    // Only the name field has top padding, which separates it from the intro text above.
    CheckoutFormTextField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        value = name,
        onValueChange = {
            viewModel.setState { copy(name = it, nameErrorMsg = null) }
        },
        focusRequester = uiState.nameFocusRequester,
        placeholder = stringResource(R.string.ids_lbl_full_name) + " *",
        label = stringResource(R.string.ids_lbl_full_name) + " *", // label 也用 hint
        enabled = isEnabled,
        error = uiState.nameErrorMsg?.let { stringResource(it) },
        onFocusChanged = {
            viewModel.setState { copy(nameFocus = it) }
            if (!it) viewModel.validateName()
        },
    )
    CheckoutFormTextField(
        modifier = Modifier.fillMaxWidth(),
        value = uiState.email.orEmpty(),
        onValueChange = {
            viewModel.setState { copy(email = it, emailErrorMsg = null) }
        },
        focusRequester = uiState.emailFocusRequester,
        placeholder = stringResource(R.string.ids_lbl_email_address) + " *",
        label = stringResource(R.string.ids_lbl_email_address) + " *",
        enabled = isEnabled,
        error = uiState.emailErrorMsg?.let { stringResource(it) },
        onFocusChanged = {
            viewModel.setState { copy(emailFocus = it) }
            if (!it) viewModel.validateEmail()
        },
    )
    // The phone field takes digits only and shows phoneHelper as a prefix. Validation uses the
    // order's shipping country code with the same false flag that the save button passes.
    CheckoutFormTextField(
        modifier = Modifier.fillMaxWidth(),
        value = uiState.phone.orEmpty(),
        onValueChange = {
            viewModel.setState { copy(phone = it, phoneErrorMsg = null) }
        },
        focusRequester = uiState.phoneFocusRequester,
        placeholder = stringResource(R.string.ids_txt_phone_number),
        label = stringResource(R.string.ids_txt_phone_number),
        prefix = {
            ICLText(
                text = uiState.phoneHelper,
                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                color = if (isEnabled) {
                    ICLTokens.colors.colorTextPrimary
                } else {
                    ICLTokens.colors.colorTextDisabled
                },
                style = ICLTokens.typography.bodyDefault
            )
        },
        enabled = isEnabled,
        error = uiState.phoneErrorMsg?.let { stringResource(it) },
        onFocusChanged = {
            viewModel.setState { copy(phoneFocus = it) }
            if (!it)
                viewModel.validateAfterPayPhone(order.curShippingCountryCode, false)
        },
        isNumeric = true
    )
}
