/*
 * Loads and updates the signed-in customer's profile through RxJava API calls and publishes each
 * request's state as LiveData for the UI. Each public call first posts LOADING, runs the request
 * on the IO scheduler, then hands the result on the main thread to a private handler that posts
 * SUCCESS or ERROR. Both requests share one CompositeDisposable, which is cleared with the
 * ViewModel.
 */
package com.melvovan.mobile.myaccount.myinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoErrorResponse
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.legacy.JacksonUtil
import com.melvovan.mobile.myaccount.network.ApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import timber.log.Timber

class CustomerViewModel(private var apiService: ApiService) : ViewModel() {

  /**
   * Observers see LOADING, then either SUCCESS with the response or ERROR with the throwable's
   * localized message.
   */
  val getCustomerInfoLiveData = MutableLiveData<CustomerInfoViewData>()
  val patchCustomerInfoLiveData = MutableLiveData<PatchCustomerInfoViewData>()

  private val compositeDisposable = CompositeDisposable()

  /**
   * Clearing before super disposes in-flight requests, so their handlers no longer post to
   * LiveData.
   */
  override fun onCleared() {
    compositeDisposable.clear()
    super.onCleared()
  }

  fun getCustomerInfo() {
    getCustomerInfoLiveData.value = CustomerInfoViewData(STATUS.LOADING, null, null)
    // The access token is read when the chain is built on the caller's thread, not when the
    // request runs on the IO thread.
    compositeDisposable.add(apiService.getLegacySecureCheckoutWebsiteApi()!!
        .getCustomerInfoRx(MelvoVanAccountManager.getAccessToken())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onGetCustomerInfoSuccess, this::onGetCustomerInfoError)
    )
  }

  private fun onGetCustomerInfoSuccess(customerInfoResponse: CustomerInfoResponse) {
    try {
      getCustomerInfoLiveData.value = CustomerInfoViewData(STATUS.SUCCESS, customerInfoResponse, null)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onGetCustomerInfoSuccess", e, "MyAccount")
    }
  }

  private fun onGetCustomerInfoError(throwable: Throwable) {
    try {
      // errorMessage is null when the throwable has no localized message.
      getCustomerInfoLiveData.value = CustomerInfoViewData(STATUS.ERROR, null, throwable.localizedMessage)
      Timber.w(throwable)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onGetCustomerInfoError", e, "MyAccount")
    }
  }

  /**
   * One snapshot of load state; data is set only with SUCCESS and errorMessage only with ERROR.
   */
  data class CustomerInfoViewData(
    val status: STATUS = STATUS.EMPTY,
    val data: CustomerInfoResponse? = null,
    val errorMessage: String? = null
  )

  fun patchCustomerInfo(fullName: String, emailAddress: String?, currentPassword: String) {
    patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(STATUS.LOADING, null, null)
    val patchCustomerInfoRequest = CustomerInfoRequest(
        emailAddress = emailAddress, fullName = fullName, currentPassword = currentPassword
    )
    compositeDisposable.add(apiService.getLegacySecureCheckoutWebsiteApi()!!
        .patchCustomerInfoRx(MelvoVanAccountManager.getAccessToken(), patchCustomerInfoRequest)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onPatchCustomerInfoSuccess, this::onPatchCustomerInfoError)
    )
  }

  private fun onPatchCustomerInfoSuccess(customerInfoResponse: CustomerInfoResponse) {
    try {
      val newCustomApiFirstName = customerInfoResponse.firstName
      val newCustomApiLastName = customerInfoResponse.lastName
      val newCustomApiEmailAddress = customerInfoResponse.emailAddress
      val phoneNumber = customerInfoResponse.phoneNumber
      val phoneNumberInternational = phoneNumber?.international
      // The first name is passed as both of the first two arguments; the phone value is null when
      // the response has no phone number.
      MelvoVanAccountManager.setUserInfo(
          newCustomApiFirstName, newCustomApiFirstName, newCustomApiLastName, newCustomApiEmailAddress,
          phoneNumberInternational
      )

      // SUCCESS is posted only after the account manager has stored the new user info.
      patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(STATUS.SUCCESS, customerInfoResponse, null)
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onPatchCustomerInfoSuccess", e, "MyAccount")
    }
  }

  private fun onPatchCustomerInfoError(throwable: Throwable) {
    Timber.w(throwable)
    // Only HTTP failures carry a server body; its JSON is parsed so the UI can read the error
    // details. Other throwables post ERROR with no body.
    if (throwable is HttpException) {
      val errorBody = throwable.response()?.errorBody()?.string()
      val errorResponse = JacksonUtil.convertJsonStringToJacksonModel(errorBody, CustomerInfoErrorResponse::class.java)
      patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(STATUS.ERROR, null, errorResponse)
    } else {
      patchCustomerInfoLiveData.value = PatchCustomerInfoViewData(STATUS.ERROR, null, null)
    }
  }

  /**
   * errorBody is set only for ERROR caused by an HTTP failure.
   */
  data class PatchCustomerInfoViewData(
    val status: STATUS = STATUS.EMPTY,
    val data: CustomerInfoResponse? = null,
    val errorBody: CustomerInfoErrorResponse? = null
  )
}
