/*
 * Populates the rewards earnings dialog as a callable object that holds the fragment. invoke asks
 * the fragment for display data and copies each entry's text and color into four views. For each
 * of three rows whose flag is set, it then shows an info icon whose click opens a tip popup. The
 * fragment supplies the data, the strings and the dismissal.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.view.View
import com.melvovan.R
import com.melvovan.databinding.RewardsEarningsDialogBinding
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.review.dialog.HelpfulTipPopupWindow
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
/**
 * Fills the earnings dialog with the values from the fragment and wires the info icons
 * to their tip popups. Returns null when the fragment has no earnings data.
 */
class UpdateUiLambda(
    private val fragment: RewardEarningsFragment
) : (MyReviewsItem, ReviewEarningModel, RewardsEarningsDialogBinding, Context) -> Unit? {

    override fun invoke(
        review: MyReviewsItem,
        model: ReviewEarningModel,
        binding: RewardsEarningsDialogBinding,
        ctx: Context
    ): Unit? {
        // The let block yields Unit when data exists and null otherwise, so a null result leaves
        // every view untouched.
        return fragment.getData(ctx, review, model)?.let {
            // Each view is paired with its content entry; the four keys are distinct views, so no
            // entry overwrites another.
            mapOf(
                binding.approveEarnings to it.approved,
                binding.ineligibleVoteValue to it.ineligible,
                binding.eligibleVoteValue to it.eligible,
                binding.totalEarnings to it.total
            ).forEach { (tv, c) ->
                tv.text = c.text
                tv.setTextColor(c.color)
            }

            // Comparing with true treats a null flag as false. The icon is only ever made visible
            // here, so its layout default decides the hidden case.
            if (it.approved.isImShow == true) {
                binding.approveEarningsIm.visibility = View.VISIBLE
                binding.approveEarningsIm.setOnClickListener {
                    // A new popup anchored to the icon is built on each click.
                    HelpfulTipPopupWindow(
                        ctx,
                        binding.approveEarningsIm,
                        fragment.getString(R.string.ids_ugc_not_eligible),
                        fragment.getString(R.string.ids_learn_more_text)
                    ) {
                        (ctx as BaseActivity).launchRewardsInfoWebview()
                        // The webview is launched first, and then the dialog is dismissed.
                        fragment.dismiss()
                    }.show()
                }
            }

            if (it.ineligible.isImShow == true) {
                binding.ineligibleVoteIm.visibility = View.VISIBLE
                binding.ineligibleVoteIm.setOnClickListener {
                    // This tip fills a format resource with two strings and has no second text or
                    // action.
                    HelpfulTipPopupWindow(
                        ctx,
                        binding.ineligibleVoteIm,
                        String.format(
                            fragment.getString(R.string.ineligible_votes_popup_format),
                            fragment.getString(R.string.ids_my_review_helpful_votes),
                            fragment.getString(R.string.ids_my_review_not_all_votes_received)
                        )
                    ).show()
                }
            }

            if (it.total.isImShow == true) {
                binding.totalRewardsIm.visibility = View.VISIBLE
                binding.totalRewardsIm.setOnClickListener {
                    // This popup gets a single message only.
                    HelpfulTipPopupWindow(
                        ctx,
                        binding.totalRewardsIm,
                        fragment.getString(R.string.ids_ugc_tip_for_total_earned)
                    ).show()
                }
            }
        }
    }
}
