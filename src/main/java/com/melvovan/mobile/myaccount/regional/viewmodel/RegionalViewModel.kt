/*
 * Backs the regional selection screens with one MutableLiveData per request, each carrying a
 * view-data object whose status moves from its LOADING default to SUCCESS or ERROR. Every network
 * method builds an Rx chain that subscribes on the io scheduler, adds its disposable to
 * compositeDisposable, and mostly observes on the main thread before publishing. Failures thrown
 * while the chain is being set up are reported through HandleExceptionUtils and, for most methods,
 * also published as ERROR. The selection LiveData fields are never written here; they are public
 * state for the screens to share. onCleared disposes every pending request at once.
 */
package com.melvovan.mobile.myaccount.regional.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.PALDomainsModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

import retrofit2.Response

import timber.log.Timber

/**
 * View model shared by the regional and onboarding regional screens: loads the country, language,
 * currency and city lists, the weight options, the payment and shipping icons of a country, and
 * saves the customer's choice.
 */
class RegionalViewModel(
    private val apiService: ApiService,
    private val apiManager: ApiManager,
) : ViewModel() {

    /**
     * Handlers of this and the other fetch LiveData assign value directly, so they must run on the
     * main thread; fetchRegional can also write it from the caller's thread when the API is
     * unavailable.
     */
    val regionalApiLiveData = MutableLiveData<RegionalViewData>()
    val weightApiLiveData = MutableLiveData<MutableList<RegionalListItem>>()
    val domainsApiLiveData = MutableLiveData<RegionalDomainsViewData>()
    val postCustomerLocaleApiLiveData = MutableLiveData<PostCustomerLocaleViewData>()
    val cclLocationLiveData = MutableLiveData<CclLocationViewData>()
    val iconsLiveData = MutableLiveData<IconsViewData>()
    /**
     * This field and the five selection fields below are only declared here; the screens write and
     * observe them to share the open page and the current picks.
     */
    val regionalPageSelectionLiveData = MutableLiveData<RegionalSelection>()
    val countrySelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val citySelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val languageSelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val currencySelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val weightSelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()

    /**
     * Holds every request made by this view model, so all of them are cancelled together in
     * onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * After dispose, RxJava's CompositeDisposable disposes any disposable added later right away,
     * so fetch calls made after clearing never deliver results.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Fetches the supported countries, cities, languages and currencies for the given selection.
     */
    fun fetchRegional(countryCode: String?, languageCode: String?, cityCode: String?) {
        try {
            Timber.d("fetchRegional")
            // A null API returns early after publishing ERROR with the message "PALApi
            // unavailable", so no request is added.
            val palApi = apiService.getPALApi() ?: return onRegionalFetchError(IllegalStateException("PALApi unavailable"))
            compositeDisposable.add(
                palApi.getCCL(languageCode, countryCode, cityCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // An exception thrown while publishing is only reported under the lambda's
                        // name, and regionalApiLiveData keeps its previous value.
                        try {
                            // A null response publishes SUCCESS with null data rather than ERROR.
                            onRegionalFetchSuccess(it?.data)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("fetchRegional\$lambda\$0", e, "MyAccount")
                        }
                    }, RegionalViewModelFetchRegional2(this))
            )
        } catch (e: Exception) {
            // A setup failure here is only reported and no ERROR is published, unlike the other
            // fetch methods.
            HandleExceptionUtils.handleException("fetchRegional", e, "MyAccount")
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread; the observeOn in fetchRegional ensures
     * this for the request path.
     */
    fun onRegionalFetchSuccess(response: RegionalResponse?) {
        regionalApiLiveData.value = RegionalViewData(status = STATUS.SUCCESS, data = response)
    }

    fun onRegionalFetchError(error: Throwable) {
        Timber.e(error, "fetchRegional")
        regionalApiLiveData.value = RegionalViewData(status = STATUS.ERROR, errorMessage = error.localizedMessage)
    }

    /**
     * Provides the two weight options, pounds first.
     */
    fun fetchWeightList(context: Context?) {
        Timber.d("fetchRegionalWeight")
        // With a null context both display names are null, but the list still holds both entries,
        // and their cclCode values come from WeightPreference.
        val pounds = RegionalListItem(cclCode = WeightPreference.POUNDS, displayName = context?.getString(R.string.imperial))
        val kilograms = RegionalListItem(cclCode = WeightPreference.KILOGRAMS, displayName = context?.getString(R.string.metric))
        // postValue lets this run on any thread; if it is posted twice before dispatch, observers
        // receive only the last list.
        weightApiLiveData.postValue(mutableListOf(pounds, kilograms))
    }

    /**
     * Fetches the regional domains of the given region code from PAL.
     */
    fun fetchRegionalDomains(regionCode: String?) {
        try {
            Timber.d("fetchRegionalDomains")
            // A null regionCode falls back to "US". If the config service is null, the !! throws a
            // NullPointerException that the catch below turns into ERROR.
            compositeDisposable.add(
                apiManager.getConfigApiServiceForPal()!!.getDomainsByPAL(regionCode ?: "US")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RegionalViewModelFetchRegionalDomains1(this), RegionalViewModelFetchRegionalDomains2(this))
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchRegionalDomains", e, "MyAccount")
            // Publishes with setValue on the caller's thread, so fetchRegionalDomains must be
            // called from the main thread.
            onRegionalDomainsFetchError(e)
        }
    }

    fun onRegionalDomainsFetchSuccess(response: PALDomainsModel?) {
        // A null model publishes SUCCESS with null data.
        domainsApiLiveData.value = RegionalDomainsViewData(status = STATUS.SUCCESS, data = response?.data)
    }

    fun onRegionalDomainsFetchError(error: Throwable) {
        Timber.e(error, "fetchRegionalDomains")
        domainsApiLiveData.value = RegionalDomainsViewData(status = STATUS.ERROR, errorMessage = error.localizedMessage)
    }

    /**
     * Fetches the payment and shipping method icons shown for the given country.
     */
    fun fetchPaymentAndShippingMethodIcons(code: String?) {
        try {
            // The country code is passed on unchanged, including null.
            compositeDisposable.add(
                apiService.getCatalogV3Api()!!.getPaymentAndShippingMethodIcons(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        RegionalViewModelFetchPaymentAndShippingMethodIcons1(this),
                        RegionalViewModelFetchPaymentAndShippingMethodIcons2(this)
                    )
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("fetchPaymentAndShippingMethodIcons", e, "MyAccount")
            // As with the domains request, this error is set on the caller's thread.
            onPaymentAndShippingFetchError(e)
        }
    }

    fun onPaymentAndShippingFetchSuccess(response: PaymentAndShippingMethodIconList?) {
        iconsLiveData.value = IconsViewData(status = STATUS.SUCCESS, data = response)
    }

    fun onPaymentAndShippingFetchError(error: Throwable) {
        Timber.e(error, "fetchPaymentAndShippingMethodIcons")
        iconsLiveData.value = IconsViewData(status = STATUS.ERROR, errorMessage = error.localizedMessage)
    }

    /**
     * Calls "POST customer locale" to save the user's country, language and currency.
     */
    fun postCustomerLocale(
        authorizationToken: String?,
        countryCode: String?,
        languageCode: String?,
        currencyCode: String?,
    ) {
        try {
            // Null codes are copied into the request as they are; the request is built before the
            // API is looked up, so a null API still ends in ERROR.
            val request = CustomerLocaleRequest()
            request.countryCode = countryCode
            request.languageCode = languageCode
            request.currencyCode = currencyCode
            compositeDisposable.add(
                apiService.getSecureCheckoutWebsiteApi()!!.postCustomerLocaleRx(authorizationToken, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(RegionalViewModelPostCustomerLocale1(this), RegionalViewModelPostCustomerLocale2(this))
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("postCustomerLocale", e, "MyAccount")
            onPostCustomerLocaleFetchError(e)
        }
    }

    /**
     * The raw Retrofit Response is kept; this handler does not inspect its HTTP code, so any
     * Response it receives is published as SUCCESS.
     */
    fun onPostCustomerLocaleFetchSuccess(response: Response<Void>) {
        Timber.d("postCustomerLocale, success")
        postCustomerLocaleApiLiveData.value = PostCustomerLocaleViewData(status = STATUS.SUCCESS, data = response)
    }

    fun onPostCustomerLocaleFetchError(error: Throwable) {
        Timber.e(error, "postCustomerLocale")
        postCustomerLocaleApiLiveData.value = PostCustomerLocaleViewData(status = STATUS.ERROR, errorMessage = error.localizedMessage)
    }

    /**
     * Updates the customer locales; the callbacks carry no detail.
     * @param applicationId sent as the comments field
     */
    fun patchCustomerLocale(
        applicationId: String?,
        countryCode: String,
        languageCode: String,
        ipCountryCode: String?,
        successCallback: () -> Unit,
        failureCallback: () -> Unit,
    ) {
        try {
            // LinkedHashMap keeps the keys in insertion order: languageCode, countryCode, then the
            // optional ones.
            val locales: MutableMap<String, Any> = LinkedHashMap()
            locales["languageCode"] = languageCode
            locales["countryCode"] = countryCode
            // A null ipCountryCode or applicationId leaves its key out instead of sending a null
            // value.
            ipCountryCode?.let { locales["ipCountryCode"] = it }
            applicationId?.let { locales["comments"] = it }
            compositeDisposable.add(
                apiService.getCustomerApi()!!.updateCustomerLocales(locales)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ successCallback() }, { failureCallback() })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("patchCustomerLocale", e, "MyAccount")
            // This path runs failureCallback synchronously, before patchCustomerLocale returns.
            failureCallback()
        }
    }

    /**
     * Validates the zip/postal code and publishes the resulting location.
     */
    fun validateZipCode(zipCode: String, countryCode: String?) {
        try {
            compositeDisposable.add(
                apiService.getCatalogV3Api()!!.getCclLocation(zipCode, countryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only 200 counts as success: a 204, for example, publishes ERROR with
                        // errorCode 204, while a 200 with an empty body publishes SUCCESS with
                        // null data.
                        when (it.code()) {
                            HttpURLConnection.HTTP_OK ->
                                cclLocationLiveData.postValue(CclLocationViewData(status = STATUS.SUCCESS, data = it.body()))
                            else ->
                                cclLocationLiveData.postValue(CclLocationViewData(status = STATUS.ERROR, errorCode = it.code()))
                        }
                    }, {
                        // A transport failure sets errorMessage and leaves errorCode null, which
                        // lets observers tell it apart from an HTTP error.
                        cclLocationLiveData.postValue(CclLocationViewData(status = STATUS.ERROR, errorMessage = it?.localizedMessage))
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("validateZipCode", e, "MyAccount")
            // postValue is used here as well, so this failure path works from any thread.
            cclLocationLiveData.postValue(CclLocationViewData(status = STATUS.ERROR, errorMessage = e.localizedMessage))
        }
    }

    /**
     * Refreshes the free shipping threshold of the newly chosen country and stores its value.
     */
    fun getFreeShippingThresholdByCountry() {
        // There is no observeOn, so the result is handled on an io thread; nothing is published to
        // LiveData, and the preference is the only output.
        try {
            compositeDisposable.add(
                apiService.getPALApi()!!.getFreeShippingThresholdByCountry()
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // A threshold of 49.0 is stored as "49.0"; a null response or value stores
                        // null.
                        PreferenceManager.getInstance().setStringValue("NewFreeShippingThresholdByCountry", it?.value?.toString())
                    }, {
                        // A failure is only logged and the stored preference keeps its previous
                        // value.
                        Timber.e(it, "getFreeShippingThresholdByCountry")
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFreeShippingThresholdByCountry", e, "MyAccount")
        }
    }

    /**
     * Every view-data class defaults to LOADING with no data.
     */
    data class RegionalViewData(
        val status: STATUS = STATUS.LOADING,
        val data: RegionalResponse? = null,
        val errorMessage: String? = null,
    )

    /**
     * data holds only the inner data of PALDomainsModel, unwrapped by
     * onRegionalDomainsFetchSuccess.
     */
    data class RegionalDomainsViewData(
        val status: STATUS = STATUS.LOADING,
        val data: RegionalDomains? = null,
        val errorMessage: String? = null,
    )

    /**
     * data is the whole Response, so observers can read its headers and code, but there is no body
     * to read.
     */
    data class PostCustomerLocaleViewData(
        val status: STATUS = STATUS.LOADING,
        val data: Response<Void>? = null,
        val errorMessage: String? = null,
    )

    /**
     * errorCode is set only for HTTP errors; errorMessage only for thrown failures.
     */
    data class CclLocationViewData(
        val status: STATUS = STATUS.LOADING,
        val data: Map<String, Any>? = null,
        val errorMessage: String? = null,
        val errorCode: Int? = null,
    )

    /**
     * On SUCCESS, data may still be null if the service returned no body.
     */
    data class IconsViewData(
        val status: STATUS = STATUS.LOADING,
        val data: PaymentAndShippingMethodIconList? = null,
        val errorMessage: String? = null,
    )

    /**
     * Pairs a selected code with its display name; both default to null and carry no status.
     */
    data class RegionalSelectionsViewData(
        val selectedCode: String? = null,
        val selectedName: String? = null,
    )

    /**
     * Body of "/info/shipping/{countryCode}".
     */
    data class PaymentAndShippingMethodIconList(
        val paymentMethodList: List<PaymentMethod>? = null,
        val shippingMethodList: List<ShippingMethod>? = null,
    )

    data class PaymentMethod(
        val imageUrl: String? = null,
        val svgImageUrl: String? = null,
    )

    data class ShippingMethod(
        val image: String? = null,
    )

    /**
     * Body of "/api/pdp/free-shipping-info"; value is the threshold amount.
     */
    data class FreeShippingInfo(
        val value: Double? = null,
    )

    /**
     * NONE marks that no selection page is open.
     */
    enum class RegionalSelection {
        NONE,
        COUNTRY,
        CITY,
        LANGUAGE,
        CURRENCY,
        WEIGHT,
    }

    /**
     * These strings are stored in cclCode of the weight list items.
     */
    object WeightPreference {
        /**
         * fetchWeightList compares these to tell which weight option the user picked.
         */
        const val POUNDS = "pounds"
        const val KILOGRAMS = "kilograms"
    }
}
