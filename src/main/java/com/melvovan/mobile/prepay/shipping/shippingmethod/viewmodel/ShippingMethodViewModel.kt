/*
 * Loads shipping methods, currencies, country codes and country shipping info through
 * IShippingMethodService, and posts each outcome as a ViewData to a LiveData field that the screen
 * observes. Shipping-method loads go through filterMethodListByOption, using the current option,
 * before they are posted. The country-code and address-id loads also record an end event with
 * OptimizeEventManager. The merge-address variant skips LiveData and hands home-delivery-only
 * results to a callback. Set option before starting a load, because the filter reads it only when
 * the response arrives.
 */
package com.melvovan.mobile.prepay.shipping.shippingmethod.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR.Option
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.CurrencyModel
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.IShippingMethodService
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodError
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.service.prepay.model.ViewData

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

/**
 * The injected schedulers drive only the address-id loads; the other loads pick their threads
 * inside each method.
 */
class ShippingMethodViewModel(
    val shippingMethodService: IShippingMethodService,
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) : LifecycleViewModel() {
    var getMethodsResult = MutableLiveData<ViewData<List<ShippingMethodModel?>, ShippingMethodError>>()
    var currenciesResult = MutableLiveData<ViewData<List<CurrencyModel>, Void>>()
    var getCountryCodeArrayResult = MutableLiveData<ViewData<List<String>, Void>>()
    var getShippingInfo = MutableLiveData<ViewData<String, Void>>()
    /**
     * Defaults to All, so loads post the full list unless a caller changes this first.
     */
    var option: Int = Option.All.Type
    /**
     * Filled only by the init block, so getShippingMethodCountry always emits a list holding just
     * "US".
     */
    private val countryCodeList = ArrayList<String>()

    init {
        countryCodeList.add("US")
    }

    /**
     * A null list stays null, and an unknown option falls to else and returns the list unchanged.
     * For example, with one pickup method and one home method, Home_Delivery_Only keeps only the
     * home method. Null entries reach isPickupShippingMethod with null fields, so whether they
     * survive depends on that helper.
     */
    fun filterMethodListByOption(methodList: List<ShippingMethodModel?>?, option: Int): List<ShippingMethodModel?>? {
        return when (option) {
            Option.All.Type -> {
                methodList
            }
            Option.Home_Delivery_Only.Type -> {
                methodList?.filter {
                    !OrderReviewUtil.isPickupShippingMethod(it?.ServiceType, it?.PickupDisplayType)
                }
            }
            Option.Pickup_Only.Type -> {
                methodList?.filter {
                    OrderReviewUtil.isPickupShippingMethod(it?.ServiceType, it?.PickupDisplayType)
                }
            }
            else -> {
                methodList
            }
        }
    }



    fun getShippingMethodListByCountryCode(countryCode: String?,zipCode:String?) {
        shippingMethodService.getShippingMethodListByCountryCode(countryCode,zipCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val filterList = this.filterMethodListByOption(it, option)
                    getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, filterList))

                    // On success the current time is passed; the failure branch passes 0 instead.
                    OptimizeEventManager.getInstance().trackEnd(
                        TrackPage.CheckoutShippingMethodPageLoadData,
                        System.currentTimeMillis(),
                        TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_CountryCode
                    )
                },
                {
                    // Only an HttpException yields an HTTP code and a parsed ShippingMethodError
                    // body; any other throwable posts ERROR with both left null.
                    var httpCodeType: Int? = null
                    val error = if (it is HttpException) {
                        httpCodeType = it.code()
                        JacksonUtil.convertJsonStringToJacksonModel(it.response()?.errorBody()
                            ?.string(), ShippingMethodError::class.java)
                    } else {
                        null
                    }
                    getMethodsResult.postValue(ViewData(ViewData.Status.ERROR, httpCode = httpCodeType, error = error))
                    OptimizeEventManager.getInstance().trackEnd(
                        TrackPage.CheckoutShippingMethodPageLoadData,
                        0,
                        TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_CountryCode
                    )
                }
            )

    }


    /**
     * Same flow as the country-code load, but it runs on the injected schedulers and reports under
     * the address-id API key.
     */
    fun getShippingMethodListByAddressId(addressId: String?,realtimeProduct: String? = null) {
            shippingMethodService.getShippingMethodListByAddressId(addressId,realtimeProduct)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                val filterList = this.filterMethodListByOption(it, option)
                getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, filterList))
                OptimizeEventManager.getInstance().trackEnd(
                    TrackPage.CheckoutShippingMethodPageLoadData,
                    System.currentTimeMillis(),
                    TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_AddreddId
                )
            }, {
                var httpCodeType: Int? = null
                val error = if (it is HttpException) {
                    httpCodeType = it.code()
                    JacksonUtil.convertJsonStringToJacksonModel(it.response()?.errorBody()
                        ?.string(), ShippingMethodError::class.java)
                } else {
                    null
                }
                getMethodsResult.postValue(ViewData(ViewData.Status.ERROR, httpCode = httpCodeType, error = error))
                // The address-id failure path reports its end event under the address-id API
                // key, as the success path does.
                OptimizeEventManager.getInstance().trackEnd(
                    TrackPage.CheckoutShippingMethodPageLoadData,
                    0,
                    TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_AddreddId
                )
            })

    }
    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * check for that.
     */
    @SuppressLint("CheckResult")
    fun getShippingMethodListByAddressIdForMergeAddress(
        addressId: String?,
        realtimeProduct: String? = null,
        cb: (List<ShippingMethodModel?>, String?) -> Unit
    ) {
        shippingMethodService.getShippingMethodListByAddressId(addressId,realtimeProduct)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                {
                    // If filtering or cb throws inside onNext, RxJava would route the exception to
                    // the error lambda, and cb would run a second time; runCatching stops that.
                    runCatching {
                        val filterList =
                            filterMethodListByOption(it, Option.Home_Delivery_Only.Type)
                        // Null entries are dropped, and a null list becomes empty, so cb always
                        // gets a non-null list.
                        cb(filterList?.filterNotNull().orEmpty(), null)
                    }
                },
                {
                    runCatching {
                        val error =
                            if (it is HttpException) {
                                JacksonUtil.convertJsonStringToJacksonModel(
                                    it.response()?.errorBody()?.string(),
                                    ShippingMethodError::class.java
                                )
                            } else {
                                null
                            }
                        // Failure always hands cb an empty list; the message is null for non-HTTP
                        // errors or when the body yields no message.
                        cb.invoke(emptyList(), error?.message)
                    }
                }
            )
    }

    /**
     * Thread choice comes from the shared schedulers() transformer; failure posts ERROR without
     * data or HTTP code.
     */
    fun getCurrencies() {
        shippingMethodService.getCurrencies()
            .compose(schedulers())
            .subscribe(
                {
                    currenciesResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
                },
                {
                    currenciesResult.postValue(ViewData(ViewData.Status.ERROR))
                }
            )
    }
    fun getShippingMethodCountry(){
        // Emits the same ArrayList instance held by this view model, not a copy; the error lambda
        // is empty.
        Observable.just(countryCodeList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getCountryCodeArrayResult.postValue(ViewData(ViewData.Status.SUCCESS,it))
                },
                {

                }
            )
    }
    fun getShippingMethodInfoByCountryCode(code: String) {
        shippingMethodService.getShippingMethodInfoByCountryCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The response body is read once as text and posted raw, with no parsing.
                    getShippingInfo.postValue(ViewData(ViewData.Status.SUCCESS,it.string()))
                },
                {

                    // Only the HTTP code is kept on failure; no error body is read.
                    val httpCodeType = if (it is HttpException) {
                        it.code()
                    } else {
                        null
                    }
                    getShippingInfo.postValue(
                        ViewData(
                            ViewData.Status.ERROR,
                            httpCode = httpCodeType
                        )
                    )

                }
            )
    }
    /**
     * The result depends on whatever list was last posted to getMethodsResult, and postValue
     * updates value only after the main thread applies it. If the list holds ServiceId "A" with
     * ServiceName "Ground", then "A" returns "Ground". The first match wins on duplicates, and no
     * data or no match gives null.
     */
    fun getServiceNameByServiceId(serviceId: String?): String?{
        val data = getMethodsResult.value?.data
       return data?.firstOrNull { it?.ServiceId == serviceId }?.ServiceName
    }
    fun getShippingMethodsFromPreview(shippingMethodModels: List<ShippingMethod?>?) {
        // The option filter is not applied here. Null inputs, and conversions that return null,
        // are dropped, and a null list posts as empty.
        getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, shippingMethodModels?.mapNotNull { shipping -> shipping?.toShippingMethodModel() }.orEmpty()))
    }

    fun getShippingMethodModelsFromPreview(shippingMethodModels: List<ShippingMethodModel>?) {
        // Posted as given, with no option filtering; a null list becomes empty.
        getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, shippingMethodModels.orEmpty()))
    }

}
