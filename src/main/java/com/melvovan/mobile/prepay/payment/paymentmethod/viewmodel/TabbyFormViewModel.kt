/*
 * Validates a payment form held in the inherited state and, when every field passes, asks the
 * payment API to tokenize the account as a Tabby payment type. It reuses the parent view model's
 * state, email validation, API client and toast helper, and overrides phone validation and the
 * tokenize step. A valid form starts an asynchronous request: success posts an AccountTokenized
 * flow into state, and failure shows a toast chosen by HTTP status. An invalid form instead writes
 * each field's result into state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccount
import org.koin.core.component.get
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection

class TabbyFormViewModel(arguments: Bundle) : AfterpayFormViewModel(arguments) {

    /**
     * A blank number is Required; otherwise the whole number must match the rule's regex, e.g.
     * pattern \d{9} accepts 501234567 but rejects 50123. If the rule or its pattern is null, the
     * chain yields null, which is not true, so the number counts as Invalid.
     */
    override fun validatePhoneNumber(s: TamaraFormSate): TamaraFormFailure {
        return if (s.phoneNumber.isNullOrBlank()) {
            TamaraFormFailure.PhoneNumberRequired
        } else if (s.phoneValidationRule?.regexPattern?.toRegex()
                ?.matches(s.phoneNumber!!) != true
        ) {
            TamaraFormFailure.PhoneNumberInvalid
        } else {
            TamaraFormFailure.None
        }
    }

    override fun tokenizeTamara(addressId: String) {
        // With no current state nothing is validated or sent, and no errors appear.
        state.value?.let {
            val emailForm = validateEmail(s = it)
            val phoneForm = validatePhoneNumber(s = it)
            // Full name only has to be non-blank; no format is checked.
            val nameForm = if (it.fullName.isNotNullOrBlank()) {
                TamaraFormFailure.None
            } else {
                TamaraFormFailure.FullNameRequired
            }
            // The request is sent only when all three fields pass; any single failure goes to the
            // else branch.
            if (emailForm == TamaraFormFailure.None &&
                phoneForm == TamaraFormFailure.None &&
                nameForm == TamaraFormFailure.None
            ) {
                // The phone number joins prefix and number with a space, e.g. prefix +971 and
                // number 501234567 give "+971 501234567". The country code falls back to an empty
                // string when there is no prefix.
                paymentApi.tokenizeAccount(
                    body = TokenizeAccount(
                        paymentType = PaymentType.Tabby,
                        phoneNumber = "${it.phonePrefix} ${it.phoneNumber}",
                        phoneCountryCode = it.phonePrefix.takeIf { _ -> it.phoneNumber.isNotNullOrBlank() }
                            ?: "",
                        userEmail = it.email ?: "",
                        addressId = addressId,
                        currency = MelvoVanAccountManager.getCurrencyCode(),
                        paymentAccountId = it.paymentAccountId,
                        country = it.countryCode,
                        fullName = it.fullName ?: "",
                    )
                )
                    .compose(schedulers())
                    .subscribe(
                        { result ->
                            Timber.tag("Tabby").d("result $result")
                            // postValue can be called from any thread. It copies the state
                            // captured before the request, so any state changes made while the
                            // request was running are replaced.
                            _state.postValue(
                                it.copy(
                                    tamaraFlow = TamaraFlow.AccountTokenized(
                                        isTamaraFormCreation = it.isTamaraFormCreation,
                                        account = result
                                    )
                                )
                            )
                        },
                        { throwable ->
                            val application: Application = get()
                            when (val exception = throwable) {
                                is HttpException -> {
                                    when (exception.code()) {
                                        // Status 500 shows the timeout text and status 512 shows
                                        // the network-unavailable text.
                                        HttpURLConnection.HTTP_INTERNAL_ERROR ->
                                            onToastMessage(application.getString(R.string.ids_txt_timeout))
                                        512 ->
                                            onToastMessage(application.getString(R.string.ids_txt_network_unavailable))
                                        else -> runCatching {
                                            // For other statuses, the error body is parsed as
                                            // TabbyError JSON and its message is shown. An empty
                                            // body makes Gson return null, and malformed JSON
                                            // throws; either way the exception is caught and the
                                            // generic text is shown instead.
                                            val err = Gson().fromJson(
                                                exception.response()?.errorBody()?.string()
                                                    ?: "", TabbyError::class.java
                                            )
                                            // A parsed error with a null message shows an empty
                                            // toast.
                                            onToastMessage(err.message ?: "")
                                        }
                                            .onFailure {
                                                onToastMessage(
                                                    application.getString(R.string.ids_txt_generic_service_unavailable)
                                                )
                                            }
                                    }
                                }
                                else ->
                                    onToastMessage(application.getString(R.string.ids_txt_generic_service_unavailable))
                            }
                            // Every failure is logged after its toast, whether it was an HTTP
                            // error or not.
                            AnalyticsUtil.getInstance().logNewRelicException(throwable)
                        })
            } else {
                // All three results are written, so fields that now pass clear their earlier
                // error.
                _state.setValue(
                    _state.value?.copy(
                        emailError = emailForm,
                        phoneNumberError = phoneForm,
                        fullNameError = nameForm,
                    )
                )
            }
        }
    }

    // Tokenizes the account without an address id
    fun tokenize() {
        // An empty string is passed as the address id.
        tokenizeTamara("")
    }

    companion object {
        const val PUBLIC_KEY = "YOUR_TABBY_PUBLIC_KEY"
    }

}
