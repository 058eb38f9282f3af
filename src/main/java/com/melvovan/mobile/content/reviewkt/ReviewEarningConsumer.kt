/*
 * RxJava consumer that hands each emitted ReviewEarningModel straight to the fragment's updateUI.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.product.review.model.ReviewEarningModel
import io.reactivex.functions.Consumer

internal class ReviewEarningConsumer(
    private val fragment: RewardEarningsFragment
) : Consumer<ReviewEarningModel> {

    override fun accept(reviewDetails: ReviewEarningModel) {
        this.fragment.updateUI(reviewDetails)
    }
}
