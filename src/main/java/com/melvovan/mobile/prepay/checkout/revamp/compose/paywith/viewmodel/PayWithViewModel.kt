/*
 * Drives the pay-with checkout step. It holds the form state (name, phone, email, their error
 * messages and a request flag), validates those fields, and calls the address and payment-method
 * APIs. handleEvents routes events to one of two binding flows, which report results as effects or
 * as checkout toast actions. init prefills the form from account data and the order, and
 * createTokenizedAccount later reads phone, email and name back from uiState, so those fields must
 * be set before tokenizing. Address work goes through submitBillingAddress, whose id feeds the
 * tokenize request, and failures in the coroutine flows end in onThrowable.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel

import android.util.Patterns
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.response.getBusinessError
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.TabbyRequest
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardViewState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.orderreceipt.viewmodel.countryDialCodeMap
import com.melvovan.mobile.prepay.payment.findPhonePrefix
import com.melvovan.mobile.prepay.payment.isSAorUAE
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccount
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class PayWithViewModel : BaseViewModel<PayWithViewState, PayWithEvent, PayWithEffect>() {
    /**
     * Binds the account through IPaymentMethodService on the IO dispatcher and reports the outcome
     * only as an effect. BindingSuccess carries the response plus the original request.
     * BindingError carries the message and, for HTTP failures, the status code and raw error body.
     */
    fun bindAccount(bindingRequest: BindingRequest) {
        viewModelScope.launch {
            runCatching {
                // isRequesting is set inside runCatching, and both outcome branches reset it to
                // false, so the flag never stays stuck.
                setState { copy(isRequesting = true) }
                withContext(Dispatchers.IO) {
                    CheckoutKoinContext.get().scopeRegistry.rootScope.get<IPaymentMethodService>().bindAccountSuspend(bindingRequest)
                }
            }.onSuccess { response ->
                setState { copy(isRequesting = false) }
                setEffect { PayWithEffect.BindingSuccess(response, bindingRequest) }
            }.onFailure { e ->
                val code = (e as? HttpException)?.code()
                // string() consumes the error body stream, so the body can be read only once here.
                val errorBody = (e as? HttpException)?.response()?.errorBody()?.string()
                val msg = e.getGenericNetworkErrorMessage()
                setState { copy(isRequesting = false) }
                setEffect { PayWithEffect.BindingError(msg, errorBody, code) }
            }
        }
    }

    /**
     * Unlike bindAccount, receiving a response is not enough for success. The Retrofit Response
     * must have a 2xx status and a non-null body before BindingSuccess2 is emitted. Otherwise the
     * error goes straight to the checkout handler as a toast and no effect is emitted.
     */
    fun bindAccount2(bindingRequest: TabbyRequest, handler: CheckoutHandler) {
        viewModelScope.launch {
            runCatching {
                // The state is set before the IO switch, so isRequesting is cleared on both the
                // success and the failure path.
                setState { copy(isRequesting = true) }
                withContext(Dispatchers.IO) {
                    CheckoutKoinContext.get().scopeRegistry.rootScope.get<PaymentMethodApiV3>().tokenizeAccountSuspend3(bindingRequest)
                }
            }.onSuccess { r ->
                val response = r.body()
                setState { copy(isRequesting = false) }
                if (r.isSuccessful && response != null) {
                    setEffect { PayWithEffect.BindingSuccess2(response, bindingRequest) }
                } else {
                    val errorBody = r.errorBody()
                    // For example, a 400 with an error body has that body parsed by
                    // getBusinessError together with code 400. A missing body passes null into the
                    // same call.
                    val businessError = errorBody?.string().getBusinessError(httpCode = r.code())
                    handler.dispatch(CheckoutAction.ShowCheckoutToastMessage(businessError, ToastError, isComposeDialog = true))
                }
            }.onFailure { e ->
                setState { copy(isRequesting = false) }
                // Exceptions thrown by the call itself, such as network failures, take this path
                // instead of the business-error toast.
                onThrowable(handler, e)
            }
        }
    }

    /**
     * Returning null signals that the initial state could not be built; the exception is reported,
     * not rethrown.
     */
    override fun initUiState(): PayWithViewState? {
        return try {
            PayWithViewState()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initUiState", e, "Checkout")
            null
        }
    }

    /**
     * Five of the six event types carry a BindingRequest and go to bindAccount. SaveTabbyPay
     * carries a TabbyRequest and a handler and goes to bindAccount2. The catch covers only
     * launching the coroutine, since failures inside it are handled by runCatching.
     */
    public override fun handleEvents(event: PayWithEvent) {
        try {
            when (event) {
                is PayWithEvent.SaveSevenEleven -> bindAccount(event.bindingRequest)
                is PayWithEvent.DokuPay -> bindAccount(event.bindingRequest)
                is PayWithEvent.Boleto -> bindAccount(event.bindingRequest)
                is PayWithEvent.SaveTabbyPay -> bindAccount2(event.bindingRequest, event.handler)
                is PayWithEvent.KonbiniPayWithEvent -> bindAccount(event.bindingRequest)
                is PayWithEvent.PayEasyWithEvent -> bindAccount(event.bindingRequest)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleEvents", e, "Checkout")
        }
    }

    /**
     * Replaces the whole state with defaults, dropping entered values, error messages and the
     * isRequesting flag.
     */
    fun resetState() {
        try {
            setState {
                PayWithViewState()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resetState", e, "Checkout")
        }
    }

    /**
     * Prefills the form, taking for each value the first non-null source in order. Phone comes
     * from account data, then the billing address, then the shipping address. Email comes from
     * account data, then order customer info. Name comes from the account full name, then the
     * billing first name, then the shipping first name.
     */
    fun init(order: Order, cardViewState: CardViewState, accountsModel: PaymentAccountsModel?, paymentType: PaymentType? = null) {
        try {
            val billingAddress = cardViewState.billingAddress
            val shippingAddress = order.orderReviewModel?.shippingAddress
            var emailAddr = order.orderReviewModel?.customerInfo?.emailAddress
            val country = accountsModel?.accountData?.country ?: order.curShippingCountryCode
            // A country missing from the map falls back to dial code "1".
            val dialCode = countryDialCodeMap[country] ?: "1"
            var phone = accountsModel?.accountData?.phoneNumber ?: billingAddress?.phoneNumber ?: shippingAddress?.phoneNumber
            Timber.tag("PayWithViewModel")
                .i("accountDataPhoneNumber: ${accountsModel?.accountData?.phoneNumber}, billingAddressPhoneNumber: ${billingAddress?.phoneNumber}, shippingAddressPhoneNumber: ${shippingAddress?.phoneNumber}")
            emailAddr = accountsModel?.accountData?.userEmail ?: emailAddr
            // For example, if the map gives "966" for country "SA" and the account has no prefix,
            // phonePrefix becomes "+966" and phoneHelper below reads "SA (+966)".
            val phonePrefix = accountsModel?.accountData?.phoneNumberPrefix ?: ("+$dialCode")
            val realName = billingAddress?.firstName ?: shippingAddress?.firstName
            // The Tamara branch leaves name untouched; the other branch also fills name.
            if (paymentType == PaymentType.Checkoutcom_Tamara) {
                setState {
                    val prefix = "$country ($phonePrefix)"
                    val realNumber = if (country.equals("US", true) || country.equals("CA", true)) {
                        phone?.let { removeCAAndUSPrefix(it, phonePrefix) }
                    } else {
                        // For example, phone "+966501234567" with dialCode "966" becomes
                        // "501234567"; a phone with neither prefix is kept as is.
                        phone?.let { removePrefix(it, dialCode) }
                    }
                    copy(
                        phone = realNumber,
                        email = emailAddr,
                        phoneHelper = prefix,
                        phonePrefix = phonePrefix
                    )
                }
            } else {
                setState {
                    val prefix = "$country ($phonePrefix)"
                    val name = accountsModel?.accountData?.fullName ?: realName
                    val realNumber = if (country.equals("US", true) || country.equals("CA", true)) {
                        phone?.let { removeCAAndUSPrefix(it, phonePrefix) }
                    } else {
                        phone?.let { removePrefix(it, dialCode) }
                    }
                    copy(
                        name = name,
                        phone = realNumber,
                        email = emailAddr,
                        phoneHelper = prefix,
                        phonePrefix = phonePrefix
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Checkout")
        }
    }

    fun validateName() {
        // Reads the name from the current uiState, so the latest input must already be in state
        // when this runs.
        val currentState = uiState.value
        val nameValue = currentState.name.orEmpty()
        // Sets an error only when the name is blank; it never clears an earlier nameErrorMsg.
        if (!nameValue.isBlank()) return
        setState {
            copy(nameErrorMsg = R.string.ids_err_full_name_required)
        }
    }

    /**
     * Every pattern failure maps to one generic invalid-number message. A blank phone with
     * isRequired false clears the error. A country with no rule or no regex marks any non-blank
     * number invalid.
     */
    fun validateAfterPayPhone(countryCode: String, isRequired: Boolean = true) {
        val currentState = uiState.value
        val phoneValue = currentState.phone.orEmpty()
        setState {
            val phoneError = when {
                phoneValue.isBlank() && isRequired -> R.string.ids_err_phone_required
                phoneValue.isNotBlank() -> {
                    val rule = countryCode.findPhonePrefix()
                    // Regex.matches requires the whole string to match, so a number with spaces
                    // fails unless the pattern allows them.
                    if (rule?.regexPattern == null || !Regex(rule.regexPattern).matches(phoneValue)) {
                        R.string.ids_lbl_phone_number_invalid
                    } else {
                        null
                    }
                }
                else -> null
            }
            copy(phoneErrorMsg = phoneError)
        }
    }

    /**
     * Makes the same decision as validateAfterPayPhone, but the invalid-number message depends on
     * the country. Countries passing isSAorUAE get one text and "BH" gets a Tamara-specific text.
     * Any other country gets ids_field_error_phone_number_kr.
     */
    fun validatePhone(countryCode: String, isRequired: Boolean = true) {
        val currentState = uiState.value
        val phoneValue = currentState.phone.orEmpty()
        setState {
            val phoneError = when {
                phoneValue.isBlank() && isRequired -> R.string.ids_err_phone_required
                phoneValue.isNotBlank() -> {
                    val rule = countryCode.findPhonePrefix()
                    if (rule?.regexPattern == null || !Regex(rule.regexPattern).matches(phoneValue)) {
                        if (countryCode.isSAorUAE()) {
                            R.string.ids_field_error_phone_number_sa_uae
                        } else {
                            if (countryCode == "BH") R.string.ids_txt_tamara_phone_bh else R.string.ids_field_error_phone_number_kr
                        }
                    } else {
                        null
                    }
                }
                else -> null
            }
            copy(phoneErrorMsg = phoneError)
        }
    }

    /**
     * Always overwrites emailErrorMsg, so a valid email clears an earlier error. Null or blank
     * gives the required message; otherwise Android's EMAIL_ADDRESS pattern decides.
     */
    fun validateEmail() {
        val currentState = uiState.value
        val emailValue = currentState.email
        setState {
            val emailError = when {
                emailValue.isNullOrBlank() -> R.string.ids_txt_err_email_required
                !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches() -> R.string.ids_please_enter_valid_email_address
                else -> null
            }
            copy(emailErrorMsg = emailError)
        }
    }

    /**
     * Creates a new address from the form, then tokenizes a Tamara account using the stored
     * account data and that address id. onSuccess receives the address id, not the tokenize
     * response, and runs only if both calls succeed.
     */
    fun createAddressAndUpdateAccount(
        form: Map<String, String>,
        onSuccess: (String) -> Unit,
        handler: CheckoutHandler,
        paymentAccountsModel: PaymentAccountsModel?,
        countryCode: String
    ) {
        viewModelScope.launch {
            runCatching {
                val apiAddress: AddressApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
                val result = apiAddress.createAddressSuspend(form)
                // Strips the first and last characters, the quotes around the id. A body shorter
                // than two characters throws and ends in onFailure.
                val r = result.string().let { it.substring(1, it.length - 1) }

                val tokenizeAccount = TokenizeAccount(
                    paymentType = PaymentType.Checkoutcom_Tamara,
                    phoneNumber = paymentAccountsModel?.accountData?.phoneNumber.orEmpty(),
                    phoneCountryCode = paymentAccountsModel?.accountData?.phoneCountryCode.orEmpty(),
                    userEmail = paymentAccountsModel?.accountData?.userEmail.orEmpty(),
                    addressId = r,
                    currency = MelvoVanAccountManager.getCurrencyCode(),
                    paymentAccountId = paymentAccountsModel?.paymentAccountId,
                    country = countryCode
                )
                val paymentMethodApi: PaymentMethodApiV3 = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
                paymentMethodApi.tokenizeAccountSuspend(tokenizeAccount)
                r
            }.onSuccess { firstId ->
                onSuccess(firstId)
            }.onFailure { e ->
                onThrowable(handler, e)
            }
        }
    }

    /**
     * Calls submitBillingAddress with isAdd false. A blank addressId creates a new address;
     * otherwise the existing address is updated and its id is passed to onSuccess.
     */
    fun updateForm(
        form: Map<String, String>,
        addressId: String?,
        onSuccess: (String) -> Unit,
        handler: CheckoutHandler
    ) {
        viewModelScope.launch {
            runCatching {
                submitBillingAddress(form, addressId, false, false)
            }.onSuccess { address ->
                onSuccess(address)
            }.onFailure { e ->
                onThrowable(handler, e)
            }
        }
    }

    /**
     * Returns the billing address id to use. With isAdd false, isSameWithShippingAddress is
     * ignored. With isAdd true and the flag set, a non-blank addressId goes through
     * copyAddressShippingOrBillingSuspend and that result is returned; every other case creates a
     * new address. For example, isAdd true, flag false and "A1" still creates a new address.
     * Exceptions propagate to the caller's runCatching.
     */
    suspend fun submitBillingAddress(form: Map<String, String>, addressId: String?, isSameWithShippingAddress: Boolean, isAdd: Boolean): String {
        val api: AddressApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
        return if (!isAdd) {
            if (addressId.isNullOrBlank()) {
                createBillingAddress(api, form)
            } else {
                api.updateAddressSuspend(addressId, form)
                addressId
            }
        } else {
            if (isSameWithShippingAddress) {
                if (addressId.isNullOrBlank()) {
                    createBillingAddress(api, form)
                } else {
                    api.copyAddressShippingOrBillingSuspend(addressId)
                }
            } else {
                createBillingAddress(api, form)
            }
        }
    }

    private suspend fun createBillingAddress(api: AddressApi, formData: Map<String, String>): String {
        // The response body is the new address id wrapped in quotes
        return api.createAddressSuspend(formData).string().let { it.substring(1, it.length - 1) }
    }

    /**
     * Creates or copies the billing address first, then tokenizes with the phone, email and name
     * held in uiState, and passes the tokenize response to success. On any failure, fail runs
     * first, then onThrowable queues the error toast.
     */
    fun createTokenizedAccount(
        form: Map<String, String>,
        addressId: String?,
        isSameWithShippingAddress: Boolean,
        countryCode: String,
        handler: CheckoutHandler,
        success: (TokenizeAccountResponse) -> Unit,
        fail: () -> Unit,
        paymentType: PaymentType = PaymentType.Checkoutcom_Tamara
    ) {
        viewModelScope.launch {
            runCatching {
                // create billingAddress
                val newAddressId = submitBillingAddress(form, addressId, isSameWithShippingAddress, true)
                Timber.tag("ExternalPayment").i("shipping address: $addressId, new billing addressId: $newAddressId")
                val paymentMethodApi: PaymentMethodApiV3 = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
                // A null or blank phone yields a request with phoneNumber null and an empty
                // phoneCountryCode instead of the stored prefix.
                val tokenizeAccount =
                    uiState.value.phone?.takeIf { it.isNotBlank() }?.let { pn ->
                        TokenizeAccount(
                            paymentType = paymentType,
                            phoneNumber = pn,
                            phoneCountryCode = uiState.value.phonePrefix,
                            userEmail = uiState.value.email.orEmpty(),
                            addressId = newAddressId,
                            currency = MelvoVanAccountManager.getCurrencyCode(),
                            country = countryCode,
                            fullName = uiState.value.name
                        )
                    } ?: run {
                        TokenizeAccount(
                            paymentType = paymentType,
                            phoneNumber = null,
                            phoneCountryCode = "",
                            userEmail = uiState.value.email.orEmpty(),
                            addressId = newAddressId,
                            currency = MelvoVanAccountManager.getCurrencyCode(),
                            country = countryCode,
                            fullName = uiState.value.name
                        )
                    }
                paymentMethodApi.tokenizeAccountSuspend(tokenizeAccount)
            }.onSuccess { response ->
                success(response)
            }.onFailure { e ->
                fail()
                onThrowable(handler, e)
            }
        }
    }

    /**
     * Launches a separate coroutine on Main, so the handler dispatches run on the main thread
     * after the failing callback returns. Loading is cleared before the generic message is shown.
     * The dialog variant sets isComposeDialog true, and the other variant shifts the toast 16dp
     * down outside a dialog.
     */
    private fun onThrowable(checkoutHandler: CheckoutHandler, it: Throwable, isDialogWindow: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                checkoutHandler.dispatch(CheckoutAction.ClearCTALoadingOfCheckoutDialog)
                if (isDialogWindow) {
                    checkoutHandler.dispatch(
                        CheckoutAction.ShowCheckoutToastMessage(
                            msg = it.getGenericNetworkErrorMessage(),
                            toastVariation = ToastError,
                            isComposeDialog = true
                        )
                    )
                } else {
                    checkoutHandler.dispatch(
                        CheckoutAction.ShowCheckoutToastMessage(
                            msg = it.getGenericNetworkErrorMessage(),
                            toastVariation = ToastError,
                            offset = DpOffset(0.dp, 16.dp),
                            isComposeDialog = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Strips a leading "+" plus dialCode when present. On an exception it returns null, which
     * leaves the phone field empty in init.
     */
    private fun removeCAAndUSPrefix(phone: String, dialCode: String): String? {
        return try {
            if (phone.startsWith("+$dialCode")) {
                phone.replace("+$dialCode", "")
            } else {
                phone
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeCAAndUSPrefix", e, "Checkout")
            null
        }
    }

    /**
     * Checks the "+"-prefixed form first, so "+966…" is not handled by the bare-prefix branch,
     * which would leave a stray "+". A bare "966501234567" becomes "501234567".
     */
    private fun removePrefix(phone: String, dialCode: String): String? {
        return try {
            if (phone.startsWith("+$dialCode")) {
                phone.replace("+$dialCode", "")
            } else if (phone.startsWith(dialCode)) {
                phone.replace(dialCode, "")
            } else {
                phone
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removePrefix", e, "Checkout")
            null
        }
    }
}
