/*
 * Loads and updates the signed-in customer's profile through CustomerRepository and publishes each
 * request's progress to observers as LiveData. Each public call first posts LOADING, then runs the
 * repository Single on the io scheduler. The result is delivered on the main scheduler to a
 * private success or error handler, which posts SUCCESS or ERROR. A successful update is also
 * copied into MelvoVanAccountManager. All subscriptions go into one CompositeDisposable that is
 * cleared when the ViewModel is cleared.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoErrorResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.repository.CustomerRepository
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

import retrofit2.HttpException

import timber.log.Timber

/**
 * Suppresses lint's warning about ignored Rx subscribe results.
 */
@SuppressLint("CheckResult")
class CustomerViewModel(private var customerRepository: CustomerRepository,
                        @Named("io_thread") val subscribeOnScheduler: Scheduler,
                        @Named("main_thread") val observeOnScheduler: Scheduler) : ViewModel() {

    /**
     * Each holder gets LOADING followed by exactly one SUCCESS or ERROR per call.
     */
    val getCustomerInfoLiveData: MutableLiveData<CustomerInfoViewData> = MutableLiveData()
    val patchCustomerInfoLiveData: MutableLiveData<PatchCustomerInfoViewData> = MutableLiveData()

    /**
     * Collects every request subscription so that onCleared can stop callbacks from reaching a
     * dead ViewModel.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes the current subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Unset fields default to EMPTY and null, so each state carries only what it needs.
     */
    data class CustomerInfoViewData(val status: STATUS = STATUS.EMPTY, val data: CustomerInfoResponse? = null, val errorMessage:String? = null)
    data class PatchCustomerInfoViewData(val status: STATUS = STATUS.EMPTY, val data: CustomerInfoResponse? = null, val errorBody: CustomerInfoErrorResponse? = null)

    fun getCustomerInfo() {
        /**
         * setValue must run on the main thread, so callers must invoke this from there.
         */
        getCustomerInfoLiveData.value = CustomerInfoViewData(status = STATUS.LOADING)
        /**
         * Work runs on the io scheduler and results come back on the main scheduler, which lets
         * the handlers use setValue.
         */
        val single = customerRepository.getCustomerInfo()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

        compositeDisposable.add(single.subscribe(this::onGetCustomerInfoSuccess, this::onGetCustomerInfoError))
    }

    private fun onGetCustomerInfoSuccess(result: CustomerInfoResponse?) {
        getCustomerInfoLiveData.value = CustomerInfoViewData(status = STATUS.SUCCESS, data = result)
    }

    private fun onGetCustomerInfoError(throwable: Throwable) {
        // localizedMessage can be null, leaving errorMessage null.
        getCustomerInfoLiveData.value = CustomerInfoViewData(status = STATUS.ERROR, errorMessage = throwable.localizedMessage)
        Timber.w(throwable)
    }

    fun patchCustomerInfo(fullName: String, emailAddress: String?, currentPassword: String) {
        patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(status = STATUS.LOADING)
        val single = customerRepository.patchCustomerInfo(fullName, emailAddress, currentPassword)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

        compositeDisposable.add(single.subscribe(this::onPatchCustomerInfoSuccess, this::onPatchCustomerInfoError))
    }

    private fun onPatchCustomerInfoSuccess(result: CustomerInfoResponse?) {
        // Stores the returned profile before SUCCESS is posted, so observers reacting to it see
        // the stored values; a null result passes nulls.
        MelvoVanAccountManager.setUserInfo(result?.firstName,
                result?.firstName,
                result?.lastName,
                result?.emailAddress,
                result?.phoneNumber?.international)

        patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(status = STATUS.SUCCESS, data = result)
    }

    private fun onPatchCustomerInfoError(throwable: Throwable) {
        Timber.w(throwable)
        // Only an HTTP error response carries a server body to parse; any other failure posts
        // ERROR with no errorBody.
        if(throwable is HttpException) {
            // Reading string() consumes the OkHttp body; this is null when there is no response or
            // no error body.
            val responseBody = throwable.response()?.errorBody()?.string()

            val body = JacksonUtil.convertJsonStringToJacksonModel(responseBody, CustomerInfoErrorResponse::class.java)

            patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(status = STATUS.ERROR, errorBody = body)
        } else {
            patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(status = STATUS.ERROR, errorBody = null)
        }
    }
}
