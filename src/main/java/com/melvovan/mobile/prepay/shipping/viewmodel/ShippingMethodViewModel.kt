/*
 * Loads shipping methods for checkout and publishes them to observers as ViewData objects carrying
 * a SUCCESS or ERROR status in MutableLiveData. The two network loaders for getMethodsResult call
 * the injected IShippingMethodService and narrow each response by the current option before
 * posting it. The two preview methods post their input without applying option.
 * getServiceNameByServiceId later searches whatever list getMethodsResult last delivered, so it
 * only finds names after one of those posts has landed. The merge-address loader returns its
 * results through a callback instead of LiveData, and country codes and country shipping info use
 * their own LiveData fields.
 */
package com.melvovan.mobile.prepay.shipping.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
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
 * Only the two address-id loaders use the injected schedulers. The country-code loader and the
 * country-info loader hard-code their threads, so a test scheduler passed here does not reach
 * them.
 */
open class ShippingMethodViewModel(shippingMethodService: IShippingMethodService, private val subscribeOnScheduler: Scheduler,
                                   private val observeOnScheduler: Scheduler) : LifecycleViewModel() {

    /**
     * The getter returns the constructor argument; any exception is reported under the "Checkout"
     * tag and then rethrown.
     */
    val shippingMethodService: IShippingMethodService = shippingMethodService
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getShippingMethodService", e, "Checkout")
                throw e
            }
        }
    /**
     * Source list for getShippingMethodCountry, filled once in init and not changed anywhere else
     * in this class.
     */
    private val countryCodeList = ArrayList<String>()

    /** 获取运送方式结果,泛型 {@link List<ShippingMethodModel>} */
    var getMethodsResult: MutableLiveData<ViewData<List<ShippingMethodModel?>, ShippingMethodError>> = MutableLiveData()
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getGetMethodsResult", e, "Checkout")
                throw e
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setGetMethodsResult", e, "Checkout")
            }
        }

    /**
     * Receives countryCodeList itself rather than a copy, because Observable.just emits the
     * reference it was given.
     */
    var getCountryCodeArrayResult: MutableLiveData<ViewData<List<String>, Void>> = MutableLiveData()
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getGetCountryCodeArrayResult", e, "Checkout")
                throw e
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setGetCountryCodeArrayResult", e, "Checkout")
            }
        }

    /**
     * Holds the response text from getShippingMethodInfoByCountryCode; on failure only the HTTP
     * code is set.
     */
    var getShippingInfo: MutableLiveData<ViewData<String, Void>> = MutableLiveData()
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getGetShippingInfo", e, "Checkout")
                throw e
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setGetShippingInfo", e, "Checkout")
            }
        }

    /**
     * Read when a network response arrives, not when the request starts, so changing it while a
     * call is in flight changes the filtering. The getter returns 0 if reading fails.
     */
    var option: Int = OrderReviewViewModelR.Option.All.type // 筛选条件
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getOption", e, "Checkout")
                return 0
            }
        }
        set(value) {
            try {
                field = value
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("setOption", e, "Checkout")
            }
        }

    init {
        // 目前只支持美国
        countryCodeList.add("US")
    }

    /**
     * 根据option过滤需要的配送方式列表
     * */
    fun filterMethodListByOption(list: List<ShippingMethodModel?>?, option: Int): List<ShippingMethodModel?>? {
        try {
            // Example: with Pickup_Only and [pickupA, homeB], only entries that
            // OrderReviewUtil.isPickupShippingMethod accepts are kept, giving [pickupA];
            // Home_Delivery_Only gives [homeB]. A null list stays null, and an unknown option
            // returns the list unchanged. An exception is reported and turns into a null result.
            return when (option) {
                OrderReviewViewModelR.Option.All.type -> list
                OrderReviewViewModelR.Option.Pickup_Only.type -> list?.filter { s -> OrderReviewUtil.isPickupShippingMethod(s?.serviceType, s?.pickupDisplayType) }
                OrderReviewViewModelR.Option.Home_Delivery_Only.type -> list?.filter { s -> !OrderReviewUtil.isPickupShippingMethod(s?.serviceType, s?.pickupDisplayType) }
                else -> list
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterMethodListByOption", e, "Checkout")
            return null
        }
    }

    /**
     * 通过国家获取配送方式列表
     * countryCode 国家代码，
     * zipCode 邮编
     * */
    fun getShippingMethodListByCountryCode(countryCode: String?, zipCode: String?) {
        // Runs on a new thread and observes on the main thread regardless of the constructor
        // schedulers.
        shippingMethodService.getShippingMethodListByCountryCode(countryCode, zipCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // 根据选中的方式过滤返回结果
                val list = filterMethodListByOption(response, option)
                // The success branch passes the current time to trackEnd, while the error branch
                // passes 0.
                getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, list))
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutShippingMethodPageLoadData,
                        System.currentTimeMillis(),
                        OptimizeEventManager.TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_CountryCode)
            }, { throwable ->
                // 失败
                var errCode: Int? = null
                var error: ShippingMethodError? = null
                // Only an HttpException supplies a status code and an error body parsed into
                // ShippingMethodError. Any other throwable posts ERROR with both the error and the
                // code set to null.
                if (throwable is HttpException) {
                    errCode = throwable.code()
                    val errMsg = throwable.response()?.errorBody()?.string()
                    error = JacksonUtil.convertJsonStringToJacksonModel(errMsg, ShippingMethodError::class.java)
                }
                getMethodsResult.postValue(ViewData(ViewData.Status.ERROR, null, error, errCode))
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutShippingMethodPageLoadData,
                        0,
                        OptimizeEventManager.TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_CountryCode)
            })
    }

    /**
     * 通过地址ID获得配送方式
     * */
    fun getShippingMethodListByAddressId(addressId: String?, realtimeProduct: String? = null) {
        // Same flow as the country-code loader, but on the injected schedulers, and keyed by
        // address id plus an optional realtimeProduct.
        shippingMethodService.getShippingMethodListByAddressId(addressId, realtimeProduct)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                val list = filterMethodListByOption(response, option)
                getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, list))
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutShippingMethodPageLoadData,
                        System.currentTimeMillis(),
                        OptimizeEventManager.TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_AddreddId)
            }, { throwable ->
                // 失败
                var errCode: Int? = null
                var error: ShippingMethodError? = null
                if (throwable is HttpException) {
                    errCode = throwable.code()
                    val errMsg = throwable.response()?.errorBody()?.string()
                    error = JacksonUtil.convertJsonStringToJacksonModel(errMsg, ShippingMethodError::class.java)
                }
                getMethodsResult.postValue(ViewData(ViewData.Status.ERROR, null, error, errCode))
                // This failure branch reports the address-id track API, the same as the success
                // branch above.
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutShippingMethodPageLoadData,
                        0,
                        OptimizeEventManager.TrackAPI.CheckoutShippingMethod_Get_ShippingMethod_By_AddreddId)

            })
    }

    /**
     * 获得配送方式（合并地址专用）
     */
    fun getShippingMethodListByAddressIdForMergeAddress(addressId: String?, realtimeProduct: String? = null,
                                                        cb: (List<ShippingMethodModel>, String?) -> Unit) {
        shippingMethodService.getShippingMethodListByAddressId(addressId, realtimeProduct)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                runCatching {
                    // 过滤掉Pickup类型的配送方式
                    val list = filterMethodListByOption(response, OrderReviewViewModelR.Option.Home_Delivery_Only.type)
                    // Nulls are dropped to fit the non-null callback type. A null filter result,
                    // from a null response or a caught exception, becomes an empty list.
                    cb(list?.filterNotNull() ?: emptyList(), null)
                }
            }, { throwable ->
                runCatching {
                    // 失败
                    val error = if (throwable is HttpException) {
                        val errMsg = throwable.response()?.errorBody()?.string()
                        JacksonUtil.convertJsonStringToJacksonModel(errMsg, ShippingMethodError::class.java)
                    } else {
                        null
                    }
                    // The callback always receives an empty list here. The message is null unless
                    // the failure was an HttpException whose body parsed into an error with a
                    // message.
                    cb(emptyList(), error?.message)
                }
            })
    }

    fun getShippingMethodCountry() {
        // Posts the current contents of countryCodeList, which holds only "US" after init. The
        // error consumer does nothing.
        Observable.just(countryCodeList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list -> getCountryCodeArrayResult.postValue(ViewData(ViewData.Status.SUCCESS, list)) },
                        { })
    }

    fun getShippingMethodInfoByCountryCode(code: String) {
        shippingMethodService.getShippingMethodInfoByCountryCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    getShippingInfo.postValue(ViewData(ViewData.Status.SUCCESS, response.string()))
                }, { throwable ->
                    val errCode = (throwable as? HttpException)?.code()
                    // Only an HttpException yields a code; any other failure posts ERROR with
                    // every field null.
                    getShippingInfo.postValue(ViewData(ViewData.Status.ERROR, null, null, errCode))
                })
    }


    fun getServiceNameByServiceId(serviceId:String?): String?{
        try {
            // Reads the last delivered value. Because postValue delivers later on the main thread,
            // a list posted just before this call may not be visible yet.
            val result = getMethodsResult.value
            val list = result?.data
            // The first matching entry wins. A null serviceId matches an entry whose serviceId is
            // also null.
            val service = list?.firstOrNull { s -> s?.serviceId == serviceId }
            return service?.serviceName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getServiceNameByServiceId", e, "Checkout")
            return null
        }
    }


    /**
     * 从预览数据推送返回的运送方式
     */
    fun getShippingMethodsFromPreview(methods:List<ShippingMethod?>?)
    {
        try {
            // Converts each preview entry with toShippingMethodModel and drops both null entries
            // and null conversions. A null input posts an empty list. The option filter is not
            // applied.
            getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, methods?.mapNotNull { mtd ->
                return@mapNotNull mtd?.toShippingMethodModel()
            } ?: emptyList()))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingMethodsFromPreview", e, "Checkout")
        }
    }


    /**
     * 从预览数据推送返回的运送方式
     */
    fun getShippingMethodModelsFromPreview(methods:List<ShippingMethodModel>?)
    {
        try {
            // Posts the given models unchanged, or an empty list for null, also without applying
            // option.
            getMethodsResult.postValue(ViewData(ViewData.Status.SUCCESS, methods ?: emptyList()))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShippingMethodModelsFromPreview", e, "Checkout")
        }
    }
}
