/*
 * Handles the server's reply to a helpful or not-helpful vote on a review. On a 200 reply with a
 * true payload and no business violations, it shows a confirmation snackbar, records the vote and
 * its count on the review item and redraws the thumb views. On a 200 reply with violations, it
 * shows the first violation as an error snackbar.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.view.View
import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.product.review.ReviewThumbResponse
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import io.reactivex.functions.Consumer

internal class UpdateHelpfulReviewConsumer<T>(
    val baseActivity: BaseActivity,
    val view: View,
    val item: IReviewsItem,
    private val itemView: View?
) : Consumer<ReviewThumbResponse> {

    /**
     * A null response or any status other than 200 changes nothing, and neither does a 200 with a
     * false or null payload and no violations.
     */
    override fun accept(reviewThumb: ReviewThumbResponse?) {
        if (reviewThumb?.statusCode == 200) {
            //200 means succeed to post the feedback of thumb up or thumb down
            if (reviewThumb.payload == true && reviewThumb.businessViolations == null) {

                baseActivity.findViewById<TextView>(R.id.feedback_toast_tv).setText(R.string.ids_txt_feedback_has_been_submitted)
                ViewUtil.showAsSnackBar(baseActivity.findViewById<TextView>(R.id.feedback_toast_tv))

                // Any tapped view other than the thumb-up icon records the vote as not thumbs-up.
                item.setItemThumbsUp(view.id == R.id.iv_thumb_up)

                when (view.id) {
                    R.id.iv_thumb_up -> {
                        // A null count is left unset; otherwise it rises by one, so 4 helpful
                        // votes become 5.
                        item.itemHelpfulYes?.inc()?.let { item.setItemHelpfulYes(it) }
                    }
                    R.id.iv_thumb_down -> {
                        item.itemHelpfulNo?.inc()?.let { item.setItemHelpfulNo(it) }
                    }
                }
                ReviewHelper.updateThumbView(item, itemView)
            } else if (reviewThumb.businessViolations.isNullOrEmpty().not()) {
                reviewThumb.businessViolations?.firstOrNull()?.let {
                    //业务逻辑错误信息的显示
                    val labelId = ReviewHelper.resolveVotingViolationStringId(it.code)
                    // A violation code with no mapped string falls back to the server's own
                    // message text.
                    if (labelId != null) {
                        baseActivity.findViewById<TextView>(R.id.feedback_toast_tv).setText(labelId)
                    } else {
                        baseActivity.findViewById<TextView>(R.id.feedback_toast_tv).text = it.message
                    }
                    ViewUtil.showAsSnackBar(
                        baseActivity.findViewById<TextView>(R.id.feedback_toast_tv),
                        ViewUtil.SnackBarType.Error
                    )
                }
            }
        }
    }
}
