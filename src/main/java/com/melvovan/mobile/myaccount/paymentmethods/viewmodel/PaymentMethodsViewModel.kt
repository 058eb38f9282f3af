/*
 * Loads the saved credit cards, fetches payment methods, deletes a card and looks up an address
 * through ApiService, and publishes each outcome as a ViewData on its own LiveData for the screen
 * to observe. Each request runs on the io scheduler and delivers on the main thread. Each request
 * is also added to one CompositeDisposable, which onCleared clears so pending calls stop with the
 * view model. A success wraps the response with SUCCESS, and a failure wraps the Throwable with
 * ERROR plus an HttpInfo naming the endpoint URL. fetchLogo also stores the returned payment
 * methods in PreferenceManager and keeps its own Disposable so that overlapping calls are skipped.
 */
package com.melvovan.mobile.myaccount.paymentmethods.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import com.melvovan.mobile.service.prepay.model.Address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PaymentMethodsViewModel(val apiService: ApiService) : LifecycleViewModel() {

    /**
     * Handle for the current fetchLogo request, checked at its start to decide whether a new
     * request may begin.
     */
    private var disposable: Disposable? = null
    private val compositeDisposable = CompositeDisposable()

    private val creditCardListLiveData = MutableLiveData<ViewData<CreditCardListResponse, Throwable>>()
    private val logoLiveData = MutableLiveData<ViewData<Boolean, Throwable>>()
    private val deleteCreditCardLiveData = MutableLiveData<ViewData<Boolean, Throwable>>()

    /**
     * A var because setGetSingleAddressResult can replace it; getAddressById posts to whichever
     * instance is held when its result arrives.
     */
    private var getSingleAddressResult = MutableLiveData<ViewData<Address, Throwable>>()

    fun getCreditCardListLiveData(): MutableLiveData<ViewData<CreditCardListResponse, Throwable>> = creditCardListLiveData
    fun getLogoLiveData(): MutableLiveData<ViewData<Boolean, Throwable>> = logoLiveData
    fun getDeleteCreditCardLiveData(): MutableLiveData<ViewData<Boolean, Throwable>> = deleteCreditCardLiveData
    fun getGetSingleAddressResult(): MutableLiveData<ViewData<Address, Throwable>> = getSingleAddressResult
    /**
     * Observers of the previous holder get no further address results, so they must re-observe the
     * new one.
     */
    fun setGetSingleAddressResult(getSingleAddressResult: MutableLiveData<ViewData<Address, Throwable>>) {
        this.getSingleAddressResult = getSingleAddressResult
    }

    /**
     * The result is reported only on creditCardListLiveData; shippingCountryCode is passed to the
     * API as given, null included.
     */
    fun getCreditCardList(shippingCountryCode: String?) {
        compositeDisposable.addSafely(apiService.getPaymentMethodApiV3()!!.getCreditCardList(shippingCountryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Setting value directly is allowed because observeOn above delivers on the
                    // main thread.
                    creditCardListLiveData.value =
                            ViewData(
                                    ViewData.Status.SUCCESS,
                                    it
                            )
                }, {
                    creditCardListLiveData.value =
                            ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = it,
                                    httpInfo = ViewData.HttpInfo(
                                            Paths.getDomainSecureCheckoutApiUrl() + "/api/creditcards/V3/CreditCards",
                                            false
                                    )
                            )
                }))
    }

    fun fetchLogo() {
        // Skip while a previous request is still running
        if (disposable != null && (disposable == null || !disposable!!.isDisposed)) return
        // doFinally disposes this handle when the request completes or fails, which lets the guard
        // above start a new request on the next call.
        disposable =
                apiService.getPaymentApi()!!.getPaymentMethods(null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            if (disposable != null) {
                                disposable!!.dispose()
                            }
                        }
                        .subscribe(
                                {
                                    // A null or empty list stores nothing and leaves logoLiveData
                                    // unchanged, so observers get neither SUCCESS nor ERROR for
                                    // that call.
                                    if (!it.isNullOrEmpty()) {
                                        PreferenceManager.getInstance().setPaymentMethods(it)
                                        logoLiveData.value =
                                                ViewData(
                                                        ViewData.Status.SUCCESS,
                                                        true
                                                )
                                    }
                                },
                                {
                                    logoLiveData.value =
                                            ViewData(
                                                    ViewData.Status.ERROR,
                                                    errorBody = it,
                                                    httpInfo = ViewData.HttpInfo(Paths.getPaymentApiUrl() + "/api/v2/services", false)
                                            )
                            }
                        )
        // Also tracked by the composite so that onCleared cancels a request still in flight.
        compositeDisposable.addSafely(disposable!!)
    }

    fun deleteCard(creditCardId: String) {
        compositeDisposable.addSafely(apiService.getPaymentMethodApiV3()!!.deleteCreditCard(creditCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The status is SUCCESS whenever the call completes, so observers must read
                    // the Boolean, which carries the response's isSuccessful flag or null when the
                    // response is null.
                    deleteCreditCardLiveData.value =
                            ViewData(
                                    ViewData.Status.SUCCESS,
                                    it?.isSuccessful
                            )
                }, {
                    deleteCreditCardLiveData.value =
                            ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = it,
                                    httpInfo = ViewData.HttpInfo(PreferenceManager.getInstance().getCheckoutWebDomain() + "/api/creditcards/V3/CreditCards/{creditCardId}", false)
                            )
                })
        )
    }

    fun getAddressById(addressId: String) {
        compositeDisposable.addSafely(apiService.getAddressApi()!!.getAddressById(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // postValue hands delivery to the main thread; if several results are posted
                    // before delivery, observers see only the latest one.
                    getSingleAddressResult.postValue(ViewData(ViewData.Status.SUCCESS, it))
                }, {
                    getSingleAddressResult.postValue(
                            ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = it,
                                    httpInfo = ViewData.HttpInfo(PreferenceManager.getInstance().getCheckoutWebDomain() + "/api/address/{addressId}", false)
                            )
                    )
                })
        )
    }

    /**
     * clear disposes every tracked request but keeps the composite usable.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

}
