/*
 * Renders the Tamara payment form in a checkout column, either for adding a new account
 * (accountsModel is null) or for editing an existing one. It reads two state streams:
 * PayWithViewModel holds the phone, email and billing-toggle state, and CardViewModel holds the
 * billing address and form state. The address form, with phone, email and billing-address header
 * items above it, sits in a FormList that shares one LazyListState with the scroll effect and the
 * save button. The save button validates both view models, then tokenizes a new account or updates
 * an existing one's address. On success it dispatches a payment selection and hides the card
 * modal.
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

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.composables.paragraphBreak
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderState
import com.melvovan.mobile.prepay.checkout.revamp.LocalOrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.page.CheckoutFormTextField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.ToggleArea
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardPage
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel.PayWithViewModel
import com.melvovan.mobile.prepay.checkout.revamp.form.rememberExternalFormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.form.FormList
import com.melvovan.mobile.prepay.compose.common.CTALoadingButton
import com.melvovan.mobile.prepay.compose.common.CheckoutTransparentDialog
import com.melvovan.mobile.prepay.compose.dialog.DeletePopup
import com.melvovan.mobile.prepay.payment.paymentmethod.model.AccountData
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentType

import kotlinx.coroutines.launch

/**
 * Extends ColumnScope so FormList can take weight(1f) and fill the height left after the save
 * button and the spacers below it.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
fun ColumnScope.TamaraFormPageScreen(
    accountsModel: PaymentAccountsModel?,
    cardViewModel: CardViewModel
) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so other screens
    // under that owner can see the same pay-with state.
    val payWithViewModel: PayWithViewModel = viewModel()
    // Both states are read as plain values at each recomposition, so lambdas created here capture
    // the values from the composition that built them, not later updates.
    val viewState = payWithViewModel.uiState.collectAsStateWithLifecycle().value
    val cardViewState = cardViewModel.uiState.collectAsStateWithLifecycle().value
    // With no order or no action handler in the composition locals, the function returns before
    // drawing anything or starting any effect.
    val order = LocalOrderState.current ?: return
    // True while the soft keyboard is shown; the save and delete buttons at the bottom are hidden
    // during that time.
    val isKeyboardOpen = WindowInsets.isImeVisible
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val orderActionHandler = LocalOrderReviewActionHandler.current ?: return
    val billingAddressLines = cardViewState.billingAddressList
    // A null accountsModel means a new Tamara account is being added. A non-null one means an
    // existing account is being edited: phone and email are disabled, the intro texts are hidden
    // and a delete button appears.
    val isNewPaymentMethod = accountsModel == null
    // True only when adding a new method, billing address lines exist and the "same as shipping"
    // toggle is on. For an existing account it is always false, so the address section stays
    // visible.
    val isBillingAddressSame = rememberUpdatedState(
        isNewPaymentMethod && !billingAddressLines.isNullOrEmpty() && viewState.isBillingAndShippingTheSame
    )

    // Keyed on Unit, so one collector runs for the whole time this screen is composed. runCatching
    // stops any exception from the effect flow from reaching the composition, and collection ends
    // when one occurs.
    LaunchedEffect(Unit) {
        runCatching {
            cardViewModel.effect.collect {
                // Only ScrollToField is handled here; every other CardEffect is ignored by this
                // screen.
                when (it) {
                    is CardEffect.ScrollToField -> {
                        // scrollToItem suspends, so it runs in the remembered scope instead of
                        // blocking the effect collector. Focus is requested after the item is
                        // scrolled into view.
                        coroutineScope.launch {
                            // The item must be laid out before its focus requester can take focus,
                            // so the scroll is awaited first.
                            scrollState.scrollToItem(it.index)
                            // Any exception from requestFocus is swallowed, so a requester that
                            // cannot take focus does not cancel the launched job.
                            runCatching { it.requester.requestFocus() }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    // The address form state is the effect key below, so any new form state from CardViewModel
    // triggers a fresh init.
    val addressFormState = cardViewState.addressViewState.addressFormState
    LaunchedEffect(addressFormState) {
        // Seeds PayWithViewModel from the order, the current card state and the account being
        // edited, always with the Tamara payment type.
        payWithViewModel.init(order, cardViewState, accountsModel, PaymentType.Checkoutcom_Tamara)
    }

    // Runs only when this screen leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            try {
                // State is kept when the card stack has moved on to ExternalPaymentCardForm; for
                // any other current page, or a null stack, the pay-with state is reset.
                if (CardModalEffects.cardStack?.currentPage !is CardPage.ExternalPaymentCardForm) {
                    payWithViewModel.resetState()
                }
            } catch (e: Exception) {
                // Exceptions during disposal are reported with the "dispose" and "Checkout" tags
                // instead of being thrown.
                HandleExceptionUtils.handleException("dispose", e, "Checkout")
            }
        }
    }

    // Non-null while the delete confirmation is open; the delete button sets it to accountsModel,
    // and closing or finishing the delete clears it.
    var curPaymentMethod by remember { mutableStateOf<PaymentAccountsModel?>(null) }
    val actionHandler = LocalOrderReviewActionHandler.current ?: return
    // Drives both the save button's spinner and the transparent overlay. It is set to true once
    // validation passes and reset here only by the tokenization fail callback.
    val isDeleteLoading = remember { mutableStateOf(false) }
    // Copied into a local so the smart cast to non-null holds inside the popup's lambdas.
    val ds = curPaymentMethod
    if (ds != null) {
        // The "{0}" placeholder in title and message is replaced with the account's display name,
        // or with an empty string when there is none.
        DeletePopup(
            title = stringResource(R.string.ids_txt_delete_place_holder)
                .replace("{0}", ds.paymentTypeDisplayName ?: ""),
            message = stringResource(R.string.ids_txt_delete_place_holder_content)
                .replace("{0}", ds.paymentTypeDisplayName ?: ""),
            onDelete = {
                cardViewModel.deletePayAccount(
                    ds,
                    order.curDrawPaymentMethod,
                    order,
                    actionHandler
                ) {
                    // Clearing the target after deletion closes the popup on the next
                    // recomposition.
                    curPaymentMethod = null
                }
            },
            onDismissRequest = { curPaymentMethod = null }
        )
    }

    if (isDeleteLoading.value) {
        // Shown while a save request is in flight.
        CheckoutTransparentDialog()
    }

    // Connects the form's actions to CardViewModel and to the order-review handler, so field edits
    // update the card state.
    val formActionHandler = rememberExternalFormActionHandler(
        viewModel = cardViewModel,
        handler = orderActionHandler
    )
    // The billing address fields are hidden only for a non-pickup order with isBillingAddressSame
    // true. For example, a new home-delivery method with the toggle on shows the summary card
    // instead, while a pickup order keeps the fields.
    FormList(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        state = scrollState,
        viewState = cardViewState.addressViewState,
        actionHandler = formActionHandler,
        isAddressSectionVisible = !(isBillingAddressSame.value && !order.isPickup),
        itemsBeforeForm = {
            item {
                // All header content sits in one lazy item at index 0, so scrolling to item 0
                // brings the phone and email fields into view.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    if (isNewPaymentMethod) {
                        ICLText(
                            text = stringResource(R.string.ids_txt_tamara_payment_shared_v2),
                            modifier = Modifier.fillMaxWidth(),
                            color = ICLTokens.colors.colorTextPrimary,
                            style = ICLTokens.typography.bodyDefault
                        )
                    }

                    // Phone entry: typing clears the previous error, and validation runs only when
                    // the focus callback reports false.
                    CheckoutFormTextField(
                        value = viewState.phone ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        focusRequester = viewState.phoneFocusRequester,
                        label = "${stringResource(R.string.ids_txt_phone_number)} *",
                        placeholder = "${stringResource(R.string.ids_txt_phone_number)} *",
                        onValueChange = { payload ->
                            payWithViewModel.setState { copy(phoneErrorMsg = null, phone = payload) }
                        },
                        onFocusChanged = { isValid ->
                            payWithViewModel.setState { copy(phoneFocus = isValid) }
                            if (!isValid) {
                                // Phone validation depends on the order's current shipping country
                                // code.
                                payWithViewModel.validatePhone(order.curShippingCountryCode)
                            }
                        },
                        error = viewState.phoneErrorMsg?.let { stringResource(it) },
                        prefix = {
                            ICLText(
                                text = viewState.phoneHelper,
                                modifier = Modifier.padding(
                                    start = 16.dp,
                                    end = 12.dp
                                ),
                                color = if (isNewPaymentMethod) ICLTokens.colors.colorTextPrimary else ICLTokens.colors.colorTextDisabled,
                                style = ICLTokens.typography.bodyDefault
                            )
                        },
                        enabled = isNewPaymentMethod,
                        isNumeric = true
                    )
                    // Email entry follows the same rule as phone: edits clear the error, and
                    // validateEmail runs when the focus flag turns false.
                    CheckoutFormTextField(
                        value = viewState.email ?: "",
                        modifier = Modifier
                            .fillMaxWidth(),
                        focusRequester = viewState.emailFocusRequester,
                        label = "${stringResource(R.string.ids_lbl_email_address)} *",
                        placeholder = "${stringResource(R.string.ids_lbl_email_address)} *",
                        onValueChange = { payload ->
                            payWithViewModel.setState { copy(emailErrorMsg = null, email = payload) }
                        },
                        onFocusChanged = { isValid ->
                            payWithViewModel.setState { copy(emailFocus = isValid) }
                            if (!isValid) {
                                payWithViewModel.validateEmail()
                            }
                        },
                        error = viewState.emailErrorMsg?.let { stringResource(it) },
                        enabled = isNewPaymentMethod
                    )
                    if (isNewPaymentMethod) {
                        // The display name of the payment method in the card state fills the
                        // parameter in the add-payment-method text, or an empty string when there
                        // is none.
                        ICLText(
                            text = CMSUtils.parameterReplace(
                                stringResource(R.string.ids_lbl_add_payment_method_content),
                                cardViewState.curPaymentMethod?.paymentTypeDisplayName ?: ""
                            ),
                            style = ICLTokens.typography.bodyDefault.paragraphBreak(),
                            modifier = Modifier.fillMaxWidth(),
                            color = ICLTokens.colors.colorTextPrimary
                        )
                    }

                    // The whole billing block, toggle and either summary or header, is skipped
                    // when the card state has no billing address.
                    if (cardViewState.billingAddress != null) {
                        if (isNewPaymentMethod) {
                            // Only home orders get a working toggle bound to
                            // isBillingAndShippingTheSame; other orders always show it unselected.
                            if (order.isHome) {
                                ToggleArea(
                                    isSelected = viewState.isBillingAndShippingTheSame,
                                    toggleText = stringResource(R.string.ids_lbl_billing_same_as_shipping)
                                ) {
                                    payWithViewModel.setState { copy(isBillingAndShippingTheSame = it) }
                                }
                            } else {
                                ToggleArea(
                                    false,
                                    isSelected = false,
                                    toggleText = stringResource(R.string.ids_lbl_billing_same_as_shipping)
                                ) {
                                    payWithViewModel.setState { copy(isBillingAndShippingTheSame = it) }
                                }
                            }
                        }
                        // The summary card replaces the form only for home orders; in every other
                        // case the plain "billing address" header is shown above the form fields.
                        if (isBillingAddressSame.value && order.isHome) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        ICLTokens.colors.colorBgGray,
                                        roundedCorners8
                                    )
                                    .padding(
                                        horizontal = ICLTokens.dimensions.spacingMd,
                                        vertical = ICLTokens.dimensions.spacingSm
                                    ),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                ICLText(
                                    modifier = Modifier
                                        .padding(bottom = 4.dp)
                                        .melvovanId("external_payment_address_name"),
                                    text = cardViewState.displayAddressName ?: "",
                                    style = ICLTokens.typography.bodyDefaultB.paragraphBreak(),
                                    color = ICLTokens.colors.colorTextPrimary
                                )
                                // Each billing address line is shown as its own text row; a null
                                // list draws no rows.
                                billingAddressLines?.forEach { addrLine ->
                                    ICLText(
                                        modifier = Modifier.melvovanId("external_payment_address_line"),
                                        text = addrLine,
                                        style = ICLTokens.typography.bodySmall.paragraphBreak(),
                                        color = ICLTokens.colors.colorTextPrimary
                                    )
                                }
                            }
                        } else {
                            ICLText(
                                text = stringResource(R.string.ids_lbl_billing_address),
                                style = ICLTokens.typography.bodyDefaultB.copy(color = ICLTokens.colors.colorTextPrimary).paragraphBreak(),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    )
    // The save button and the bottom spacer or delete link are left out of the composition while
    // the keyboard is open.
    if (!isKeyboardOpen) {
        // Save flow: validate phone and email, copy the address validation into the card state,
        // stop on any error, and otherwise start the tokenize or update request.
        CTALoadingButton(
            modifier = Modifier
                .padding(top = 16.dp, start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            onClick = {
                payWithViewModel.validateEmail()
                payWithViewModel.validatePhone(order.curShippingCountryCode)
                val currentValidation = cardViewState.addressViewState.validation
                cardViewModel.setState {
                    // When validation is null, the existing addressViewState is kept, so the copy
                    // changes nothing.
                    copy(addressViewState = currentValidation ?: addressViewState)
                }

                val curPayWithViewState = payWithViewModel.uiState.value
                val hasAddressError = curPayWithViewState.hasError
                val addressHasError = payWithViewModel.uiState.value.hasError
                if (addressHasError) {
                    // Focuses the first invalid pay-with field and scrolls to the header item that
                    // holds it before stopping.
                    curPayWithViewState.firstErrorRequester?.requestFocus()
                    coroutineScope.launch { scrollState.scrollToItem(0) }
                    return@CTALoadingButton
                }
                if (cardViewModel.jumpToError() || hasAddressError) {
                    // A true result from cardViewModel.jumpToError stops the save before any
                    // request is made.
                    return@CTALoadingButton
                }

                isDeleteLoading.value = true

                if (isNewPaymentMethod) {
                    // New account path: the billing form, address id and toggle are tokenized into
                    // a Tamara account. The new account is built from the response, the entered
                    // phone and the validated form country.
                    payWithViewModel.createTokenizedAccount(
                        form = cardViewState.addressViewState.billingAddressRequestForm.orEmpty(),
                        addressId = cardViewState.billingAddress?.addressId,
                        isSameWithShippingAddress = viewState.isBillingAndShippingTheSame,
                        countryCode = order.curShippingCountryCode,
                        handler = actionHandler,
                        success = { tokenizedResp ->
                            val updateAccountData =
                                PaymentAccountsModel(
                                    paymentAccountId = tokenizedResp?.paymentAccountId,
                                    paymentType = tokenizedResp?.paymentType,
                                    paymentTypeDisplayName = tokenizedResp?.paymentTypeDisplayName,
                                    accountData = AccountData(
                                        phoneNumber = viewState.phone,
                                        country = currentValidation?.formCountryCode
                                    )
                                )
                            actionHandler.dispatch(
                                CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                    PaymentTypeWrapper(
                                        accountPay = updateAccountData,
                                        isAccountsPay = true
                                    ),
                                    newAccountPay = true
                                )
                            )
                            CardModalEffects.hideCardModal()
                        },
                        fail = {
                            isDeleteLoading.value = false
                        },
                        paymentType = PaymentType.Checkoutcom_Tamara
                    )
                } else {
                    // Existing account without a billing address id: an address is created first,
                    // and its returned id is written into the account data before selection.
                    if (cardViewState.billingAddress?.addressId == null) {
                        payWithViewModel.createAddressAndUpdateAccount(
                            form = cardViewState.addressViewState.billingAddressRequestForm.orEmpty(),
                            onSuccess = { id ->
                                actionHandler.dispatch(
                                    CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                        PaymentTypeWrapper(
                                            accountPay = cardViewState.curPaymentMethodAccount?.copy(
                                                accountData = cardViewState.curPaymentMethodAccount.accountData?.copy(
                                                    addressId = id
                                                )
                                            ),
                                            isAccountsPay = true
                                        )
                                    )
                                )
                                CardModalEffects.hideCardModal()
                            },
                            handler = orderActionHandler,
                            paymentAccountsModel = cardViewState.curPaymentMethodAccount,
                            countryCode = order.curShippingCountryCode
                        )
                    } else {
                        // Existing account that already has an address id: that address is updated
                        // in place, and the account is then selected unchanged.
                        payWithViewModel.updateForm(
                            form = cardViewState.addressViewState.billingAddressRequestForm.orEmpty(),
                            addressId = cardViewState.billingAddress?.addressId,

                            onSuccess = {
                                actionHandler.dispatch(
                                    CheckoutAction.SelectPaymentOptionAndCheckSubscription(
                                        PaymentTypeWrapper(
                                            accountPay = cardViewState.curPaymentMethodAccount,
                                            isAccountsPay = true
                                        )
                                    )
                                )
                                CardModalEffects.hideCardModal()
                            },
                            handler = orderActionHandler
                        )
                    }
                }
            },
            text = stringResource(R.string.ids_txt_save_and_continue),
            id = melvovanId("saveAndContinue"),
            isLoading = isDeleteLoading.value
        )

        // New methods get only bottom spacing; existing accounts also get the delete link.
        if (isNewPaymentMethod) {
            Box(modifier = Modifier.height(20.dp))
        } else {
            Box(modifier = Modifier.height(8.dp))
            // Tapping delete does not delete directly; it sets curPaymentMethod, which opens the
            // confirmation popup above.
            ICLTextButton(
                onClick = {
                    curPaymentMethod = accountsModel
                },
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    )
                    .fillMaxWidth(),
                false,
                text = stringResource(R.string.ids_lnk_delete),
                testId = melvovanId("delete"),
                textStyle = ICLTokens.typography.bodyDefaultB,
                colors = ICLButtonColors.outlinedWarningMinorColors
            )
        }
    }
}
