/*
 * Shows, in a bottom sheet, how much one of the user's reviews has earned in rewards. The review
 * comes from a companion field that callers fill through setMyReviewsItem before the sheet reaches
 * onActivityCreated. initViews fills the product header from it. The earnings and tooltip requests
 * are then zipped, and the result goes to updateUI, which turns the earnings into text, colours
 * and info-icon visibility through getData. onDestroy drops the view binding and disposes the
 * pending subscription.
 */
package com.melvovan.mobile.product.reviewkt

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.StarUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.RewardsEarningsDialogBinding
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.review.dialog.HelpfulTipPopupWindow
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RewardEarningsFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared by every instance and read in onActivityCreated, initViews and updateUI. It is
         * not stored in the fragment's arguments, so each of those reads sees whatever item was
         * last set.
         */
        private var myReviewsItem: MyReviewsItem? = null


        fun newInstance() = RewardEarningsFragment()

        fun getMyReviewsItem() = myReviewsItem

        fun setMyReviewsItem(item: MyReviewsItem?) {
            myReviewsItem = item
        }
    }

    private var _binding: RewardsEarningsDialogBinding? = null
    /**
     * Null before onCreateView and after onDestroy, so callers go through ?. or ifAllNotNull
     * instead of assuming a view exists.
     */
    private val binding get() = _binding
    private var disposable: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener { _ ->
                if (this@RewardEarningsFragment.isAdded) {
                    // Makes the standard bottom-sheet container transparent so that only the
                    // inflated layout's own background shows. The isAdded check skips this if the
                    // fragment has already left its activity when the dialog appears.
                    findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setBackgroundResource(R.color.transparent)
                }
            }
        }

    /**
     * Resolved once, when the fragment object is constructed.
     */
    val apiService: ApiService = ProductJavaComponent.get(ApiService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RewardsEarningsDialogBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        // Both ids are needed for the two requests. If either is missing, nothing is fetched and
        // the sheet keeps only the header that initViews filled.
        val reviewId = myReviewsItem?.productReview?.reviewId
        val productId = myReviewsItem?.productInfo?.productId
        if (reviewId != null && productId != null) {
            // zip emits only once both requests have produced a value. A failed tooltip falls back
            // to an empty model, so the earnings still show; a failed earnings request, or the
            // timeout, reaches the error handler and leaves the sheet as initViews filled it.
            disposable = Observable.zip(
                getReviewRewardInfo(reviewId).onErrorReturn { error ->
                    AnalyticsUtil.getInstance().logException(error)
                    null
                },
                getMyReviewsTooltip(productId).onErrorReturn { ReviewPredictionModel() },
                { review, predict -> RewardsTooltipZipData(review, predict) }
            )
                .timeout(30, TimeUnit.SECONDS)
                .compose(schedulers())
                .subscribe({ data ->
                    print("updateUI")
                    // A null tooltip text becomes an empty string, which is used as the message of
                    // the approved-earnings popup.
                    updateUI(
                        data.reviewEarningModel,
                        data.reviewPredictionModel.rewardTipLocalized.orEmpty()
                    )
                }, { error ->
                    AnalyticsUtil.getInstance().logException(error)
                })
        }
    }

    /**
     * Holds one display value for each of the four earnings rows, as built by getData.
     */
    data class EarningModel(
        val approved: EarningValue,
        val eligible: EarningValue,
        val ineligible: EarningValue,
        val total: EarningValue
    )

    /**
     * isImShow decides whether updateUI makes the row's info icon visible. False or null leaves
     * the icon as the layout defines it.
     */
    data class EarningValue(
        val text: String,
        val color: Int,
        val isImShow: Boolean? = false
    )

    /**
     * Runs on the io scheduler. Because zip subscribes to this and the tooltip request, the two
     * calls run at the same time.
     */
    private fun getReviewRewardInfo(reviewId: String): Observable<ReviewEarningModel> =
        apiService.secureUgcApi.getReviewRewardInfo(
            MelvoVanAccountManager.getAuthorizationHeader(),
            reviewId,
            MelvoVanAccountManager.getLanguageCode()
        )
            .subscribeOn(Schedulers.io())

    private fun getMyReviewsTooltip(pId: Int): Observable<ReviewPredictionModel> =
        apiService.secureUgcApi.getMyReviewsTooltip(
            MelvoVanAccountManager.getAuthorizationHeader(),
            pId,
            MelvoVanAccountManager.getLanguageCode()
        )
            .subscribeOn(Schedulers.io())

    fun updateUI(earningModel: ReviewEarningModel?, contentMessage: String) {
        /**
         * The response can arrive after the fragment has been detached, so the update stops here.
         * ifAllNotNull below also skips the whole update if the item, model, binding or context is
         * null.
         */
        if (!isAdded) return
        ifAllNotNull(myReviewsItem, earningModel, binding, context) { item, model, binding, context ->
            val data = getData(context, item, model)
            // Pairs each text view with its computed value so the text and colour are applied the
            // same way to all four rows.
            mapOf(
                binding.approveEarnings to data.approved,
                binding.ineligibleVoteValue to data.ineligible,
                binding.eligibleVoteValue to data.eligible,
                binding.totalEarnings to data.total
            ).forEach { (view, style) ->
                view.text = style.text
                view.setTextColor(style.color)
            }

            // The approved icon appears only when nothing has been approved. Its popup offers a
            // learn-more action that opens the rewards page and closes the sheet. The cast needs
            // the hosting context to implement BaseActivityInterface.
            if (data.approved.isImShow == true) {
                binding.approveEarningsIm.visibility = View.VISIBLE
                binding.approveEarningsIm.setOnClickListener {
                    HelpfulTipPopupWindow(
                        context,
                        binding.approveEarningsIm,
                        contentMessage,
                        getString(R.string.ids_learn_more_text)
                    ) {
                        (context as BaseActivityInterface).launchWebviewFromReview(
                            "",
                            Paths.getRewardsProgramWebviewUrl()
                        )
                        dismiss()
                    }.show()
                }
            }
            // getData always sets isImShow for the ineligible row, so this icon is shown whenever
            // the update gets this far.
            if (data.ineligible.isImShow == true) {
                binding.ineligibleVoteIm.visibility = View.VISIBLE
                binding.ineligibleVoteIm.setOnClickListener {
                    val message = String.format(
                        getString(R.string.ineligible_votes_popup_format),
                        getString(R.string.ids_my_review_helpful_votes),
                        getString(R.string.ids_my_review_not_all_votes_received)
                    )
                    HelpfulTipPopupWindow(
                        context,
                        binding.ineligibleVoteIm,
                        message
                    ).show()
                }
            }
            // Unlike the approved row, the total row's icon appears only when some amount has been
            // earned.
            if (data.total.isImShow == true) {
                binding.totalRewardsIm.visibility = View.VISIBLE
                binding.totalRewardsIm.setOnClickListener {
                    val message = getString(R.string.ids_ugc_tip_for_total_earned)
                    HelpfulTipPopupWindow(
                        context,
                        binding.totalRewardsIm,
                        message
                    ).show()
                }
            }
        }
    }

    private fun initViews() {
        // The close button is wired before the null checks so the sheet can be dismissed even when
        // no review item is set.
        binding?.rewardEarningsIvClose?.setOnClickListener {
            this@RewardEarningsFragment.dismiss()
        }
        ifAllNotNull(myReviewsItem, binding) { item, binding ->
            ImageLoadHolder.instance.loadImageWithPlaceHolder(
                context,
                item.productInfo?.productImageUrl,
                binding.productImage
            )
            binding.reviewDescription.text =
                item.productReview?.reviewTitle

            // Integer division by 10 turns the stored rating into a whole star count, e.g. 45
            // becomes 4 and 50 becomes 5. A missing rating gives 0.
            val rating: Int = ((item.productReview?.ratingValue ?: 0) / 10)
            binding.productReviewStars.background =
                StarUtil.getNewRatingDrawable(context, rating.toString())?.starSize(16)
            // A missing helpful-vote count is shown as 0.
            binding.totalVoteTitle.text =
                String.format(
                    getString(R.string.total_votes_format),
                    getString(R.string.ids_ugc_total_votes),
                    item.productReview?.helpfulYes ?: 0
                )
        }
    }

    fun getData(
        context: Context,
        item: MyReviewsItem,
        model: ReviewEarningModel
    ): EarningModel {
        // The approved amount is green when above zero, otherwise the primary text colour. For
        // example, 0.00 gives the primary colour and sets isImShow so the explanatory icon
        // appears.
        val approved = EarningValue(
            text = String.format(
                context.getString(R.string.dollar_text_format),
                model.approvedRewarded
            ),
            color = if (model.approvedRewarded > 0.00) {
                NonBusinessUtils.getColor(context, com.melvovan.mobile.product.R.color.green_pdp)
            } else {
                NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
            },
            isImShow = model.approvedRewarded <= 0.00
        )
        // Formats the rewarded vote count with the reward per vote. The text turns green once at
        // least one vote has been rewarded.
        val eligible = EarningValue(
            text = String.format(
                context.getString(R.string.eligible_votes_format),
                model.upvotedCount.toString(),
                model.upvotedRewardPerUnit
            ),
            color = if (model.upvotedCount > 0) {
                NonBusinessUtils.getColor(context, com.melvovan.mobile.product.R.color.green_pdp)
            } else {
                NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
            }
        )
        // Votes marked helpful but not rewarded, clamped at zero. For example, 12 helpful and 9
        // upvoted gives 3, while 5 helpful and 8 upvoted gives 0 rather than -3.
        val ineligibleCount =
            ((item.productReview?.helpfulYes ?: 0) - model.upvotedCount).coerceAtLeast(0)
        // Reuses the eligible-votes format with a per-vote reward of 0.0f. The text is red
        // whenever any votes went unrewarded.
        val ineligible = EarningValue(
            text = String.format(
                context.getString(R.string.eligible_votes_format),
                ineligibleCount,
                0.0f
            ),
            color = if (ineligibleCount > 0) {
                NonBusinessUtils.getColor(context, R.color.red_x)
            } else {
                NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
            },
            isImShow = true

        )
        // The total amount is green when positive, and only then gets an info icon.
        val total = EarningValue(
            text = String.format(
                context.getString(R.string.dollar_text_format),
                model.totalRewarded
            ),
            color = if (model.totalRewarded > 0) {
                NonBusinessUtils.getColor(context, com.melvovan.mobile.product.R.color.green_pdp)
            } else {
                NonBusinessUtils.getColor(context, R.color.ColorTextPrimary)
            },
            isImShow = model.totalRewarded > 0.00
        )

        return EarningModel(
            approved = approved,
            eligible = eligible,
            ineligible = ineligible,
            total = total
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view hierarchy. Disposing stops a still-running zip
        // from delivering into updateUI once the fragment is gone.
        _binding = null
        disposable?.dispose()
    }
}
