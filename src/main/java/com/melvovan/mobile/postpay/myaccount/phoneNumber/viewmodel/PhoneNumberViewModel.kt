/*
 * Runs a phone-number change through an injected service and exposes each outcome as LiveData
 * holding a ViewData. changePhoneNumber sends the new number for verification. updatePhoneNumber
 * patches customer info with a temporary code and the number. getCustomerInfo loads customer info
 * and country calling codes together. Each call reads the current access token, runs the request
 * off the main thread through singleToMain, and posts a SUCCESS or ERROR ViewData. Only the
 * verification subscription is kept in the shared CompositeDisposable that onCleared clears.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.ViewData.Status.ERROR
import com.melvovan.mobile.core.models.ViewData.Status.SUCCESS
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CustomerInfoAndCallingCodes
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.IPhoneNumberService
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.VerifyPhoneNumberRequest
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.VerifyPhoneNumberResponse

import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

class PhoneNumberViewModel(val phoneNumberService: IPhoneNumberService) : LifecycleViewModel() {
    /**
     * Holds the verification result; on failure the data is null and the message is the raw HTTP
     * error body, if one was read.
     */
    val verifyPhoneNumberLiveData = MutableLiveData<ViewData<VerifyPhoneNumberResponse>>()
    val updatePhoneNumberLiveData = MutableLiveData<ViewData<CustomerInfoResponse>>()
    val getCustomerInfoLiveData = MutableLiveData<ViewData<CustomerInfoAndCallingCodes>>()

    private val disposables = CompositeDisposable()

    fun changePhoneNumber(phoneNumber: String, phoneCountryCode: String) {
        val request = VerifyPhoneNumberRequest(phoneCountryCode, phoneNumber)
        val token = MelvoVanAccountManager.getAccessToken()
        // The subscription is added to disposables, so clearing the view model disposes it.
        disposables.add(phoneNumberService.changePhoneNumber(token, request)
                .compose(singleToMain())
                .subscribe(
                        {
                            //Success
                            verifyPhoneNumberLiveData.postValue(ViewData(SUCCESS, it))
                        },
                        {
                            //Error
                            var error: String? = null
                            // Only an HttpException carries a server response; any other failure,
                            // such as a network error, posts ERROR with a null message.
                            if (it is HttpException) {
                                error = it.response()?.errorBody()?.string()
                            }
                            verifyPhoneNumberLiveData.postValue(ViewData(ERROR, null, error))
                        }
                ))
    }

    fun updatePhoneNumber(temporaryCode: String, phoneNumber: String, phoneCountryCode: String) {
        // Named arguments set just these three fields of CustomerInfoRequest.
        val request = CustomerInfoRequest(temporaryCode = temporaryCode, phoneNumber = phoneNumber, phoneCountryCode = phoneCountryCode)
        val token = MelvoVanAccountManager.getAccessToken()
        phoneNumberService.patchCustomerInfo(token, request)
                .compose(singleToMain())
                .subscribe(
                        {
                            //Success
                            updatePhoneNumberLiveData.postValue(ViewData(SUCCESS, it))
                        },
                        {
                            //Error
                            var error: String? = null
                            if (it is HttpException) {
                                error = it.response()?.errorBody()?.string()
                            }
                            updatePhoneNumberLiveData.postValue(ViewData(ERROR, null, error))
                        }
                )
    }

    fun getCustomerInfo() {
        val token = MelvoVanAccountManager.getAccessToken()
        val observableCustomerInfo = phoneNumberService.getCustomerInfo(token)
        val observableCountryCallingCode = phoneNumberService.getCountryCallingCode()
        // zip emits only after both requests succeed; if either one fails, the combined Single
        // errors and no partial result is posted.
        val observable = Single.zip(observableCustomerInfo, observableCountryCallingCode, BiFunction { customerInfo: CustomerInfoResponse, callingCodes: List<CallingCodesResponse> ->
            CustomerInfoAndCallingCodes(customerInfo, callingCodes)
        })
        observable.compose(singleToMain())
                .subscribe(
                        {
                            getCustomerInfoLiveData.postValue(ViewData(SUCCESS, it))
                        },
                        {
                            // No error body is read here, so this ERROR always carries no message,
                            // unlike the other two calls.
                            getCustomerInfoLiveData.postValue(ViewData(ERROR))
                        }
                )
    }

    override fun onCleared() {
        // clear disposes the held subscriptions but leaves the container usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The type parameter lets one transformer serve Singles of any type: subscribeOn runs the
     * subscription on the io pool, and observeOn delivers the success and error callbacks on the
     * Android main thread.
     */
    private fun <T> singleToMain(): SingleTransformer<T, T> {
        return SingleTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
