/*
 * Shows a bottom sheet that breaks down the rewards earned by one review. The review comes from
 * the companion's shared myReviewsItem, which callers set before showing the sheet.
 * onActivityCreated calls initViews to wire the close button and bind the review. If the review
 * has an id, it then requests reward info on the io scheduler and passes the result to updateUI on
 * the main thread, while failures are only logged. getData turns the result and the review's
 * helpful votes into four text-and-colour values, and onDestroy drops the binding and disposes the
 * request.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.R
import com.melvovan.databinding.RewardsEarningsDialogBinding
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.review.model.ReviewEarningModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.koin.java.KoinJavaComponent

class RewardEarningsFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared only in onDestroy, so any access through binding can see
     * null.
     */
    private var _binding: RewardsEarningsDialogBinding? = null
    /**
     * Keeps the single reward request so onDestroy can dispose it; each onActivityCreated call
     * overwrites it.
     */
    private var disposable: Disposable? = null
    /**
     * Resolved through Koin when the fragment object is constructed, before any view exists.
     */
    val apiService: ApiService = KoinJavaComponent.get(ApiService::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RewardsEarningsDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The binding is not released here; that happens in onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        // The request is only sent when the shared myReviewsItem has a review id. Otherwise the
        // sheet shows only what initViews filled in.
        myReviewsItem?.productReview?.reviewId?.let {
            disposable = apiService
                .secureUgcApi
                .getReviewRewardInfo(MelvoVanAccountManager.getAuthorizationHeader(), it, MelvoVanAccountManager.getLanguageCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> updateUI(result) }, { throwable -> AnalyticsUtil.getInstance().logException(throwable) })
        }
    }

    /**
     * myReviewsItem is shared by every instance and nothing here clears it, so the last item set
     * stays until it is replaced.
     */
    companion object {
        fun newInstance() = RewardEarningsFragment()

        var myReviewsItem: MyReviewsItem? = null
    }

    internal fun updateUI(model: ReviewEarningModel?) {
        // Skips results that arrive after the fragment is no longer added, where context and views
        // would be unusable.
        if (isAdded) {
            ifAllNotNull(myReviewsItem, model, binding, context, UpdateUiLambda(this))
        }
    }

    private fun initViews() {
        binding?.rewardEarningsIvClose?.setOnClickListener { dismiss() }
        ifAllNotNull(myReviewsItem, binding, InitViewsReviewBinder(this))
    }

    /**
     * Each amount is green when positive and off-black otherwise. For example, approvedRewarded
     * 0.0 gives off-black text with isImShow true, and 2.5 gives green text with isImShow false.
     */
    fun getData(context: Context, item: MyReviewsItem, model: ReviewEarningModel): EarningModel {
        val approved = EarningValue(
            text = context.getString(R.string.dollar_text_format).format(model.approvedRewarded),
            color = if (model.approvedRewarded > 0) NonBusinessUtils.getColor(context, R.color.green_pdp) else NonBusinessUtils.getColor(
                context,
                R.color.off_black
            ),
            isImShow = model.approvedRewarded <= 0.toDouble()
        )

        val eligible = EarningValue(
            text = context.getString(R.string.eligible_votes_format).format(
                model.upvotedCount.toString(), model.upvotedRewardPerUnit
            ),
            color = if (model.upvotedCount > 0) NonBusinessUtils.getColor(context, R.color.green_pdp) else NonBusinessUtils.getColor(
                context,
                R.color.off_black
            )
        )

        // Helpful votes that earned no reward, never below zero
        val ineligibleVotes = ((item.productReview?.helpfulYes ?: 0) - model.upvotedCount).coerceAtLeast(0)
        // For example, helpfulYes 7 and upvotedCount 5 give 2 ineligible votes, formatted with a
        // reward of 0 and coloured red. A missing helpfulYes counts as 0, so the count is 0 and
        // the text is off-black. isImShow is true in every case.
        val ineligible = EarningValue(
            text = context.getString(R.string.eligible_votes_format).format(
                ineligibleVotes,
                0.toFloat()
            ),
            color = if (ineligibleVotes > 0) NonBusinessUtils.getColor(context, R.color.red_x) else NonBusinessUtils.getColor(
                context,
                R.color.off_black
            ),
            isImShow = true
        )

        // Unlike approved, isImShow here is true only when totalRewarded is positive.
        val total = EarningValue(
            text = context.getString(R.string.dollar_text_format).format(model.totalRewarded),
            color = if (model.totalRewarded > 0) NonBusinessUtils.getColor(context, R.color.green_pdp) else NonBusinessUtils.getColor(
                context,
                R.color.off_black
            ),
            isImShow = model.totalRewarded > 0
        )

        return EarningModel(approved, eligible, ineligible, total)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here, not in onDestroyView, so it outlives the view between
        // those two callbacks.
        _binding = null
        disposable?.dispose()
    }

    data class EarningModel(
        val approved: EarningValue,
        val eligible: EarningValue,
        val ineligible: EarningValue,
        val total: EarningValue
    )

    /**
     * isImShow is nullable with a default of false; the eligible value keeps that default.
     */
    data class EarningValue(
        val text: String,
        val color: Int,
        val isImShow: Boolean? = false
    )

    /**
     * Returns the nullable backing field as is, which is why every use goes through safe calls.
     */
    private val binding get() = _binding
}
