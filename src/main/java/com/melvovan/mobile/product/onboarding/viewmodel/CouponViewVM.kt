/*
 * Loads coupon view data from the home service and publishes it as LiveData state for a UI
 * observer. fetchCouponViewData subscribes to getCouponView through the schedulers() transformer
 * and keeps the subscription in a CompositeDisposable, which onCleared disposes. A successful
 * response is published as EMPTY when it carries no data, otherwise as SUCCESS. A failure is
 * logged, reported to analytics and published as ERROR with no data. Exceptions in each step go to
 * HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.product.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.exception.NewHomeException
import com.melvovan.mobile.product.onboarding.model.CouponViewResponse
import com.melvovan.mobile.product.onboarding.model.CouponViewStateData

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class CouponViewVM (
    private val homeService: IHomeService
) : LifecycleViewModel(),ProductComponent {

    private val couponData: MutableLiveData<CouponViewStateData> = MutableLiveData()
    /**
     * Nullable, so fetchCouponViewData starts no request when it is null.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    fun getCouponData(): MutableLiveData<CouponViewStateData>? {
        try {
            return this.couponData
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getCouponData",e, "Product")
        }
        return null
    }

    override fun onCleared() {
        // Disposing cancels any pending request, so no callback writes couponData after the
        // ViewModel is cleared.
        compositeDisposable?.dispose()
        super.onCleared()
    }

    fun fetchCouponViewData() {
        // Each call adds a new subscription, so calling it twice runs two requests that both
        // publish to couponData.
        compositeDisposable?.let {
            val request =
                homeService.getCouponView().compose(schedulers())
            it.add(
                request.subscribe({ data -> try {
                    onFetchCouponViewDataSuccess(data)
                }catch (e:Exception){
                    HandleExceptionUtils.handleException("invoke",e, "Product")
                }
                }, { error -> try {
                    onFetchCouponViewDataError(error)
                }catch (e:Exception){
                    HandleExceptionUtils.handleException("invoke",e, "Product")
                }
                })
            )
        }
    }

    internal fun onFetchCouponViewDataSuccess(response: CouponViewResponse?) {
        try {
            // Example: a null response and a response with null data both give data null and
            // status EMPTY.
            val data = response?.data
            val couponViewData = CouponViewStateData(
                data = data,
                status = if (data == null) STATUS.EMPTY else STATUS.SUCCESS
            )
            // LiveData's value setter must run on the main thread.
            this.couponData.value = couponViewData
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onFetchCouponViewDataSuccess\$product_release",e, "Product")
        }
    }

    internal fun onFetchCouponViewDataError(throwable: Throwable) {
        try {
            Timber.v("PH--- onFetchCouponViewDataError:" + throwable.message)
            AnalyticsUtil.getInstance().logException(NewHomeException(throwable))
            // Replacing the state with null data means observers see ERROR without earlier
            // coupons.
            this.couponData.value = CouponViewStateData(
                data = null,
                status = STATUS.ERROR
            )
        }catch (e:Exception){
            HandleExceptionUtils.handleException("onFetchCouponViewDataError\$product_release",e, "Product")
        }
    }
}
