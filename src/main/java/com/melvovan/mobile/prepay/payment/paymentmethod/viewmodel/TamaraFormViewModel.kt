/*
 * Backs a payment form that collects a phone number and an email before a payment account is
 * tokenized. The initial state is built lazily from the launch Bundle. UI events arrive as intents
 * through handle, which replaces the state with an edited or validated copy, and the view observes
 * the result through state. commitForm either copies or creates an address and passes its id to
 * tokenizeTamara, or updates an existing address and reports a known payment account as tokenized.
 * Every outcome is posted back as a tamaraFlow value, and all requests live in pendingRequests
 * until the ViewModel is cleared.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.findPhonePrefix
import com.melvovan.mobile.prepay.payment.prefixWithPlus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.IAddressFormService
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import io.reactivex.disposables.CompositeDisposable
import org.koin.core.component.get
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The address form service for the parent comes from the checkout Koin context at construction;
 * handle and the validation methods are open so that subclasses can change which fields are
 * checked.
 */
open class TamaraFormViewModel(
    arguments: Bundle?,

) : ShippingAddressFormViewModel(CheckoutKoinContext.get().get<IAddressFormService>()) {

    /**
     * Bundle keys that are read once, when _state is first built.
     */
    companion object {
        const val ADDRESS = "address"
        const val ADDRESS_ID = "addressId"
        const val COUNTRY_CODE = "countryCode"
        const val PHONE_NUMBER = "phoneNumber"
        const val EMAIL = "email"
        const val TAMARA_FORM_CREATION = "tamara_form_creation"
        const val FULL_NAME = "fullName"
        const val PAYMENT_ACCOUNT_ID = "payment_account_id"
    }

// -------------------------------------
//  Fields, properties & initialization
// -------------------------------------

    var form: Map<String, String>? = null

    var shippingAddressId: String? = null
    /**
     * When this is true and the form is in creation mode, commitForm copies the existing address
     * instead of sending form.
     */
    var sameAsShippingAddress: Boolean = true

    /**
     * Built on the first access to _state or state, so the Bundle is read only once; later edits
     * never look at arguments again.
     */
    protected val _state: MutableLiveData<TamaraFormSate> by lazy {
        with(arguments){
            val countryCode = this?.getString(COUNTRY_CODE)
            countryCode.isNotNullOrBlank()
            val address: ShippingAddress? = this?.getParcelable(ADDRESS)
            val phoneNumber = this?.getString(PHONE_NUMBER) ?: address?.phoneNumber
            val email = this?.getString(EMAIL)
            val isForTamara = this?.getBoolean(TAMARA_FORM_CREATION)
            var addressId = this?.getString(ADDRESS_ID)
            // In creation mode the addressId argument is discarded and replaced by the id of the
            // parcelled address. For address type 6 it becomes null, and it is also null when no
            // address was passed.
            if (isForTamara == true){
                addressId = if (address?.addressType == null || address.addressType != 6){
                    address?.addressId?.toString()
                }else {
                    null
                }

            }
            val paymentId = this?.getString(PAYMENT_ACCOUNT_ID)
            val phoneRules = countryCode?.findPhonePrefix()
            // In creation mode the name is the address's firstName, or empty for address type 6;
            // otherwise it comes from the FULL_NAME argument.
            val name =
                if (isForTamara == true){
                    if (address == null || address.addressType == null || address.addressType != 6){
                        address?.firstName
                    }else {
                        ""
                    }
                } else {
                    this?.getString(FULL_NAME)
                }
            // isTamaraFormCreation falls back to true only when arguments is null, because
            // getBoolean on a present Bundle yields false for a missing key. The email falls back
            // to the signed-in account's address.
            MutableLiveData(
                TamaraFormSate(
                    countryCode = countryCode.orEmpty(),
                    phoneNumber = phoneNumber,
                    addressId = addressId,
                    phoneValidationRule = phoneRules,
                    phonePrefix = phoneRules?.prefixWithPlus(),
                    email = email ?: MelvoVanAccountManager.getEmailAddress(),
                    isTamaraFormCreation = isForTamara ?: true,
                    shouldAskForName = address?.addressType == 6,
                    fullName = name,
                    paymentAccountId = paymentId
                )
            )
        }
    }
    /**
     * Read-only view of _state for observers; reading it also triggers the lazy build.
     */
    open val state: LiveData<TamaraFormSate> by lazy { _state }

    protected val paymentApi: PaymentMethodApiV3 by inject()

    /**
     * Collects every subscription made by commitForm and tokenizeTamara.
     */
    private val pendingRequests = CompositeDisposable()

    /**
     * Clearing disposes all pending requests, so their callbacks do not post into a ViewModel that
     * is gone.
     */
    override fun onCleared() {
        pendingRequests.clear()
        super.onCleared()
    }

    /**
     * Every branch starts from the current value; if the state was never set, the intent is
     * dropped.
     */
    open fun handle(intent: TamaraFormIntent): Unit = with(_state) {
        val currentState = value ?: return

        when (intent) {
            is TamaraFormIntent.UpdatePhoneNumber -> {
                // A null phone leaves the state unchanged instead of clearing the field.
                val phone = intent.phoneNumber ?: return
                value = currentState.copy(phoneNumber = phone)
            }
            is TamaraFormIntent.UpdateUserInfo -> {
                updateUserInfo(intent, currentState)
            }
            is TamaraFormIntent.UpdateEmail -> {
                value = currentState.copy(email = intent.email)
            }
            TamaraFormIntent.ValidatePhoneNumber -> {
                val phoneFailure = validatePhoneNumber(currentState)
                // value is set here as in the update intents, so a validation result is applied
                // at once on the main thread.
                value = currentState.copy(
                        phoneNumberError = phoneFailure
                    )
            }
            TamaraFormIntent.ValidateEmail -> {
                val emailFailure = validateEmail(currentState)
                value = currentState.copy(emailError = emailFailure)
            }
            TamaraFormIntent.ValidateForm -> {
                validateForm(currentState)
            }
            // The name is asked for only by the forms that override handle (Afterpay).
            is TamaraFormIntent.UpdateFullName, TamaraFormIntent.ValidateFullName -> Unit
        }
    }

    /**
     * Both checks run even when the first one fails, so the view receives both errors at once.
     * tamaraFlow becomes FormVerified only when both checks return None. The result is posted, so
     * it is applied later on the main thread.
     */
    protected open fun validateForm(value: TamaraFormSate) {
        val phoneFailure = validatePhoneNumber(value)
        val emailFailure = validateEmail(value)
        val flow =
            if (phoneFailure == TamaraFormFailure.None && emailFailure == TamaraFormFailure.None) {
                TamaraFlow.FormVerified
            } else {
                TamaraFlow.None
            }
        _state.postValue(
            value.copy(
                phoneNumberError = phoneFailure,
                emailError = emailFailure,
                tamaraFlow = flow
            )
        )
    }

    /**
     * A blank email fails before the pattern is tried, so the matcher never sees null.
     */
    protected open fun validateEmail(s: TamaraFormSate): TamaraFormFailure {
        val currentEmailValue = s.email
        val emailFailure = when {
            currentEmailValue.isNullOrBlank() -> TamaraFormFailure.EmailInvalid
            Patterns.EMAIL_ADDRESS.matcher(currentEmailValue).matches().not() -> TamaraFormFailure.EmailInvalid
            else -> TamaraFormFailure.None
        }
        return emailFailure
    }

    /**
     * A missing validation rule counts as invalid, not as passing. The regex must match the whole
     * number: for the pattern 5\d{8}, "512345678" gives None, while "0512345678" gives
     * PhoneNumberInvalid.
     */
    open fun validatePhoneNumber(s: TamaraFormSate): TamaraFormFailure {
        val currentPhoneValue = s.phoneNumber
        val regexPattern = s.phoneValidationRule?.regexPattern
        val phoneFailure = when {
            currentPhoneValue.isNullOrBlank() -> TamaraFormFailure.PhoneNumberRequired
            regexPattern == null || !Regex(regexPattern).matches(currentPhoneValue) -> TamaraFormFailure.PhoneNumberInvalid
            else -> TamaraFormFailure.None
        }
        return phoneFailure
    }

    /**
     * The country's rule prefix is stripped from the incoming number. For a prefix "12", the input
     * "12345" is stored as "345". If the country code has no rule, the phone number is set to
     * null.
     */
    private fun updateUserInfo(intent: TamaraFormIntent.UpdateUserInfo, currentState: TamaraFormSate) =
        with(_state){
            val phoneRules = intent.countryCode?.findPhonePrefix()
            postValue(
                currentState.copy(
                    phonePrefix = phoneRules?.prefixWithPlus(),
                    phoneValidationRule = phoneRules,
                    phoneNumber = phoneRules?.let { intent.phoneNumber?.removePrefix(it.prefix) },
                    email = intent.email
                )
            )
        }

    /**
     * saveAddressId selects updating an existing address over creating a new one; form must
     * already be filled for either path.
     */
    fun commitForm(saveAddressId: String? = null) {
        val addressApi: AddressApi = get()
        when {
            state.value?.isTamaraFormCreation == true && sameAsShippingAddress -> {
                addressApi.copyAddressShippingOrBilling(
                    state.value?.addressId
                )
                        .compose(schedulers())
                        .subscribe({
                            // The id returned by the copy call becomes the address id that is sent
                            // for tokenization.
                            tokenizeTamara(it)
                        }) {
                            _state.postValue(_state.value?.copy(tamaraFlow = TamaraFlow.APIError()))
                            AnalyticsUtil.getInstance().logNewRelicException(it)
                        }.also { pendingRequests.add(it) }

            }
            else -> {
                // With no form set, nothing is sent and no state is posted.
                form?.let {
                    if (saveAddressId != null) {
                        addressApi.updateAddress(saveAddressId, it)
                            .compose(schedulers())
                            .subscribe({ res ->
                                if (res.isSuccessful) {
                                    // The update path does not call the tokenize API. It wraps the
                                    // existing payment account id in a response and marks the form
                                    // as no longer in creation mode; without a payment account id,
                                    // a successful update posts nothing.
                                    state.value?.paymentAccountId?.let {
                                        _state.postValue(
                                            _state.value?.copy(
                                                tamaraFlow = TamaraFlow.AccountTokenized(
                                                    TokenizeAccountResponse(
                                                        "Checkoutcom_Tamara",
                                                        "",
                                                        it,
                                                        "",
                                                        "",
                                                        ""
                                                    ), false
                                                ),
                                                isTamaraFormCreation = false
                                            )
                                        )
                                    }
                                } else {
                                    _state.postValue(
                                        _state.value?.copy(
                                            tamaraFlow = TamaraFlow.APIError()
                                        )
                                    )
                                }
                            }) {
                                _state.postValue(
                                    _state.value?.copy(
                                        tamaraFlow = TamaraFlow.APIError()
                                    )
                                )
                            }.also { pendingRequests.add(it) }
                    } else {
                        addressApi.createAddress(addressRequest = it)
                            .compose(schedulers())
                            .subscribe({ res ->
                                val resString = res?.string().orEmpty()
                                // The first and last characters of the body are dropped to get the
                                // address id. A body of length 5 yields substring(1, 4), three
                                // characters. A body of length 0 or 1 posts nothing and does not
                                // call tokenizeTamara.
                                if (resString.length > 1) {
                                    tokenizeTamara(resString.substring(1, resString.length - 1))
                                }
                            }) {
                                _state.postValue(_state.value?.copy(tamaraFlow = TamaraFlow.APIError()))
                            }.also { pendingRequests.add(it) }
                    }
                }
            }
        }
    }

    /**
     * Nothing is sent when the state is still null. Missing phone, prefix or email values are sent
     * as empty strings, and the currency comes from the account manager.
     */
    protected open fun tokenizeTamara(addressId: String) {
        state.value?.let {state->
            paymentApi.tokenizeAccount(
                    TokenizeAccount(
                        PaymentType.Checkoutcom_Tamara,
                        state.phoneNumber.orEmpty(),
                        state.phonePrefix.orEmpty(),
                        state.email.orEmpty(), addressId,
                        MelvoVanAccountManager.getCurrencyCode(),
                        state.paymentAccountId,
                        state.countryCode
                    )
                )
                    .compose(schedulers())
                    .subscribe({
                        Timber.tag("TAMARA").d("result $it")
                        // The copy is made from the state captured when the request started, so
                        // edits made while it ran are overwritten. The creation flag travels with
                        // the result, so observers can tell a new account from an existing one.
                        _state.postValue(state.copy(tamaraFlow = TamaraFlow.AccountTokenized(it, state.isTamaraFormCreation)))
                    }) {
                        _state.postValue(state.copy(tamaraFlow = TamaraFlow.APIError()))
                        AnalyticsUtil.getInstance().logNewRelicException(it)
                    }.also { pendingRequests.add(it) }
        }
    }
}
