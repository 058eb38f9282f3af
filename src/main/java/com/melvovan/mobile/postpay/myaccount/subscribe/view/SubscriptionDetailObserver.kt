/*
 * Hands the result of a subscription detail load to its fragment: success hides the error, stores
 * the model and redraws; failure shows the error with both flags true.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.postpay.myaccount.subscribe.model.SubscriptionDetailModel

class SubscriptionDetailObserver(
        private val fragment: SubscriptionDetailFragment,
        activity: BaseActivity
) : BaseAndroidLifecycleObserver<SubscriptionDetailModel, Throwable>(activity){

    override fun onComplete(model: SubscriptionDetailModel) {
        fragment.showError(false)
        // Set before renderData so the redraw sees this result.
        fragment.subscriptionDetailModel = model
        fragment.renderData()
    }

    override fun onGetErrorMessage(e: Throwable) {
        fragment.showError(true, true)
    }
}
