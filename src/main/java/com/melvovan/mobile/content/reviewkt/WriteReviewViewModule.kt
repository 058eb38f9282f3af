/*
 * Loads a customer's rewards eligibility for a product and sends review text to the server for
 * content validation, as two independent requests. Each subscription goes into one shared
 * CompositeDisposable, which onCleared disposes so callbacks stop once the ViewModel is cleared.
 * Eligibility results reach observers as ViewState values on viewState, while validation results
 * arrive on contentValidateLiveData wrapped in ViewData with a SUCCESS or ERROR status.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.reviews.models.writereview.HideRewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidate
import com.melvovan.mobile.product.reviews.models.writereview.ReviewContentValidateResponse
import com.melvovan.mobile.product.reviews.models.writereview.RewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ShowRewardsEligibility
import com.melvovan.mobile.product.reviews.models.writereview.ViewState
import io.reactivex.disposables.CompositeDisposable

class WriteReviewViewModule(val apiService: ApiService) : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    val viewState = MutableLiveData<ViewState>()


    /**
     * Results are routed to onSuccess or onError, and either one posts a show or hide state for
     * the rewards section.
     */
    fun getRewardsEligibility(pid: String) {
        val disposable =
            apiService.secureUgcApi.getCustomerRewardsEligibility(pid)
                .compose(schedulers())
                .subscribe(::onSuccess, ::onError)

        compositeDisposable.addSafely(disposable)
    }

    // Rewards info is shown only when the customer has an ordered date for the product
    private fun onSuccess(rewardsEligibility: RewardsEligibility?) {
        // A null body posts nothing, so observers keep whatever state they last received.
        if (rewardsEligibility != null) {
            if (StringUtil.isNullOrEmpty(rewardsEligibility.orderedDate)) {
                viewState.postValue(HideRewardsEligibility())
            } else {
                viewState.postValue(ShowRewardsEligibility(rewardsEligibility))
            }
        }
    }

    /**
     * A failed request is logged and then treated like a missing ordered date, so the rewards
     * section is hidden.
     */
    private fun onError(throwable: Throwable) {
        AnalyticsUtil.getInstance().logException(throwable)
        viewState.postValue(HideRewardsEligibility())
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Only this class can write the backing field, and observers see it through the read-only
     * contentValidateLiveData.
     */
    private val _contentValidateLiveData = MutableLiveData<ViewData<ReviewContentValidateResponse, Throwable>>()

    val contentValidateLiveData: LiveData<ViewData<ReviewContentValidateResponse, Throwable>> get() = _contentValidateLiveData
    fun contentValidator(reviewText: String?) {
        // Null text sends no request and emits nothing, whereas empty text is still sent.
        if (reviewText != null) {
            val validate = ReviewContentValidate(reviewText, MelvoVanAccountManager.getLanguageCode())
            // These handlers assign value directly instead of posting it, and LiveData allows that
            // only on the main thread.
            compositeDisposable.addSafely(
                apiService.secureUgcApi.contentValidator(validate)
                    .compose(schedulers())
                    .subscribe(
                        { response: ReviewContentValidateResponse ->
                            _contentValidateLiveData.value = ViewData(ViewData.Status.SUCCESS, response)
                        }
                    ) { e: Throwable ->
                        _contentValidateLiveData.value =
                            ViewData(
                                ViewData.Status.ERROR,
                                null,
                                e,
                                ViewData.HttpInfo(Paths.getUserGeneratedContentSubdomain() + "contentvalidator", false)
                            )
                    },
            )

        }
    }

}
