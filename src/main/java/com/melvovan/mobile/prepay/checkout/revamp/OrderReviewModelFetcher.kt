package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel

/**
 *    Order review model fetcher fetch order review model
 */
internal class OrderReviewModelFetcher(val viewModel: OrderReviewViewModel) {
    /**
     * Suspends until the view model's shipTo data source returns the order review model.
     */
    suspend fun fetch(): OrderReviewModel {
        return viewModel.shipToDataSource.getOrderReview()
    }

}
