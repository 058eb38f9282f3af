/*
 * Handles the user picking a saved address: builds a SubmissionContext, runs it through the
 * address-submit interceptor chain, then either reopens the address form, selects the address as
 * is, or saves the verified form first and selects the refreshed address. Loading is shown by
 * AddressModalEffects and hidden on every exit that reaches the effects or the error handling.
 * Failures from the chain, the update call or a non-successful response are gathered into one
 * throwable and routed after the try block, so each error path shares the same logging and loading
 * cleanup.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.requestBody
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEffect
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.SubmissionInternalError
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.UserRequestedAddressEditException
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.inteceptor.RealAddressInterceptorChain
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Address
import java.util.concurrent.CancellationException
import org.koin.core.qualifier.named
import retrofit2.HttpException
import timber.log.Timber

internal suspend fun AddressViewModel.selectAddressFlow(
    selectedAddress: Address,
    currentCountryCode: String?,
    handler: CheckoutHandler,
    selectAddressEvent: AddressEvent.SelectAddress
) {
    val existingAddress = selectedAddress
    val addressId = selectedAddress.addressId
    // When both the address and the account have no country code, the not-null assertion throws
    // here, before the try block, so this failure skips the error handling below.
    val countryCode = (selectedAddress.countryCode ?: MelvoVanAccountManager.getCountryCode())!!
    val currentState = uiState.value
    val addressRequestBody = selectedAddress.requestBody
    val isConfirmVerification = isNeedVerifyByLoqate(selectedAddress)
    var submissionContext = SubmissionContext(
        "select address",
        currentCountryCode,
        countryCode,
        addressId,
        currentState,
        addressRequestBody,
        isConfirmVerification,
        false
    )
    var selectAddressThrowable: Throwable? = null
    try {
        // When this check fails, nothing is selected and no throwable is set, so the function ends
        // without an effect or message.
        if (checkoutSelectedAddressIsValid(selectedAddress, handler)) {
            // The chain starts at index 0 with the interceptor list registered in Koin under
            // "address_submit_interceptors".
            val chain = RealAddressInterceptorChain(
                CheckoutKoinContext.get().get(named("address_submit_interceptors")),
                0,
                submissionContext,
                selectAddressEvent.handler
            )
            // The chain returns a new context, and every later branch, including the scenario
            // check in error handling, reads this returned value.
            submissionContext = chain.proceed(submissionContext)
            // Validation state from the chain replaces the UI state, and when it is null the
            // current state is kept.
            setState { submissionContext.addressViewState.validation ?: this }
            if (uiState.value.firstErrorFormField != null) {
                // show error form directly.
                redirectAddressFormIfErrorOccurs(
                    submissionContext,
                    selectedAddress.addressId,
                    selectAddressEvent.handler
                )
                // Returning here skips the throwable handling, because the form itself shows the
                // field errors.
                return
            } else if (!submissionContext.isAddressNeedToBeUpdated) {
                AddressModalEffects.hideAddressLoading()
                Timber.tag("AddressViewModel").i("select address id: ${selectedAddress.addressId}, addressLine1: ${selectedAddress.addressLine1} directly")
                // The false flag marks a selection made without updating the address.
                setEffect { AddressEffect.SelectAddress(selectedAddress, false) }
            } else {
                // loqate verification
                AddressModalEffects.showAddressLoading()
                // The request form left in the context by the chain is the version that gets
                // saved.
                val verifiedAddress = submissionContext.requestForm

                Timber.tag("AddressViewModel").i("confirm update address by loqate")
                val result = updateAddress(
                    selectedAddress.addressId.orEmpty(),
                    verifiedAddress,
                    selectedAddress.isDefault == true
                )
                AddressModalEffects.hideAddressLoading()

                // On success the address list is fetched again before the address is selected with
                // the true flag.
                if (result.isSuccessful) {
                    fetchAddressList()
                    setEffect {
                        AddressEffect.SelectAddress(
                            submissionContext.getAddress(
                                selectedAddress.addressId
                            ),
                            true
                        )
                    }
                } else {
                    // A non-successful response becomes an HttpException so it goes through the
                    // same error handling as thrown errors.
                    selectAddressThrowable = HttpException(result)
                }
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it stops the coroutine instead of being reported as an
        // error.
        throw e
    } catch (t: Throwable) {
        selectAddressThrowable = t
    }

    selectAddressThrowable?.let {
        Timber.tag("AddressViewModel").e(it)
        AddressModalEffects.hideAddressLoading()
        val message = it.getBusinessError()
        // redirect to the address form when the user asked to edit the address
        if (it is UserRequestedAddressEditException) {
            setEvent(
                AddressEvent.LoadAddressForm(
                    address = it.address,
                    handler = handler
                )
            )
        } else if (submissionContext.scenario == "SuggestAddressDialog" && submissionContext.isAddressListPage) {
            redirectAddressFormIfErrorOccurs(
                submissionContext,
                existingAddress.addressId,
                selectAddressEvent.handler
            )
            // The toast appears only when the error carries a non-empty business message.
            if (message.isNotEmpty()) {
                val action =
                    CheckoutAction.ShowCheckoutToastMessage(message, ToastError)
                handler.dispatch(action)
            }
        } else {
            // A SubmissionInternalError is logged and hides the loading, but it is not passed on
            // to onThrowable.
            if (it !is SubmissionInternalError) {
                onThrowable(handler, it)
            }
        }
    }
}
