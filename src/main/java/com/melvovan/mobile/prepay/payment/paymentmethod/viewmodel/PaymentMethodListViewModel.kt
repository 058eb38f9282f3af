/*
 * Runs payment-method service calls for checkout (credit cards, payment accounts, payment methods
 * and options, card-to-address associations and account bindings) as RxJava streams, and publishes
 * each outcome as a ViewData result in its own LiveData or Delegate1 field for the UI to observe.
 * Every entry point subscribes and returns nothing, so callers learn results only through those
 * fields or through a callback. Two pieces of state are shared across calls. The
 * subscribable-method set is rebuilt by getPaymentMethodsWithPaymentOptionsV2 and read by the
 * supportsSubscribe overloads, so those overloads report false until that call has succeeded. The
 * card/address bind-status map is written by checkAssociation and updateKnownBindStatus and read
 * by getCreditCardBindStatus, and each write notifies actionHost. Analytics logging sits inside
 * try/catch blocks so that a tracking failure does not change the posted result.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.validateCpfCnpj
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3.CustomerPreferences
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.payment.CreditCardBindStatus
import com.melvovan.mobile.prepay.payment.adyen.api.BinLookupRepository
import com.melvovan.mobile.prepay.payment.adyen.api.Environment
import com.melvovan.mobile.prepay.payment.adyen.api.NewCardDelegate
import com.melvovan.mobile.prepay.payment.adyen.data.CardType
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingInfo
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateAssociationError
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardRequestModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreateCreditCardResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardError
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardShippingAddress
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.model.IPaymentMethodService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UserPaymentInfo
import com.melvovan.mobile.service.prepay.model.ViewData
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.koin.core.Koin
import retrofit2.HttpException
import timber.log.Timber



/**
 * The constructor schedulers are applied only through observableToMain, which wraps the card-list,
 * payment-account and payment-option calls. Most other calls hardcode Schedulers.io() and the
 * Android main thread, and bindAccountByAuthCode uses the shared schedulers() transformer.
 */
open class PaymentMethodListViewModel(val paymentMethodService: IPaymentMethodService, private val subscribeOnScheduler: Scheduler, private val observeOnScheduler: Scheduler) : LifecycleViewModel(), CheckoutComponent {

    /**
     * Called after every change to the known bind-status map. When this is null, updates still
     * happen but nobody is notified.
     */
    var actionHost: PaymentMethodListActionHost? = null

    /**
     * On success this holds the card list together with the default card id from customer
     * preferences. On error it carries the HTTP status code when the failure was an HttpException.
     */
    var getCreditCardListResult = MutableLiveData<ViewData<CreditCardListWithDefaultId, String>>()

    /**
     * Unlike the other results, this is invoked directly from the main-thread subscriber instead
     * of being posted.
     */
    var deleteCreditCardResult = Delegate1.create<ViewData<Void, Void>>()

    var deletePaymentAccountResult = MutableLiveData<ViewData<Void, Void>>()

    var updateCreditCardResult = MutableLiveData<ViewData<Void, CreditCardError>>()

    var getPaymentOptionsResult = MutableLiveData<ViewData<List<PaymentOptionModel>, String>>()

    var getPaymentOptionsResultWithNewService = MutableLiveData<ViewData<List<PaymentOptionModel>, String>>()

    var getPaymentAccountsResult = MutableLiveData<ViewData<List<PaymentAccountsModel>, String>>()

    var getSinglePaymentAccountResult = MutableLiveData<ViewData<PaymentAccountsModel, String>>()

    var patchPreferenceResult = MutableLiveData<Boolean>()

    /**
     * A SUCCESS value carries the (creditCardId, shippingAddressId) pair that was sent, or null
     * when either id was missing.
     */
    var createAssociationResult = MutableLiveData<ViewData<Pair<String, String>, CreateAssociationError>>()

    var createCreditCardResult = MutableLiveData<ViewData<CreateCreditCardResponse, CreateCreditCardError>>()

    var getPaymentMethodsResult = MutableLiveData<ViewData<List<PaymentMethodModel>, String>>()

    var bindingAccountResult = MutableLiveData<ViewData<BindingResponse, String>>()

    var bindingAuthCode = MutableLiveData<ViewData<BindingResponse, String>>()

    val singleCreditCartItemData = MutableLiveData<ViewData<CreditCardsItem, Throwable>>()

    var warningMessages = MutableLiveData<List<String>>()

    /**
     * Holds the subscribable methods from the latest successful
     * getPaymentMethodsWithPaymentOptionsV2 response. It is cleared at the start of that call and
     * stays empty if the call fails.
     */
    var ssPaymentMethods: MutableSet<PaymentMethod> = mutableSetOf()

    /**
     * Data-class equality compares both fields, so the same id with two different names forms two
     * set entries.
     */
    data class PaymentMethod(val id: String, val name: String)

    /**
     * Supplies the default shipping address id for getCreditCardBindStatus and
     * isCreditCardNotVerified when the caller passes none.
     */
    val creditCardBindShippingAddress = MutableLiveData<String>()
    /**
     * Starts as emptyMap so its value is never null, which updateKnownBindStatus relies on with
     * !!. The map is replaced with a copy on each update instead of being mutated in place.
     */
    private val knownCreditCardBindStatus = MutableLiveData<Map<Pair<String, String>, CreditCardBindStatus>>(emptyMap())
    var bindKonbiniAccount = Delegate1.create<UserPaymentInfo>()
    /**
     * The subscribable-methods warning in getPaymentMethodsWithPaymentOptionsV2 is added only if
     * this is already true when the response arrives.
     */
    var hasSSItems = false
    /**
     * A single instance is handed out by getNewCardDelegate and driven by detectCardTypes, so
     * observers of the returned delegate see the detection results.
     */
    private val newCardDelegate = NewCardDelegate(BinLookupRepository())

    interface PaymentMethodListActionHost {
        fun onKnownBindsUpdate()
    }

    /**
     * Zip emits only after both the card list and the customer preferences have arrived. If either
     * call fails, the whole result is ERROR. For example, a 401 on the preferences call alone
     * posts ERROR with code 401, and no card list is posted.
     */
    fun getCreditCardListWithDefaultId(shippingCountryCode: String?) {
        Observable.zip(paymentMethodService.getCreditCardList(shippingCountryCode),
                paymentMethodService.getCustomerPreferences(),
                BiFunction { res1: CreditCardListResponse, res2: CustomerPreferences ->
                    CreditCardListWithDefaultId(res1, res2.defaultCreditCardId)
                })
                .compose(observableToMain())
                .subscribe({ res ->
                    getCreditCardListResult.postValue(ViewData(ViewData.Status.SUCCESS, res))
                    // A success passes the current time as the end mark. The error path below
                    // passes 0 instead.
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPaymentMethodPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.CheckoutPaymentMethod_Get_CreaditCard)
                    try {
                        // Throwing inside an Rx success consumer would send the exception to the
                        // error consumer after SUCCESS was already posted. Catching it here keeps
                        // one outcome per call.
                        trackCardSuccessStatus(res)
                    } catch (_: Throwable) {
                    }
                }) { err ->
                    getCreditCardListResult.postValue(ViewData(ViewData.Status.ERROR, null, null, if (err is HttpException) err.code() else null))
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPaymentMethodPageLoadData, 0, OptimizeEventManager.TrackAPI.CheckoutPaymentMethod_Get_CreaditCard)
                    try {
                        trackCardFailureStatus(err)
                    } catch (_: Throwable) {
                    }
                }

    }

    private fun trackCardFailureStatus(it: Throwable) {
        try {
            val bundle = Bundle().apply {
                putString("status", "failure")
                if (it is HttpException) {
                    // Status code and message are added only for HttpException. A null message is
                    // logged as the literal text "null".
                    putInt("status_code", it.code()); putString("status_msg", it.message() ?: "null")
                }
            }
            AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asName("checkout_get_credit_card").withBundle(bundle).build())
        } catch (_: Throwable) {
        }
    }

    private fun trackCardSuccessStatus(it: CreditCardListWithDefaultId?) {
        try {
            val bundle = Bundle().apply {
                putString("status", "success")
                // This is true for a null response, a null list or an empty list, and all three
                // are logged as "empty".
                if (it?.creditCardListResponse?.creditCards.isNullOrEmpty()) {
                    putString("list_result", "empty")
                } else {
                    // Each card becomes "id-digits", joined with ", ". For example, cards (a1,
                    // 1234) and (b2, 5678) log "a1-1234, b2-5678". A null field shows as "null".
                    putString(
                            "list_result",
                            it?.creditCardListResponse?.creditCards
                                    ?.map { "${it?.creditCardId}-${it?.cardDigits}" }
                                    ?.joinToString()
                    )
                }
            }
            AnalyticsUtil.getInstance()
                    .logNewRelicEvent(AnalyticsEvent.Builder().asName("checkout_get_credit_card").withBundle(bundle).build())
        } catch (_: Throwable) {
        }
    }

    /**
     * The toast callback runs only for a successful response, and it runs before SUCCESS is
     * emitted. A non-2xx response emits ERROR with its code. A transport error emits ERROR with no
     * code.
     */
    fun deleteCreditCard(creditCardId: String, toastCb: (() -> Unit)? = null) {
        paymentMethodService.deleteCreditCard(creditCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    if (res.isSuccessful) {
                        toastCb?.invoke()
                        deleteCreditCardResult?.invoke(ViewData(ViewData.Status.SUCCESS))
                        try {
                            trackDeleteCard(creditCardId, "success")
                        } catch (_: Throwable) {
                        }
                    } else {
                        deleteCreditCardResult?.invoke(ViewData(ViewData.Status.ERROR, null, null, res.code()))
                        try {
                            // "failure_business" marks a response the server rejected, as opposed
                            // to "failure" for a call that never got a response.
                            trackDeleteCard(creditCardId, "failure_business", res.code())
                        } catch (_: Throwable) {
                        }
                    }
                }) {
                    deleteCreditCardResult?.invoke(ViewData(ViewData.Status.ERROR))
                    try {
                        trackDeleteCard(creditCardId, "failure")
                    } catch (_: Throwable) {
                    }
                }
    }

    private fun trackDeleteCard(cardId: String, status: String, failedCode: Int? = null) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("checkout_delete_credit_card").withBundle(Bundle().apply {
                putString("pay_channel_info", cardId)
                putString("status", status)
                // fail_code appears only when a code is supplied, which happens on the non-2xx
                // path.
                failedCode?.let { putInt("fail_code", it) }
            }).build())
        } catch (_: Throwable) {
        }
    }

    /**
     * Failures arrive as non-successful Responses here rather than as exceptions. A thrown error
     * posts a bare ERROR with no body and no code.
     */
    fun updateCreditCard(creditCardId: String, item: CreditCardsItem) {
        paymentMethodService.updateCreditCard(creditCardId, item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    if (res.isSuccessful) {
                        updateCreditCardResult.postValue(ViewData(ViewData.Status.SUCCESS))
                    } else {
                        // errorBody().string() consumes the body, so it can be read only once per
                        // response.
                        val errorResponse = JacksonUtil.convertJsonStringToJacksonModel(res.errorBody()?.string(), CreditCardError::class.java)
                        updateCreditCardResult.postValue(ViewData(ViewData.Status.ERROR, null, errorResponse, res.code()))
                    }
                }) { err -> updateCreditCardResult.postValue(ViewData(ViewData.Status.ERROR)) }
    }

    /**
     * Unlike updateCreditCard, HTTP failures reach the error consumer as HttpException, so the
     * status code and body are taken from the exception.
     */
    fun createCreditCard(creditCardsItem: CreateCreditCardRequestModel) {
        paymentMethodService.createCreditCard(creditCardsItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    createCreditCardResult.postValue(ViewData(ViewData.Status.SUCCESS, res))
                }) { err ->
                    // the error body of an HttpException holds a CreateCreditCardError
                    var e: CreateCreditCardError? = null
                    var code: Int? = null
                    if (err is HttpException) {
                        code = err.code()
                        try {
                            // If the body cannot be parsed, the error stays null but the HTTP code
                            // is still posted.
                            e = Gson().fromJson(err.response()?.errorBody()?.string(), object : TypeToken<CreateCreditCardError>() {}.type)
                        } catch (_: Throwable) {
                        }
                    }
                    createCreditCardResult.postValue(ViewData(ViewData.Status.ERROR, null, e, code))
                }
    }

    /**
     * A true result stores VERIFIED for the pair and false stores NEED_VERIFY, and then the
     * callback receives that value. Any error stores nothing and calls back with true.
     */
    fun checkAssociation(creditCardId: String, shippingAddressId: String, callback: (Boolean) -> Unit) {
        paymentMethodService.checkAssociation(creditCardId, shippingAddressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())?.subscribe({ needBinding ->
                    updateKnownBindStatus(creditCardId, shippingAddressId, if (needBinding) CreditCardBindStatus.VERIFIED else CreditCardBindStatus.NEED_VERIFY)
                    callback(needBinding)
                }) { _ ->
                    callback(true)
                }
    }

    fun createAssociation(creditCardShippingAddress: CreditCardShippingAddress) {
        // Computed before the call so the success value can carry the ids. It is null if either
        // the card id or the address id is null.
        val pair = creditCardShippingAddress.creditCardId.ifAllNotNull(creditCardShippingAddress.shippingAddressId) { creditCardId, shippingAddressId -> Pair(creditCardId, shippingAddressId) }
        paymentMethodService.createAssociation(creditCardShippingAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ res ->
                    if (res.isSuccessful) {
                        createAssociationResult.postValue(ViewData(ViewData.Status.SUCCESS, pair))
                    } else {
                        val errorResponse = JacksonUtil.convertJsonStringToJacksonModel(res.errorBody()?.string(), CreateAssociationError::class.java)
                        createAssociationResult.postValue(ViewData(ViewData.Status.ERROR, null, errorResponse, res.code()))
                    }
                }) { _ ->
                    createAssociationResult.postValue(ViewData(ViewData.Status.ERROR))
                }
    }

    /**
     * Uses the injected schedulers. An error posts the exception's localized message as the error
     * value, plus the HTTP code when there is one.
     */
    fun getPaymentAccounts(countryCode: String?, currencyCode: String?) {
        paymentMethodService.getPaymentAccounts(countryCode, currencyCode)
                .compose(observableToMain())
                ?.subscribe({ res ->
                    getPaymentAccountsResult.postValue(ViewData(ViewData.Status.SUCCESS, res))
                    // As with the card list, a success records the current time and a failure
                    // records 0.
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPaymentMethodPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.CheckoutPaymentMethod_Get_Payment_Account)
                }) { err ->
                    getPaymentAccountsResult.postValue(ViewData(ViewData.Status.ERROR, null, err?.localizedMessage, if (err is HttpException) err.code() else null))
                    OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPaymentMethodPageLoadData, 0, OptimizeEventManager.TrackAPI.CheckoutPaymentMethod_Get_Payment_Account)
                }
    }

    fun deletePaymentAccount(paymentAccountId: String) {
        paymentMethodService.deletePaymentAccount(paymentAccountId)
                .compose(observableToMain())
                ?.subscribe({ res ->
                    if (res.isSuccessful) {
                        deletePaymentAccountResult.postValue(ViewData(ViewData.Status.SUCCESS))
                    } else {
                        // A non-2xx response posts ERROR with its code. A thrown error posts ERROR
                        // with no code.
                        deletePaymentAccountResult.postValue(ViewData(ViewData.Status.ERROR, null, null, res.code()))
                    }
                }) { err -> deletePaymentAccountResult.postValue(ViewData(ViewData.Status.ERROR)) }
    }

    fun getPaymentAccountById(paymentAccountId: String?) {
        paymentMethodService.getPaymentAccountById(paymentAccountId)
                .compose(observableToMain())
                ?.subscribe({ res ->
                    getSinglePaymentAccountResult.postValue(ViewData(ViewData.Status.SUCCESS, res))
                }) { err ->
                    getSinglePaymentAccountResult.postValue(ViewData(ViewData.Status.ERROR, null, err?.localizedMessage, if (err is HttpException) err.code() else null))
                }
    }

    fun bindAccountByAuthCode(authCode: String, paymentType: String, paymentAccountId: String) {
        // The account id goes in the path argument, and the auth code and payment type are wrapped
        // in BindingInfo.
        paymentMethodService.bindAccountByAuthCode(paymentAccountId, BindingInfo(authCode, paymentType))
                .compose(schedulers())
                .subscribe({ res ->
                    bindingAuthCode.postValue(ViewData(ViewData.Status.SUCCESS, res))
                    try {
                        AnalyticsUtil.getInstance()
                                .logNewRelicEvent(AnalyticsEvent.Builder()
                                        .asName("paypal_bind_account")
                                        .withBundle(
                                                Bundle().apply {
                                                    // bind_result is 1 on success and 0 on failure. Only
                                                    // the failure event carries a reason.
                                                    putInt("bind_result", 1)
                                                }).build())
                    } catch (_: Throwable) {
                        Timber.d("Failure For Track")
                    }
                }) { err ->
                    bindingAuthCode.postValue(ViewData(ViewData.Status.ERROR, null, err.localizedMessage))
                    try {
                        AnalyticsUtil.getInstance()
                                .logNewRelicEvent(AnalyticsEvent.Builder()
                                        .asName("paypal_bind_account")
                                        .withBundle(
                                                Bundle().apply {
                                                    putInt("bind_result", 0)
                                                    // A failure with no localized message is logged with
                                                    // the reason "empty".
                                                    putString("failure_reason", err.localizedMessage ?: "empty")
                                                }).build())
                    } catch (_: Throwable) {
                        Timber.d("Failure For Track")
                    }
                }
    }

    /**
     * Posts true only for a successful response. Both a non-2xx response and a thrown error post
     * false.
     */
    fun patchCustomerPreferences(preference: CustomerPreferences?) {
        paymentMethodService.patchCustomerPreferences(preference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res -> patchPreferenceResult.postValue(res.isSuccessful) }) { err -> patchPreferenceResult.postValue(false) }
    }

    /**
     * One response feeds four places: the PreferenceManager cache, the unfiltered
     * getPaymentMethodsResult, the rebuilt ssPaymentMethods set with its optional warning, and a
     * filtered option list in getPaymentOptionsResultWithNewService. An error posts only to the
     * last of these.
     */
    fun getPaymentMethodsWithPaymentOptionsV2(countryCode: String?, currencyCode: String?, amount: String?, shippingService: Int?, context: Context?, filterSet: Set<String>) {

        // Cleared before the request so the set never mixes entries from an older response. It
        // stays empty if this call fails.
        ssPaymentMethods.clear()

        paymentMethodService.getPaymentMethodsWithPaymentOptions(countryCode, currencyCode, amount, shippingService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Cached before anything is posted, so observers of the results find the cache
                    // already updated.
                    PreferenceManager.getInstance().setPaymentMethods(it)
                    getPaymentMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    // cc list first. cc result isSupportSubscribeChannel.
                    it.firstOrNull { it.paymentType == "CreditCard" }?.let { cc ->
                        cc.paymentSubType?.filter { it.isSubscribable == true }?.forEach { subType ->
                            subType.identifier?.let {
                                // For credit cards, the subtype identifier is the id, so
                                // supportsSubscribe(CreditCardsItem) matches it against cardType.
                                // A missing name becomes "".
                                ssPaymentMethods.add(PaymentMethod(it, subType.name ?: ""))
                            }
                        }
                    }
                    // Other subscribable methods use serviceName as the id, and fall back to it as
                    // the name. Methods with no serviceName are skipped.
                    it.filter { it.isSubscribable == true && it.paymentType != "CreditCard" }.forEach { methodModel ->
                        methodModel.serviceName?.let {
                            ssPaymentMethods.add(PaymentMethod(it, methodModel.paymentTypeDisplayName ?: it))
                        }
                    }
                    // The names are joined and substituted for {0} in the resource text. For
                    // example, Visa and PayPal give "Visa, PayPal". An empty set gives a blank
                    // string, which becomes null, so no warning is added. A null context yields
                    // "".
                    val supportedItemsText = ssPaymentMethods.joinToString { it.name }
                            .takeIf { it.isNotBlank() }
                            ?.let {
                                context?.getString(
                                        R.string.ids_txt_supported_payment_msg
                                )?.replace("{0}", it) ?: ""
                            }
                    // The current list is copied rather than mutated, and the text is added only
                    // if it is not already present. It is posted even when nothing was added.
                    if (supportedItemsText != null && hasSSItems) {
                        (warningMessages.value?.toMutableList() ?: mutableListOf<String>()).let { target ->
                            if (!target.toSet().contains(supportedItemsText)) {
                                target.add(supportedItemsText)
                            }
                            warningMessages.postValue(target)
                        }
                    }
                    // convert items and postValue getPaymentOptionsResultWithNewService
                    val paymentOptionModelList = it.filter { methodModel -> methodModel.paymentType?.lowercase() !in filterSet.map { it.lowercase() } }.map { paymentMethodModel ->
                        PaymentOptionModel(
                                name = paymentMethodModel.paymentTypeDisplayName,
                                code = paymentMethodModel.paymentType,
                                logo = paymentMethodModel.logo,
                                paymentSubTypes = paymentMethodModel.paymentSubType,
                                allLogoUrls = paymentMethodModel.allLogoUrls,
                        )
                    }
                    // The list posted here drops every method whose paymentType matches a
                    // filterSet entry, ignoring case. A method with a null paymentType is always
                    // kept.
                    getPaymentOptionsResultWithNewService.postValue(ViewData(ViewData.Status.SUCCESS, paymentOptionModelList))

                }) { throwable ->
                    var code: Int? = null
                    var message: String? = null
                    // Only HTTP errors provide a code and the raw error body as the message. Any
                    // other error posts both as null.
                    if (throwable is HttpException) {
                        code = throwable.code()
                        message = throwable.response()?.errorBody()?.string()
                    }
                    getPaymentOptionsResultWithNewService.postValue(ViewData(ViewData.Status.ERROR, null, message, code))
                }
    }

    /**
     * Methods and options in one call; the option list is posted unfiltered.
     */
    fun getPaymentMethodsWithPaymentOptions(countryCode: String?, currencyCode: String?, amount: String?, shippingService: Int?, context: Context?) {
        getPaymentMethodsWithPaymentOptionsV2(countryCode, currencyCode, amount, shippingService, context, emptySet())
    }

    /**
     * Caches and posts the methods the same way as the V2 call, but does not touch
     * ssPaymentMethods, warningMessages or the option lists.
     */
    fun getPaymentMethods(countryCode: String?, currencyCode: String?, amount: String?, context: Context?) {
        paymentMethodService.getPaymentMethods(countryCode, currencyCode, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    PreferenceManager.getInstance().setPaymentMethods(it)
                    getPaymentMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }) { throwable ->
                    var code: Int? = null
                    var message: String? = null
                    if (throwable is HttpException) {
                        code = throwable.code()
                        message = throwable.response()?.errorBody()?.string()
                    }
                    getPaymentMethodsResult.postValue(ViewData(ViewData.Status.ERROR, null, message, code))
                }
    }

    fun getPaymentOptions(countryCode: String?, currencyCode: String?) {
        // The third argument is passed as null, and the result is posted unfiltered through the
        // injected schedulers.
        paymentMethodService.getPaymentOptions(countryCode, currencyCode, null)
                .compose(observableToMain())
                .subscribe({ res ->
                    getPaymentOptionsResult.postValue(ViewData(ViewData.Status.SUCCESS, res))
                }) { err ->
                    getPaymentOptionsResult.postValue(ViewData(ViewData.Status.ERROR, null, err?.localizedMessage, if (err is HttpException) err.code() else null))
                }
    }

    /**
     * The null checks mean a null value or error posts nothing. An HTTP error posts the raw error
     * body as the message, along with the status code.
     */
    fun bindAccount(bindingRequest: BindingRequest) {
        paymentMethodService.bindAccount(bindingRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    res?.let {
                        bindingAccountResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
                    }
                }) { err ->
                    err?.let {
                        var code: Int? = null
                        var message: String? = null
                        if (err is HttpException) {
                            code = err.code()
                            message = err.response()?.errorBody()?.string()
                        }
                        bindingAccountResult.postValue(ViewData(ViewData.Status.ERROR, null, message, code))
                    }
                }
    }

    /**
     * Logs a binding_account_process event named by process, with no try/catch of its own.
     */
    private fun logBinding(process: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("binding_account_process")
                .withBundle(Bundle().apply {
                    putString("process", process)
                }).build())
    }

    fun validateCpf(cpfInput: String): Boolean {
        return validateCpfCnpj(cpfInput)
    }

    /**
     * Routes upstream work through the constructor-supplied schedulers. This lets the calls
     * composed with it run on schedulers chosen by whoever builds the view model.
     */
    private fun <T> observableToMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
        }
    }

    /**
     * The card's cardType is compared with the subtype identifiers collected in
     * getPaymentMethodsWithPaymentOptionsV2. The result is false whenever that set is empty.
     */
    fun supportsSubscribe(creditCard: CreditCardsItem): Boolean {
        return ssPaymentMethods.any { it.id == creditCard.cardType }
    }

    fun supportsSubscribe(account: PaymentAccountsModel): Boolean {
        return ssPaymentMethods.any { it.id == account.paymentType }
    }

    fun supportsSubscribe(external: PaymentOption): Boolean {
        return ssPaymentMethods.any { it.id == external.optionType }
    }

    /**
     * Only VERIFIED and NEED_VERIFY are stored. Any other status removes the key, so UNKNOWN
     * simply means "no entry". Because value is assigned directly, this must run on the main
     * thread.
     */
    fun updateKnownBindStatus(creditCardId: String, shippingAddressId: String, status: CreditCardBindStatus) {
        val key = Pair(creditCardId, shippingAddressId)
        // The !! relies on the map having been initialized with emptyMap and never being set to
        // null.
        knownCreditCardBindStatus.value!!.toMutableMap().let { map ->
            when (status) {
                CreditCardBindStatus.VERIFIED, CreditCardBindStatus.NEED_VERIFY -> map[key] = status
                else -> map.remove(key)
            }
            knownCreditCardBindStatus.value = map
            actionHost?.onKnownBindsUpdate()
        }
    }

    /**
     * The default is read from creditCardBindShippingAddress at call time. A null address id
     * returns UNKNOWN without looking at the map.
     */
    fun getCreditCardBindStatus(creditCardId: String, shippingAddressId: String? = creditCardBindShippingAddress.value): CreditCardBindStatus {
        if (shippingAddressId == null) {
            return CreditCardBindStatus.UNKNOWN
        }
        val key = Pair(creditCardId, shippingAddressId)
        return knownCreditCardBindStatus.value?.get(key) ?: CreditCardBindStatus.UNKNOWN
    }

    fun isCreditCardNotVerified(creditCardId: String, shippingAddressId: String? = creditCardBindShippingAddress.value): Boolean {
        val status = getCreditCardBindStatus(creditCardId, shippingAddressId)
        // Enum constants are singletons, so identity comparison gives the same answer as equality.
        return (status === CreditCardBindStatus.NEED_VERIFY)
    }

    fun getCreditItem(creditCardId: String) {
        paymentMethodService.getCreditCardById(creditCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    singleCreditCartItemData.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }, {
                    // The error value is the Throwable itself, not a message, and it carries no
                    // status code.
                    singleCreditCartItemData.postValue(ViewData(ViewData.Status.ERROR, null, it, null))
                })
    }

    fun getNewCardDelegate(): NewCardDelegate {
        return newCardDelegate
    }

    fun detectCardTypes(
            cardNumber: String,
            publicKey: String?,
            environment: Environment,
            clientKey: String,
            supportedCardBrands: List<String>
    ) {
        try {
            // viewModelScope is cancelled when the view model is cleared. The catch only sees
            // exceptions thrown synchronously by this call.
            newCardDelegate.detectCardType(cardNumber, publicKey, environment, clientKey, supportedCardBrands, viewModelScope)
        } catch (t: Throwable) {
            Timber.e("detectCardTypes: $t")
        }
    }

    override fun getKoin(): Koin {
        // Explicitly selects CheckoutComponent's getKoin implementation.
        return super<CheckoutComponent>.getKoin()
    }

    companion object {
        /**
         * Candidates are checked in priority order: the nine listed brands first, then every other
         * CardType in declaration order. The matches keep that order, so when VISA and a later
         * brand both match a prefix, VISA comes first.
         */
        fun estimate(cardNumber: String): List<CardType> = mutableListOf<CardType>().also {
            val low = mutableListOf(CardType.VISA, CardType.MASTERCARD, CardType.AMERICAN_EXPRESS, CardType.DISCOVER,
                    CardType.JCB, CardType.DINERS, CardType.CUP, CardType.MAESTRO, CardType.MADA_CARD)
            low.addAll(CardType.values().filter { !low.contains(it) })
            it.addAll(low.filter { it.isEstimateFor(cardNumber) })
        }

        fun splitUserName(name: String): Pair<String, String> {
            try {
                // Splits the trimmed name on runs of whitespace. For example, "  Ana  Maria Silva
                // " gives ("Ana", "Maria Silva"), "Ana" gives ("Ana", ""), and a blank name gives
                // ("", "").
                val split = name.trim().split("\\s+".toRegex())
                if (split.size > 1) {
                    return Pair(split[0], split.drop(1).joinToString(" "))
                } else {
                    return Pair(split[0], "")
                }
            } catch (e: Throwable) {
            }
            // Reached only if splitting throws. The name is then returned untrimmed as the first
            // part.
            return Pair(name, "")
        }

        fun getErrorMsg(msg: String, fallback: String): String {
            try {
                // Strips one surrounding quote on each side, parses the text as a JSON object and
                // returns its "message" field. For example, {"message":"Card declined"} yields
                // "Card declined". A blank or missing message, or text that is not valid JSON,
                // returns the fallback.
                return JSONObject(msg.removePrefix("\"").removeSuffix("\"")).optString("message").let { if (it.isBlank()) fallback else it }
            } catch (e: Throwable) {
            }
            return fallback
        }
    }
}
