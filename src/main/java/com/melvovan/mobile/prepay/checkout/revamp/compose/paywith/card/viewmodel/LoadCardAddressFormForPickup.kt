/*
 * Prepares the billing address part of the card form for a pickup order. It builds a billing
 * request from the current order status and the given address. It fetches a billing address only
 * for a new card (creditCardsItem null); when editing, it reuses the given address. The result
 * goes into state through reduceBillingAddressState. Editing then settles billing visibility,
 * error toasts and field validation, while a new card sets the holder name and toggle. Both
 * branches end by loading city and state lists.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.api.PALBillingAddressRequest
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address

import timber.log.Timber

private suspend fun CardViewModel.loadCardAddressFormForPickup(
    event: CardEvent.LoadCardForm,
    address: Address?,
    addressFormModel: AddressFormModel?,
) {
    // This snapshot is read again further down, so setState calls in between do not change it.
    val currentOrderStatus = uiState.value.currentOrderStatus

    // Falls back to an empty string when there is no order status. That value is then passed to
    // isAutoCreateBilling.
    val shipToCountry = currentOrderStatus?.shipToCountryCode ?: ""
    // A card id is sent only when an existing card is being edited and order status exists. A new
    // card gives null.
    val cardId = if (event.creditCardsItem == null || currentOrderStatus == null)
        null
    else
        currentOrderStatus.creditCardId
    val addressId = address?.addressId
    val pickupServiceName = currentOrderStatus?.pickupServiceName
    // Without an address, the country falls back to the landing country code.
    val countryCode = address?.countryCode ?: uiState.value.checkLandingCountryCode
    val autoCreateBilling =
        OrderReviewViewModel.config?.isAutoCreateBilling(shipToCountry)

    val palBillingAddressRequest = PALBillingAddressRequest(
        creditCardId = cardId,
        addressId = addressId,
        pickupService = pickupServiceName,
        selectCountry = countryCode,
        autoCreateBillingFromPickupAddress = autoCreateBilling
    )

    // get billing address. After modify card, event.creditCardsItem != null, so billing address is the given address
    val palAddressResponse =
        if (event.creditCardsItem == null) runCatching {
            // runCatching turns any fetch failure into null, so the form is still reduced, just
            // with no address, instead of aborting.
            CheckoutKoinContext.get().get<CheckoutPALApi>().getBillingAddressFrom(palBillingAddressRequest).data
        }.getOrNull()
                else address

    CardModalEffects.setShowLoading(show = false)
    Timber.tag("needShowCpf")
        .i("exist address: ${uiState.value.cardStatus.originalBillingAddress}, address: $address")
    // The reducer uses addressFormModel!!, so a null form model throws here.
    setState { reduceBillingAddressState(palAddressResponse, addressFormModel, this@loadCardAddressFormForPickup) }

    // This is checked after the reduction, so it reflects the address that was just loaded.
    val checkFieldError = uiState.value.addressViewState.checkFieldError()

    if (event.creditCardsItem != null) {
        if (isHideBillingOnEditPage()) {
            setState { copy(showBillingAddress = false) }
        } else {
            // The toast needs both the create-card error flag from current state and a non-blank
            // message from the snapshot.
            if (uiState.value.currentOrderStatus?.hasCreateCardError == true) {
                currentOrderStatus?.missingBillingAddressError?.takeIf { it.isNotBlank() }
                    ?.let {
                        CardModalEffects.setErrorToast(it)
                    }
            }

            // The form expands if any field fails, if no address was given, or if the card has no
            // billingAddressId. For example, a card with a null billingAddressId expands even when
            // every field is valid.
            if (checkFieldError || address == null || event.creditCardsItem.billingAddressId == null) {
                setState { copy(shouldExpand = true) }
                // Validation runs before jumpToError so it reads the updated formFieldList.
                setState { copy(addressViewState = addressViewState.validation) }
                jumpToError(uiState.value.addressViewState.formFieldList)
            }

            setState { showBillingForEditCardPageState(this@loadCardAddressFormForPickup, event) }
        }
    } else {
        // For a new card, expanding and jumping is skipped when isFullNameEmptyAndNoOtherError()
        // is true.
        if (checkFieldError && !uiState.value.addressViewState.isFullNameEmptyAndNoOtherError()
        ) {
            setState {
                copy(shouldExpand = true)
            }
            setState {
                copy(addressViewState = addressViewState.validation)
            }
            jumpToError(uiState.value.addressViewState.formFieldList)
        }

        // The holder name comes from the fetched address's firstName, or is empty when nothing was
        // fetched.
        setState {
            copy(
                cardStatus = cardStatus.copy(
                    cardHolderName = palAddressResponse?.firstName ?: "",
                ),
                showBillingToggle = this@loadCardAddressFormForPickup.showBillingToggle(),
            )
        }
    }

    getCityStateListForEachFieldOnInitPickupBillingPage()
}

/**
 * originalBillingAddress is set only once. After the first non-null address, later loads leave it
 * as it is.
 */
private fun CardViewState.reduceBillingAddressState(
    address: Address?,
    addressFormModel: AddressFormModel?,
    viewModel: CardViewModel,
) = copy(
    addressViewState = addressViewState.reduceBillingAddressViewState(
        address = address,
        addressFormModels = addressFormModel!!,
        checkLandingCountry = viewModel.uiState.value.checkLandingCountryCode
    ),
    cardStatus = cardStatus.copy(
        countryCode = viewModel.uiState.value.checkLandingCountryCode,
        originalBillingAddress = cardStatus.originalBillingAddress ?: address
    ),
    showBillingToggle = viewModel.showBillingToggle()
)

/**
 * On the edit page, billing visibility comes from showBillingForEditCardPage for the card being
 * edited.
 */
private fun CardViewState.showBillingForEditCardPageState(viewModel: CardViewModel, event: CardEvent.LoadCardForm) = copy(
    showBillingAddress = viewModel.showBillingForEditCardPage(event.creditCardsItem),
)
