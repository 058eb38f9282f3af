/*
 * Loads regional choices (countries, languages, currencies, a fixed weight list and regional
 * domains), sends the user's locale choices to the account and customer services, and checks zip
 * codes. Each request runs on the injected io scheduler, and its result is observed on the main
 * scheduler. The result is wrapped in a small view-data class carrying a STATUS, then written to
 * the matching LiveData for the screen to observe. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes. patchCustomerLocale is the exception: it reports
 * back through caller-supplied callbacks instead of LiveData.
 */
package com.melvovan.mobile.postpay.regional

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalListItem
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.regional.RegionalResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.models.domains.RegionalDomains
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.countrylist.CountryListResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.ConfigRepository

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

import timber.log.Timber

/**
 * [ViewModel] for Regional screen.
 */
class RegionalViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val configRepository: ConfigRepository,
    private val apiServie: ApiService,
    private val myAccountRepository: MyAccountRepository,
    @param:Named("io_thread") val subscribeOnScheduler: Scheduler,
    @param:Named("main_thread") val observeOnScheduler: Scheduler,
    private val application: Application,
) : ViewModel() {

    /**
     * Set only by the fetchRegional callbacks, always with SUCCESS or ERROR; the LOADING default
     * of RegionalViewData is never published here.
     */
    val regionalApiLiveData = MutableLiveData<RegionalViewData>()
    val weightApiLiveData = MutableLiveData<List<RegionalListItem>>()
    val domainsApiLiveData = MutableLiveData<RegionalDomainsViewData>()
    val postCustomerLocaleApiLiveData = MutableLiveData<PostCustomerLocaleViewData>()
    val cclLocationLiveData = MutableLiveData<CclLocationViewData>()
    /**
     * No method in this class writes this holder.
     */
    val countryListApiLiveData = MutableLiveData<CountryListViewData>()
    /**
     * None of the selection holders from here down is set by any method of this class; their
     * values come from outside it.
     */
    val regionalPageSelectionLiveData = MutableLiveData<RegionalSelection>()
    val countrySelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val languageSelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val currencySelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()
    val weightSelectionLiveData = MutableLiveData<RegionalSelectionsViewData>()

    /**
     * Holds every in-flight request so that onCleared can cancel them all, which stops late
     * callbacks from writing to LiveData after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // After dispose, any later add to this CompositeDisposable disposes the new subscription
        // at once, so requests started after clearing never deliver.
        compositeDisposable.dispose()
        super.onCleared()

        Timber.d("onCleared")
    }

    /**
     * Fetches the supported countries, languages and currencies.
     */
    fun fetchRegional() {
        Timber.d("fetchRegional")

        // observeOn the main scheduler is required because the callbacks below assign
        // LiveData.value, which must be called on the main thread.
        val single: Single<RegionalResponse> =
            catalogRepository.countryCurrencyLanguage
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)

        compositeDisposable.add(
            single.subscribe(
                ::onRegionalFetchSuccess,
                ::onRegionalFetchError,
            ),
        )
    }

    /**
     * Publishes the response as SUCCESS even when it holds no countries; that case is only
     * reported to analytics, so observers must handle an empty list themselves.
     */
    private fun onRegionalFetchSuccess(response: RegionalResponse) {
        regionalApiLiveData.value =
            RegionalViewData(status = STATUS.SUCCESS, data = response)

        // Both a null countryList and an empty one trigger the CCL_EMPTY_REGIONS event.
        if (response.countryList.isNullOrEmpty()) {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CCL_EMPTY_REGIONS)
                    .build(),
            )
        }
    }

    /**
     * errorMessage can be null, because Throwable.localizedMessage may be null.
     */
    private fun onRegionalFetchError(error: Throwable) {
        regionalApiLiveData.value =
            RegionalViewData(
                status = STATUS.ERROR,
                errorMessage = error.localizedMessage,
            )
    }

    /**
     * Provides a hard-coded list of weight options.
     */
    fun fetchWeightList(context: Context?) {
        Timber.d("fetchRegionalWeight")

        // With a null context both displayName values are null, but the cclCode values are still
        // set, so selection by code keeps working.
        val pounds = RegionalListItem(
            cclCode = WeightPreference.POUNDS,
            displayName = context?.getString(R.string.imperial),
        )
        val kilograms = RegionalListItem(
            cclCode = WeightPreference.KILOGRAMS,
            displayName = context?.getString(R.string.metric),
        )
        val weightList: List<RegionalListItem> = listOf(pounds, kilograms)

        // postValue is used because this method makes no network call and may be invoked from any
        // thread; delivery to observers happens later on the main thread.
        weightApiLiveData.postValue(weightList)
    }

    /**
     * Fetches the regional domains for the given region code.
     */
    fun fetchRegionalDomains(regionCode: String) {
        Timber.d("fetchRegionalDomains")

        val single: Single<RegionalDomains> =
            configRepository.getRegionalDomains(regionCode)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)

        compositeDisposable.add(
            single.subscribe(
                ::onRegionalDomainsFetchSuccess,
                ::onRegionalDomainsFetchError,
            ),
        )
    }

    /**
     * Runs on the main scheduler, so setting value directly is allowed here.
     */
    private fun onRegionalDomainsFetchSuccess(response: RegionalDomains) {
        domainsApiLiveData.value =
            RegionalDomainsViewData(status = STATUS.SUCCESS, data = response)
    }

    private fun onRegionalDomainsFetchError(error: Throwable) {
        domainsApiLiveData.value =
            RegionalDomainsViewData(
                status = STATUS.ERROR,
                errorMessage = error.localizedMessage,
            )
    }

    /**
     * Calls "POST customer locale" API to update user's country, currency and language preferences.
     */
    fun postCustomerLocale(
        authorizationToken: String,
        countryCode: String?,
        languageCode: String?,
        currencyCode: String?,
    ) {
        // Null codes are passed through unchanged into the request.
        val request = CustomerLocaleRequest()
        request.countryCode = countryCode
        request.languageCode = languageCode
        request.currencyCode = currencyCode

        val single: Single<Response<Void>> =
            myAccountRepository.postCustomerLocale(
                authorizationToken = authorizationToken,
                customerLocaleRequest = request,
            )
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)

        compositeDisposable.add(
            single.subscribe(
                ::onPostCustomerLocaleFetchSuccess,
                ::onPostCustomerLocaleFetchError,
            ),
        )
    }

    /**
     * Marks SUCCESS without looking at response.code(), so an observer that cares about the HTTP
     * status must read it from the wrapped Response.
     */
    private fun onPostCustomerLocaleFetchSuccess(response: Response<Void>) {
        Timber.d("postCustomerLocale, success")
        postCustomerLocaleApiLiveData.value =
            PostCustomerLocaleViewData(
                status = STATUS.SUCCESS,
                data = response,
            )
    }

    private fun onPostCustomerLocaleFetchError(error: Throwable) {
        // Logs the full throwable before publishing only its message.
        Timber.e(error, "postCustomerLocale")
        postCustomerLocaleApiLiveData.value =
            PostCustomerLocaleViewData(
                status = STATUS.ERROR,
                errorMessage = error.localizedMessage,
            )
    }

    /**
     * Update customer locales
     * @param countryCode is the country code to update. E.g., US
     * @param languageCode is the language code to update. E.g., en_US
     * @param successCallback is the success callback fired after updating customer locales
     * @param failureCallback is the failure callback fired if there any failing request
     */
    fun patchCustomerLocale(
        countryCode: String,
        languageCode: String,
        ipCountryCode: String?,
        successCallback: () -> Unit,
        failureCallback: () -> Unit,
    ) {
        // LinkedHashMap keeps the insertion order below for any serializer that iterates the map.
        val locales: MutableMap<String, String?> = LinkedHashMap()
        locales["languageCode"] = languageCode
        locales["countryCode"] = countryCode
        // A null ipCountryCode is stored as a null value, not left out. The later cast to
        // Map<String, Any> is unchecked, so the null still reaches the API call.
        locales["ipCountryCode"] = ipCountryCode
        // The comments entry carries the application ID from ApiUtils rather than user text.
        locales["comments"] = ApiUtils.getApplicationID(application)

        // Both callbacks ignore their arguments, so the caller learns only whether the call
        // succeeded or failed, with no body or error detail.
        compositeDisposable.add(
            apiServie.customerApi.updateCustomerLocales(locales as Map<String, Any>)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    { successCallback() },
                    { failureCallback() },
                ),
        )
    }

    /**
     * Validate the zip/postal code and publish the resulting location
     * @param zipCode  zip/postal code to be validated
     * @param countryCode country code of the zip code location
     */
    fun validateZipCode(
        zipCode: String,
        countryCode: String,
    ) {
        compositeDisposable.add(
            apiServie.catalogV3Api.getCclLocation(zipCode, countryCode)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(
                    {
                        // A null emission ends the callback without publishing anything, so
                        // observers get no update in that case.
                        if (it == null) return@subscribe
                        // Dispatches on the HTTP status of the Response. For example, 200 gives
                        // SUCCESS with the body, 404 gives ERROR with errorCode 404, and 500 gives
                        // ERROR with errorCode 500 from the else branch.
                        when (it.code()) {
                            HttpURLConnection.HTTP_OK -> {
                                // body() can still be null on a 200, so SUCCESS may arrive with
                                // null data.
                                cclLocationLiveData.postValue(
                                    CclLocationViewData(
                                        status = STATUS.SUCCESS,
                                        data = it.body(),
                                    ),
                                )
                            }
                            // The 404 branch builds the same kind of value the else branch would
                            // for code 404.
                            HttpURLConnection.HTTP_NOT_FOUND -> {
                                cclLocationLiveData.postValue(
                                    CclLocationViewData(
                                        status = STATUS.ERROR,
                                        errorCode = HttpURLConnection.HTTP_NOT_FOUND,
                                    ),
                                )
                            }
                            else -> {
                                cclLocationLiveData.postValue(
                                    CclLocationViewData(
                                        status = STATUS.ERROR,
                                        errorCode = it.code(),
                                    ),
                                )
                            }
                        }
                    },
                    {
                        // This callback covers failures that produce no HTTP response. It sets
                        // errorMessage and leaves errorCode null, so observers can tell a
                        // transport failure from an HTTP error by which field is filled.
                        val viewData =
                            CclLocationViewData(
                                status = STATUS.ERROR,
                                errorMessage = it?.localizedMessage,
                            )
                        cclLocationLiveData.postValue(viewData)
                    },
                ),
        )
    }

    /**
     * The default values describe a LOADING state. The success and error paths override status and
     * fill either data or errorMessage, not both.
     */
    data class RegionalViewData(
        val status: STATUS = STATUS.LOADING,
        val data: RegionalResponse? = null,
        val errorMessage: String? = null,
    )

    data class RegionalDomainsViewData(
        val status: STATUS = STATUS.LOADING,
        val data: RegionalDomains? = null,
        val errorMessage: String? = null,
    )

    /**
     * data holds the raw Retrofit Response, including its status code and headers.
     */
    data class PostCustomerLocaleViewData(
        val status: STATUS = STATUS.LOADING,
        val data: Response<Void>? = null,
        val errorMessage: String? = null,
    )

    data class CountryListViewData(
        val status: STATUS = STATUS.LOADING,
        val data: CountryListResponse? = null,
        val errorMessage: String? = null,
    )

    /**
     * errorCode is set only for HTTP responses other than 200; errorMessage is set only when the
     * request itself failed.
     */
    data class CclLocationViewData(
        val status: STATUS = STATUS.LOADING,
        val data: Map<String, String>? = null,
        val errorMessage: String? = null,
        val errorCode: Int? = null,
    )

    /**
     * Pairs a selected item's code with its display name; both are null until something is chosen.
     */
    data class RegionalSelectionsViewData(
        val selectedCode: String? = null,
        val selectedName: String? = null,
    )

    enum class RegionalSelection {
        /**
         * NONE is the only value here that matches none of the four selection holders.
         */
        NONE,
        COUNTRY,
        LANGUAGE,
        CURRENCY,
        WEIGHT,
    }

    /**
     * These strings become the cclCode values of the weight items built in fetchWeightList: POUNDS
     * is shown with the imperial label and KILOGRAMS with the metric label.
     */
    object WeightPreference {
        const val POUNDS = "pounds"
        const val KILOGRAMS = "kilograms"
    }
}
