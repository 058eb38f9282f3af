/*
 * Suspends while collecting the subscription model's product state and, for each Error emission,
 * shows an error toast built from its throwable; other states are ignored. It returns only once
 * that flow completes or the caller is cancelled.
 */
package com.melvovan.mobile.product

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.product.network.DataState
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.showErrorToast
import com.melvovan.mobile.product.pdp.model.SubscriptionModel

suspend fun observeCancelLinkSubscription(
    subscriptionModel: SubscriptionModel,
    activity: FragmentActivity
) {
    subscriptionModel.subscriptionProductState.collect { dataState ->
        if (dataState is DataState.Error) {
            val errorMessage = activity.getErrorMessage(dataState.throwable)
            activity.showErrorToast(errorMessage)
        }
    }
}
