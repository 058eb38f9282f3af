/*
 * Loads the saved credit cards, fetches the payment-method list to cache in preferences, and
 * deletes a card, each as an RxJava request run on the io scheduler and delivered on the main
 * thread. Each result lands in its own LiveData as a ViewData with SUCCESS or ERROR status. Errors
 * also carry an HttpInfo naming the endpoint that failed. All three subscriptions go into one
 * CompositeDisposable that onCleared clears, and fetchLogo keeps a separate handle so its requests
 * never overlap.
 */
package com.melvovan.mobile.postpay.myaccount.paymentmethods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.ViewData.HttpInfo
import com.melvovan.mobile.base.legacy.ViewData.Status
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PaymentMethodsViewModel(val apiService: ApiService) : LifecycleViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val creditCardListLiveData = MutableLiveData<ViewData<CreditCardListResponse, Throwable>>()
    val logoLiveData = MutableLiveData<ViewData<Boolean, Throwable>>()
    val deleteCreditCardLiveData = MutableLiveData<ViewData<Boolean?, Throwable>>()
    private var disposable: Disposable? = null

    fun getCreditCardList(shippingCountryCode: String?) {
        compositeDisposable.addSafely(apiService.paymentMethodApiV3.getCreditCardList(shippingCountryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    creditCardListLiveData.value = ViewData(Status.SUCCESS, it)
                }, {
                    // The error keeps the throwable and the endpoint URL, so observers can tell
                    // which request failed.
                    creditCardListLiveData.value = ViewData(Status.ERROR, null, it,
                        HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + "/api/creditcards/V3/CreditCards", false))
                }))
    }

    fun fetchLogo() {
        // skip while a previous request is still running
        if (disposable != null && !disposable?.isDisposed!!) {
            return
        }

        // A null or disposed handle lets a new request start.
        disposable = apiService.paymentApi.getPaymentMethods(null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Disposing on termination marks the handle finished, so the guard above lets
                    // the next fetchLogo call through.
                    disposable?.dispose()
                }
                .subscribe({paymentMethodList ->
                    if (!paymentMethodList.isNullOrEmpty()) {

                        PreferenceManager.getInstance().paymentMethods = paymentMethodList

                        logoLiveData.value = ViewData(Status.SUCCESS, true)
                    }
                }, {
                    logoLiveData.value = ViewData(Status.ERROR, null, it,
                        HttpInfo(Paths.getPaymentApiUrl() + "/api/v2/services", false))
                })
        // The same handle also joins the composite, so onCleared cancels a request still in
        // flight.
        compositeDisposable.addSafely(disposable)
    }

    fun deleteCard(creditCardId: String) {
        compositeDisposable.addSafely(apiService.paymentMethodApiV3.deleteCreditCard(creditCardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null response gives SUCCESS with null data rather than ERROR, hence the
                    // nullable Boolean type.
                    deleteCreditCardLiveData.value = ViewData(Status.SUCCESS, it?.isSuccessful)
                }, {
                    deleteCreditCardLiveData.value = ViewData(Status.ERROR, null, it,
                        HttpInfo(PreferenceManager.getInstance().getCheckoutWebDomain() + "/api/creditcards/V3/CreditCards/{creditCardId}", false))
                }))
    }

    override fun onCleared() {
        super.onCleared()

        // Clearing disposes every pending subscription, so no callback writes LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
    }
}
