/*
 * Shows a dialog with what a review has earned. init reads the review id from the arguments, asks
 * the UGC API for its reward info off the main thread, and fills the views in updateUI once the
 * reply comes back on the main thread. The product image, rating, vote count and review text come
 * from the fragment arguments. The dollar amounts and the eligible-vote line come from the fetched
 * ReviewEarningModel. The subscription is kept in disposable until onDismiss drops it.
 */
package com.melvovan.mobile.content.review.dialog

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.melvovan.R
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.java.KoinJavaComponent

class ReviewEarningDialog : WiderDialog() {
    /**
     * Holds the one reward-info request so onDismiss can cancel it; it stays null when no reviewId
     * was passed.
     */
    private var disposable: Disposable? = null
    override fun init() {
        val reviewId = arguments?.getString("reviewId")
        val apiService = KoinJavaComponent.get(ApiService::class.java)
        // Without a "reviewId" argument no request is made, so updateUI never runs and the
        // earnings views keep what the layout shows.
        reviewId?.let {
            // The call runs on the io scheduler and its result goes to updateUI on the main
            // thread, since updateUI touches views; a failure is only logged.
            disposable = apiService.secureUgcApi.getReviewRewardInfo(MelvoVanAccountManager.getAuthorizationHeader(),
                it, MelvoVanAccountManager.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateUI
                ) { error: Throwable? -> LoggerEvents.sendException(LoggerException(error!!)) }
        }

        // The close button does not dismiss the dialog by itself; it passes the choice to the
        // third-button callback of onDialogAction, if one is set.
        requireView().findViewById<TextView>(R.id.close_btn).setOnClickListener {
            onDialogAction?.onButton3(this)
        }
        requireView().findViewById<AppCompatImageView>(R.id.help_iv).setOnClickListener {
            // The tip popup is built only while the fragment is attached to an activity.
            if (activity != null) {
                val helpfulTipPopupWindow = HelpfulTipPopupWindow(
                    requireView().findViewById<AppCompatImageView>(R.id.help_iv).context,
                    requireView().findViewById(R.id.help_iv),
                    getString(R.string.ids_my_review_helpful_votes) + "\n"
                            + getString(R.string.ids_my_review_not_all_votes_received)
                )
                helpfulTipPopupWindow.show()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.total_help_iv).setOnClickListener {
            if (activity != null) {
                val helpfulTipPopupWindow = HelpfulTipPopupWindow(
                    requireView().findViewById<AppCompatImageView>(R.id.help_iv).context,
                    requireView().findViewById(R.id.total_help_iv),
                    getString(R.string.ids_ugc_tip_for_total_earned)
                )
                helpfulTipPopupWindow.show()
            }
        }
    }

    private fun updateUI(reviewEarningModel: ReviewEarningModel) {
        val imgUrl = arguments?.getString("imgUrl")
        ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
            requireView().findViewById<AppCompatImageView>(R.id.product_img_iv).context,
            imgUrl, requireView().findViewById(R.id.product_img_iv)
        )

        // The stored rating is divided by 10 with integer division, so 45 becomes 4 before
        // StarUtil picks the drawable; a missing key reads as 0.
        val rating = arguments?.getInt("rating")?.div(10)
        requireView().findViewById<AppCompatImageView>(R.id.rating_iv).background =
            StarUtil.getNewRatingDrawable(context, rating.toString())

        requireView().findViewById<TextView>(R.id.upvote_tv).text =
            arguments?.getInt("helpful_yes", 0).toString()
        requireView().findViewById<TextView>(R.id.review_title_tv).text =
            arguments?.getString("review_text")

        // Both dollar fields use the same format string, filled with the model's approved and
        // total amounts.
        requireView().findViewById<TextView>(R.id.review_approved_reward_tv).text =
            String.format(
                getString(R.string.dollar_text_format),
                reviewEarningModel.approvedRewarded
            )
        requireView().findViewById<TextView>(R.id.vote_counts_tv).text =
            String.format(
                getString(R.string.eligible_votes_format),
                reviewEarningModel.upvotedCount.toString(),
                reviewEarningModel.upvotedRewardPerUnit
            )
        requireView().findViewById<TextView>(R.id.total_earned_tv).text =
            String.format(
                getString(R.string.dollar_text_format),
                reviewEarningModel.totalRewarded
            )
    }

    override fun onStart() {
        super.onStart()
        // Set again on each start so the user can cancel the dialog.
        isCancelable = true
    }

    override fun getLayout(): Int = R.layout.dialog_review_earning

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Disposing here stops a late reply from running updateUI after the dialog is dismissed
        // and its view is gone.
        disposable?.dispose()
    }

}
