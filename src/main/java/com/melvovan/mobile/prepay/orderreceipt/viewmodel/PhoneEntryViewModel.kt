/*
 * Drives the phone-entry step of SMS verification. handleEvents turns UI events into
 * PhoneEntryState updates through setState, or into one-off PhoneEntryEffects through setEffect.
 * Init stores a dial-code prefix and removes that prefix from the incoming number. ContinueClicked
 * and ResendCode call sendSmsCode, which marks loading and calls OrderReviewApi on viewModelScope.
 * On success it may emit Continue; on failure, parseSmsError and handleHttpError turn the error
 * into a toast.
 */
package com.melvovan.mobile.prepay.orderreceipt.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.api.SMSRequest
import com.melvovan.mobile.prepay.compose.ToastController
import com.melvovan.mobile.prepay.compose.ToastDisplayState
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.BaseViewModel
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryEffect
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryEvent
import com.melvovan.mobile.prepay.orderreceipt.model.PhoneEntryState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.CancellationException

class PhoneEntryViewModel : BaseViewModel<PhoneEntryState, PhoneEntryEvent, PhoneEntryEffect>() {
    
    override fun initUiState(): PhoneEntryState {
        return PhoneEntryState()
    }

    override fun handleEvents(event: PhoneEntryEvent) {




        when (event) {
            is PhoneEntryEvent.Init -> {
                // The prefix comes from the event first, then the dial code mapped from the
                // account's country code, and finally "1".
                val prefixDigits = event.phonePrefix
                    ?: countryDialCodeMap[MelvoVanAccountManager.getCountryCode()]?.toString()
                    ?: "1"
                // For example, an event prefix of "+44 " becomes "44", so prefix is "+44".
                val normalizedPrefixDigits = prefixDigits.toString().removePrefix("+").trim()
                val prefix = "+$normalizedPrefixDigits"
                // With prefix "+44", " +44 7700 900123" is trimmed, then loses "+44" and the
                // leading space, leaving "7700 900123". A number without that exact prefix keeps
                // its digits unchanged.
                val phoneNumber = event.phoneNumber
                    .trim()
                    .removePrefix(prefix)
                    .trimStart()

                setState {
                    copy(
                        prefix = prefix,
                        phoneNumber = phoneNumber
                    )
                }
            }

            PhoneEntryEvent.PrivacyPolicyClicked -> setEffect { PhoneEntryEffect.OpenPrivacyPolicy }

            is PhoneEntryEvent.TransactionalChanged -> setState { copy(transactionalOptIn = event.checked) }

            is PhoneEntryEvent.MarketingChanged -> setState { copy(marketingOptIn = event.checked) }

            is PhoneEntryEvent.PhoneChanged -> {
                val raw = event.value
                // "+1 (555) 010" becomes "1 555 010", so the plus sign is dropped as well. Every
                // edit also clears both error fields.
                val sanitized = raw.filter { it.isDigit() || it == '-' || it == ' ' }
                setState { copy(phoneNumber = sanitized, errorMessage = null, errorMessageRes = null) }
            }

              PhoneEntryEvent.ContinueClicked ->{
                  val prev = uiState.value
                  // While a request is in flight the event is ignored, so repeated taps send no
                  // second request.
                  if(!prev.isLoading){
                      val phone = prev.phoneNumber.trim()
                      if (phone.isBlank()) {
                          setState { copy(errorMessageRes = R.string.ids_err_phone_number_is_required) }
                      } else {
                          sendSmsCode(phone)
                      }
                  }
              }

            PhoneEntryEvent.ResendCode -> {
                val prev = uiState.value
                if(!prev.isLoading){
                    val phone = prev.phoneNumber.trim()
                    if(phone.isNotBlank()){
                        // Passing false suppresses the Continue effect. A blank number is ignored
                        // without showing an error.
                        sendSmsCode(phone, false)
                    }
                }

            }
        }
    }

    private fun sendSmsCode(phoneNumber: String, moveNext : Boolean = true) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // SmsRequested is emitted before the API call, whatever its outcome.
            setEffect { PhoneEntryEffect.SmsRequested }

            try {
                val api = CheckoutKoinContext.get().get<OrderReviewApi>()
                val response = api.sendSmsCode(
                    SMSRequest(
                        phoneCountryCode = MelvoVanAccountManager.getCountryCode(),
                        phoneNumber = phoneNumber
                    )
                )

                Timber.tag("PhoneEntryViewModel").i(response.countryCode ?: "")
                // Uses the server's international format unless it is null or blank, in which case
                // the entered number is shown.
                setState { copy(phoneDisplay = response.international?.takeIf { it.isNotBlank() } ?: phoneNumber) }

                if (moveNext) {
                    // The opt-in flags are read from state at this moment, so toggles made during
                    // the request are included.
                    setEffect { PhoneEntryEffect.Continue(phoneNumber, uiState.value.transactionalOptIn, uiState.value.marketingOptIn) }
                }
            } catch (timeout: TimeoutCancellationException) {
                parseSmsError(timeout)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Throwable) {
                parseSmsError(t)
            }

            // Reached after success and after any handled failure.
            setState { copy(isLoading = false) }
        }
    }

    private fun parseSmsError(throwable: Throwable) {
        // First message from the error body: a bare array, or the phoneNumber / request / message fields
        handleHttpError(throwable) { errorBody ->
            runCatching {
                val root = JsonParser.parseString(errorBody)
                when {
                    // A body of ["Invalid number"] yields "Invalid number". A parse error or
                    // non-string element becomes null through getOrNull.
                    root.isJsonArray -> root.asJsonArray.firstOrNull()?.asString
                    root.isJsonObject -> {
                        val obj = root.asJsonObject
                        // In an object, the first phoneNumber entry wins over the first request
                        // entry, which wins over a top-level message string.
                        obj.getAsJsonArray("phoneNumber")?.firstOrNull()?.asString
                            ?: obj.getAsJsonArray("request")?.firstOrNull()?.asString
                            ?: obj.get("message")?.asString
                    }
                    else -> null
                }
            }.getOrNull()
        }
    }

    private fun  handleHttpError(throwable:Throwable, extractMessage: (String) -> String?){
        runCatching {
            // A non-HTTP throwable, such as a timeout, or a missing body throws here so that
            // onFailure handles it.
            val errorBody = (throwable as? HttpException)?.response()?.errorBody()?.string()?:throw IllegalArgumentException("Error body is null")
            val message = extractMessage(errorBody)
            if (!message.isNullOrBlank()) {
                showErrorToast(message)
            } else {
                showErrorToast(R.string.ids_try_again)
            }
        }.onFailure {
            // Without a readable body, the toast depends on connectivity: the retry text when a
            // network is available, otherwise the check-connection text.
            showErrorToast(
                if (NetworkUtil.isNetworkAvailable(
                        GlobalContext.get().get<Application>()
                    )
                ) {
                    R.string.ids_try_again
                } else {
                    R.string.ids_global_app_check_connection
                }
            )
        }
    }

    /**
     * message is either a String or a string resource id, passed untyped to ToastDisplayState with
     * ToastError.
     */
    private fun showErrorToast(message:Any){
        ToastController.showToast(ToastDisplayState(message, ToastError))
    }




}
