/*
 * Backs a screen that edits a saved card: it fills Compose state from the card in the Bundle,
 * checks the holder name and expiry, and saves by starting up to three remote updates at once in
 * viewModelScope. Those updates cover the card details, the default-card preference and the
 * billing address, and onCreditCardUpdated fires only when all three report success. createAddress
 * is a separate RxJava path: it creates a billing address from the form, attaches its id to the
 * card, then runs the same save. Rx subscriptions live in one CompositeDisposable that onCleared
 * clears.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.arch.Delegate
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.api.UpdateCreditCardRequest
import com.melvovan.mobile.prepay.payment.MelvoVanCreditCardType
import com.melvovan.mobile.prepay.payment.adyen.data.ExpiryDate
import com.melvovan.mobile.prepay.payment.adyen.util.CardValidationUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class UpdateCreditCardViewModel(args: Bundle) : TamaraFormViewModel(args) {
    /**
     * Read from the "creditCard" key. When it is null, most fields below fall back to empty or
     * false defaults.
     */
    private val creditCard: CreditCardsItem? = args.getParcelable("creditCard")
    private val noBillingAddress: Boolean = args.getBoolean("NoBillingAddress")
    /**
     * Seeded as MM/YY, so month "3" and year "2027" give "03/27". An expired card starts blank so
     * the user must type a new date.
     */
    var expirationDate = mutableStateOf(
        if (creditCard?.isExpired == true) "" else "${formatMonth(creditCard?.expirationMonth)}${"/"}${
            creditCard?.expirationYear
                ?.takeLast(2)
        }"
    )

    var holderName = mutableStateOf(creditCard?.cardHolderName ?: "")

    /**
     * updateCreditCard compares this to the card's saved isDefault and only calls the preference
     * API when they differ.
     */
    var isDefault = mutableStateOf(creditCard?.isDefault ?: false)

    val cardType = creditCard?.displayName ?: ""

    val cardNumber = "\u2022\u2022\u2022\u2022 " + creditCard?.cardDigits

    /**
     * True unless the card is already the default, including when no card was passed.
     */
    val enableSetDefault = creditCard?.isDefault != true

    val isExpired = creditCard?.isExpired == true

    /**
     * When true, updateCreditCard skips both field checks and never sends the card-detail request.
     */
    val isCheckoutComCardPending = creditCard?.isCheckoutComCardPending == true

    /**
     * An empty string means no error. checkExpirationDate sets and clears it.
     */
    val expirationDateError = (mutableStateOf(""))

    val holderNameError = (mutableStateOf(""))

    /**
     * Invoked only after the card, default and billing steps of updateCreditCard all return true.
     */
    val onCreditCardUpdated = Delegate.create()

    /**
     * Holds the subscriptions made in createAddress until onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Pads by length: "7" gives "07", "12" stays "12", and null gives "01". Any other length also
     * gets a leading "0", so "123" gives "0123". Returns null only if an exception is caught.
     */
    private fun formatMonth(month: String?) = try {
        when {
            month == null -> "01"
            month.length == 2 -> month
            else -> "0$month"
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("formatMonth", e, "Checkout")
        null
    }

    /**
     * Gates the billing-address request in updateCreditCard. Nothing in this class sets it, so it
     * stays false unless a caller changes it.
     */
    var billingAddressEdited = false

    /**
     * Each read builds a new MutableLiveData, so the country is always "US" and the address id
     * comes from the card.
     */
    override val state: LiveData<TamaraFormSate>
        get() = try {
            MutableLiveData(
                TamaraFormSate(
                    countryCode = "US",
                    addressId = creditCard?.billingAddressId,
                    noBillingAddress = noBillingAddress
                )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getState", e, "Checkout")
            // A failure falls back to the base form state.
            super.state
        }

    // Form intents need no handling on this screen.
    override fun handle(intent: TamaraFormIntent) {
    }

    /**
     * A card with no token passes without checks. Otherwise "05/28" splits into month 5 and year
     * "20"+"28" = 2028. A non-numeric part makes toInt throw, which the catch turns into false.
     */
    fun checkExpirationDate() = try {
        if (creditCard?.tokenID.isNullOrBlank()) {
            true
        } else if (expirationDate.value.isBlank()) {
            expirationDateError.value = GlobalContext.get().get<Application>()
                .getString(R.string.ids_expiration_date_is_required)
            false
        } else {
            val value = expirationDate.value.split("/")

            // Text without a slash, such as "0528", yields one part and is reported as invalid.
            if (value.size > 1) {

                val month = value[0]
                val year = "20${value[1]}"
                val validationResult = CardValidationUtils.validateExpiryDate(
                    ExpiryDate(month.toInt(), year.toInt(), false), null
                )
                if (validationResult.validation.isValid()) {
                    expirationDateError.value = ""
                    true
                } else {
                    expirationDateError.value = GlobalContext.get().get<Application>()
                        .getString(R.string.ids_txt_invalid_expiration_date)
                    false
                }
            } else {
                expirationDateError.value = GlobalContext.get().get<Application>()
                    .getString(R.string.ids_txt_invalid_expiration_date)

                false
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkExpirationDate", e, "Checkout")
        false
    }

    /**
     * The name is required only for tokenised cards. In every other case the error is cleared and
     * the check passes.
     */
    fun checkHolderName() = try {
        if (creditCard?.tokenID.isNotNullOrBlank() && holderName.value.isBlank()) {
            holderNameError.value = GlobalContext.get().get<Application>()
                .getString(R.string.ids_txt_invalid_holder_name)
            false
        } else {
            holderNameError.value = ""
            true
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("checkHolderName", e, "Checkout")
        false
    }

    /**
     * The || short-circuits, so when the name fails the expiry check never runs and its error text
     * is not refreshed.
     */
    fun updateCreditCard() {
        if (!isCheckoutComCardPending) {
            if (!checkHolderName() || !checkExpirationDate()) return
        }

        // All three async blocks start before any is awaited, so the requests run concurrently.
        viewModelScope.launch {
            val cardInfoJob = async {
                val month = formatMonth(creditCard?.expirationMonth)
                val year = creditCard?.expirationYear?.takeLast(2)

                if (!isCheckoutComCardPending) {

                    // The request is skipped when nothing changed. Saved month "3" and year "2027"
                    // are compared against "03/27".
                    if (expirationDate.value != "$month/$year" || holderName.value != creditCard?.cardHolderName) {
                        val paymentService: PaymentMethodApiV3 = get()
                        val value = expirationDate.value.split("/")
                        if (value.size > 1) {
                            // These shadow the outer month and year. The month is sent as typed
                            // and the year as four digits, such as "2027".
                            val month = value[0]
                            val year = "20${value[1]}"
                            val validationResult = CardValidationUtils.validateExpiryDate(
                                ExpiryDate(
                                    month.toIntOrNull() ?: return@async false,
                                    year.toIntOrNull() ?: return@async false,
                                    false
                                ), null
                            )
                            if (validationResult.validation.isValid()) {
                                // With no token there is nothing to update, so the step counts as
                                // successful.
                                val tokenId = creditCard?.tokenID ?: return@async true
                                val response = paymentService.updateCreditCard(
                                    tokenId,
                                    UpdateCreditCardRequest(
                                        expirationYear = year,
                                        expirationMonth = month,
                                        accountHolderName = holderName.value,
                                        paymentType = creditCard?.gatewayType
                                            ?: MelvoVanCreditCardType.AYDEN.type,
                                        paymentSubType = creditCard?.cardType ?: "",
                                        paymentAccountId = creditCard?.tokenID ?: "",
                                    )
                                )
                                // An HTTP success still needs success == true in the body. If the
                                // body reports failure, its first error message is shown as a
                                // toast.
                                if (response.isSuccessful) {
                                    if (response.body()?.success != true) {
                                        response.body()?.errors?.getOrNull(0)?.message?.let {
                                            onToastMessage(it)
                                        }
                                    }
                                    response.body()?.success == true
                                } else {
                                    onToastMessage(
                                        GlobalContext.get().get<Application>()
                                            .getString(R.string.ids_lbl_unexpected_error_app)
                                    )
                                    false
                                }
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
            val api: AddressApi = get()
            val setDefaultJob = async {
                // The fifth CustomerPreferences argument carries the card id when setting the
                // default and "" when clearing it. All other arguments are null.
                if (isDefault.value == creditCard?.isDefault) true
                else {
                    val response = api.patchCustomerPreferencesSuspend(
                        SecureCheckoutApiInterfaceV3.CustomerPreferences(
                            null,
                            null,
                            null,
                            null,
                            if (isDefault.value) creditCard?.creditCardId else "",
                            null,
                            null,
                            null
                        )
                    )
                    // A null response counts as a failure, just like a non-successful one.
                    if (response?.isSuccessful != true) {
                        onToastMessage(
                            GlobalContext.get().get<Application>()
                                .getString(R.string.ids_lbl_unexpected_error_app)
                        )
                    }
                    response?.isSuccessful == true
                }
            }
            val billingJob = async {
                if (!billingAddressEdited) true
                else {
                    // With no address id on the card, the step is treated as done.
                    val billingAddressId = creditCard?.billingAddressId ?: return@async true
                    // The form comes from the base view model. A null form sends an empty map.
                    val formData = form ?: emptyMap()
                    val response = api.updateAddressSuspend(billingAddressId, formData)
                    if (response?.isSuccessful != true) {
                        onToastMessage(
                            GlobalContext.get().get<Application>()
                                .getString(R.string.ids_lbl_unexpected_error_app)
                        )
                    }
                    response?.isSuccessful == true
                }
            }
            // Results are awaited in order, and an early return skips the later checks. For
            // example, if the card step fails, the callback never fires even when the other two
            // requests succeed.
            if (!cardInfoJob.await()) return@launch
            if (!setDefaultJob.await()) return@launch
            if (billingJob.await()) {
                onCreditCardUpdated.invoke()
            }
        }
    }

    /**
     * Runs the same validation as updateCreditCard before creating anything.
     */
    fun createAddress() {

        if (!checkHolderName() || !checkExpirationDate()) return
        // A null form does nothing and shows no message.
        form?.let {
            disposables.add(get<AddressApi>().createAddress(it).compose(schedulers()).subscribe({ body ->
                val id = body?.string() ?: ""
                // The body is read as raw text. A two-character body passes this check but trims
                // to an empty id.
                if (id.length > 1) {
                    // Drop the first and last character around the returned address id
                    val trimmedId = id.substring(1, id.length - 1)
                    // Attaches the new address to the card by creditCardId, which becomes "" when
                    // no card was passed.
                    val paymentService: IPaymentMethodService = get()
                    disposables.add(paymentService.updateCreditCard(
                        creditCard?.creditCardId ?: "",
                        CreditCardsItem(
                            billingAddressId = trimmedId
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (it.isSuccessful) {
                                // Runs the full save path, which validates again and may also send
                                // the card-detail, default and billing requests.
                                updateCreditCard()
                            } else {
                                onToastMessage(
                                    GlobalContext.get().get<Application>()
                                        .getString(R.string.ids_lbl_unexpected_error_app)
                                )
                            }
                        }, {
                            onToastMessage(
                                GlobalContext.get().get<Application>()
                                    .getString(R.string.ids_lbl_unexpected_error_app)
                            )

                        }))
                } else {
                    onToastMessage(
                        GlobalContext.get().get<Application>()
                            .getString(R.string.ids_lbl_unexpected_error_app)
                    )

                }
            }, {
                onToastMessage(
                    GlobalContext.get().get<Application>()
                        .getString(R.string.ids_lbl_unexpected_error_app)
                )

            }))
        }
    }

    /**
     * clear disposes both the createAddress subscription and its nested card-update subscription
     * before the base cleanup runs.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
