/*
 * Shows a dialog with the reward a user earned for one review. init reads the review id from the
 * arguments and, when one is present, fetches reward info on an IO thread and hands the result to
 * updateUI on the main thread; it also wires the close and help buttons. updateUI combines the
 * fetched amounts with the product image, rating, vote count and review text taken from the dialog
 * arguments. bindView sets the view binding that init and updateUI reach through ?. calls, and
 * onDismiss disposes the pending request.
 */
package com.melvovan.mobile.product.review.dialog

import android.content.DialogInterface
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.DialogReviewEarningBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ReviewEarningDialog : WiderDialog() {
    private var binding: DialogReviewEarningBinding? = null
    /**
     * Subscription for the reward-info request, kept so onDismiss can cancel it.
     */
    private var disposable: Disposable? = null

    override fun init() {
        try {
            // Get review id from arguments
            val reviewId = arguments?.getString("reviewId")

            // Fetch review reward info
            val apiService = ProductJavaComponent.get(ApiService::class.java)
            // Without a review id no request is made, but the buttons below are still wired.
            if (reviewId != null) {
                // If getSecureUgcApi returns null the !! throws, the outer catch reports it, and
                // none of the button listeners below get set.
                disposable = apiService.getSecureUgcApi()!!.getReviewRewardInfo(
                    MelvoVanAccountManager.getAuthorizationHeader(),
                    reviewId,
                    MelvoVanAccountManager.getLanguageCode()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        try {
                            updateUI(data)
                        } catch (e: Exception) {
                            handleException(
                                "init\$lambda\$0",
                                e,
                                "Product"
                            )
                        }
                    }, { throwable ->
                        try {
                            // Request failures are only logged to analytics; nothing is shown to
                            // the user.
                            AnalyticsUtil.getInstance().logException(throwable)
                        } catch (e: Exception) {
                            handleException(
                                "init\$lambda\$2",
                                e,
                                "Product"
                            )
                        }
                    })
            }

            // Listeners attach only if bindView has already set binding; while it is null these ?.
            // calls do nothing.
            binding?.closeBtn?.setOnClickListener {
                try {
                    // Closing is handed to onDialogAction through onButton3; with no handler set
                    // the click does nothing.
                    onDialogAction?.onButton3(this@ReviewEarningDialog)
                } catch (e: Exception) {
                    handleException(
                        "init\$lambda\$4",
                        e,
                        "Product"
                    )
                }
            }

            binding?.helpIv?.setOnClickListener { helpIv ->
                try {
                    // getString needs the fragment to be attached, so the popup is skipped when
                    // there is no activity.
                    if (activity != null) {
                        // The popup shows the helpful-votes text and the not-all-votes text on two
                        // lines.
                        val popupContent = getString(R.string.ids_my_review_helpful_votes) + "\n" +
                                getString(R.string.ids_my_review_not_all_votes_received)
                        HelpfulTipPopupWindow(helpIv.context, helpIv, popupContent).show()
                    }
                } catch (e: Exception) {
                    handleException(
                        "init\$lambda\$6\$lambda\$5",
                        e,
                        "Product"
                    )
                }
            }

            binding?.totalHelpIv?.setOnClickListener { totalHelpIv ->
                try {
                    if (activity != null) {
                        val popupContent = getString(R.string.ids_ugc_tip_for_total_earned)
                        HelpfulTipPopupWindow(
                            totalHelpIv.context,
                            totalHelpIv,
                            popupContent
                        ).show()
                    }
                } catch (e: Exception) {
                    handleException(
                        "init\$lambda\$8\$lambda\$7",
                        e,
                        "Product"
                    )
                }
            }
        } catch (e: Exception) {
            handleException("init", e, "Product")
        }
    }

    private fun updateUI(data: ReviewEarningModel) {
        try {
            // Update UI with data from API
            binding?.let { binding ->
                // Set product image
                val productImgUrl = arguments?.getString("imgUrl")
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    binding.productImgIv.context,
                    productImgUrl,
                    binding.productImgIv
                )

                // Set rating
                val rating = arguments?.getInt("rating")?.div(10)
                binding.ratingIv.background = StarUtil.getNewRatingDrawable(
                    context,
                    rating.toString()
                )

                // Set helpful votes
                binding.upvoteTv.text = arguments?.getInt("helpful_yes", 0).toString()

                // Set review title
                binding.reviewTitleTv.text = arguments?.getString("review_text")

                // Only the three amount fields come from the API response; approved reward and
                // total earned share the dollar format.
                binding.reviewApprovedRewardTv.text = String.format(
                    getString(R.string.dollar_text_format),
                    data.approvedRewarded
                )
                // The format receives the upvote count as a string and the per-vote reward as the
                // model holds it.
                binding.voteCountsTv.text = String.format(
                    getString(R.string.eligible_votes_format),
                    data.upvotedCount.toString(),
                    data.upvotedRewardPerUnit
                )
                binding.totalEarnedTv.text = String.format(
                    getString(R.string.dollar_text_format),
                    data.totalRewarded
                )
            }
        } catch (e: Exception) {
            handleException("updateUI", e, "Product")
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Set after super.onStart, letting the user cancel the dialog.
            isCancelable = true
        } catch (e: Exception) {
            handleException("onStart", e, "Product")
        }
    }

    override fun getLayout(): Int {
        return try {
            R.layout.dialog_review_earning
        } catch (e: Exception) {
            handleException("getLayout", e, "Product")
            // Returned only if the line above throws; 0 is not a valid layout id.
            0
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
            // Disposing keeps a response that arrives after dismissal from reaching updateUI.
            disposable?.dispose()
        } catch (e: Exception) {
            handleException("onDismiss", e, "Product")
        }
    }

    override fun bindView(view: View) {
        try {
            super.bindView(view)
            // super.bindView runs first; only after this assignment do the binding?. calls in init
            // and updateUI reach the views.
            binding = DialogReviewEarningBinding.bind(view)
        } catch (e: Exception) {
            handleException("bindView", e, "Product")
        }
    }
}
