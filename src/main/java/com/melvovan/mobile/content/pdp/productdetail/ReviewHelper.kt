/*
 * Binds the vote, badge, disclaimer, share and reward parts of one product review row, and builds
 * a promo tip with a link that opens the review reward dialog. All functions sit in a stateless
 * companion object and take the row view and an IReviewsItem, so the same row can be rebound for
 * another review. showNewItems is the entry point: it fills each section when the incentive flags
 * are on and an activity is given, and hides them otherwise. A tapped thumb goes through
 * updateHelpfulReview and patchHelpfulReview, which run the request on an IO thread and deliver
 * the result on the main thread. checkActionPermission asks whether voting is allowed, and
 * resolveVotingViolationStringId turns a refusal code into a message.
 */
package com.melvovan.mobile.content.pdp.productdetail

import android.content.Context
import android.graphics.Paint
import android.text.Spanned
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.melvovan.R
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.toLink
import com.melvovan.mobile.commons.utils.legacy.isAandroidUGCIncentive
import com.melvovan.mobile.commons.utils.legacy.isWholeUGCIncentiveEnabled
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.content.review.dialog.ReviewRewardDialog
import com.melvovan.mobile.product.review.ReviewThumbResponse
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.product.violations.model.BusinessViolationsModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import org.koin.java.KoinJavaComponent

class ReviewHelper {

    companion object {

        /**
         * The tip is shown only when both incentive flags are true; otherwise the view is hidden.
         * Only the learn-more label becomes a link. Example: if the tip with its added trailing
         * space is 12 characters and the label is 10, the link covers positions 12 to 22, exactly
         * the label.
         */
        fun initReviewRewardTipsView(view: View, baseActivity: BaseActivity, pid: String?) {
            if (isWholeUGCIncentiveEnabled() && isAandroidUGCIncentive()) {
                view.visibility = View.VISIBLE
                val tip = baseActivity.getString(R.string.ids_ugci_promo_banner) + " "
                val learnMore = baseActivity.getString(R.string.ids_com_learn_more_btn_text)
                val boldSpan = SpannableString(tip + learnMore)
                val tv = view.findViewById<TextView>(R.id.rewards_review_tv)
                // The lambda opens ReviewRewardDialog for this pid and is passed to toLink with
                // the green color.
                val span = boldSpan.toLink(tip.length, tip.length + learnMore.length, NonBusinessUtils.getColor(baseActivity, R.color.green_pdp)) {
                    ReviewRewardDialog(baseActivity, pid).show()
                }
                // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
                tv.movementMethod = LinkMovementMethod.getInstance()
                tv.text = span
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Sections are bound in a fixed order. The rewarded container is filled only when the
         * Android incentive flag is also on; otherwise it is hidden directly.
         */
        fun showNewItems(baseActivity: BaseActivity?, itemView: View, item: IReviewsItem, loginCallback: LoginCallback?) {
            if (isWholeUGCIncentiveEnabled()) {
                baseActivity?.let {
                    setReviewSection(it, itemView, item, loginCallback)
                    setBadge(it, itemView, item)
                    setDisclaimer(it, itemView)
                    setReviewShare(it, itemView, item)
                    if (isAandroidUGCIncentive()) {
                        setRewarded(it, itemView, item)
                    } else {
                        val rewarded = itemView.findViewById<LinearLayout>(R.id.ll_rewarded_container)
                        rewarded.visibility = View.GONE
                    }
                }

                // The let block is skipped for a null activity, so this branch is all that runs in
                // that case.
                if (baseActivity == null) {
                    hideAllSection(itemView)
                }
            } else {
                hideAllSection(itemView)
            }
        }

        /**
         * The icon and label follow isItemVerifiedPurchase. verified_line_v is shown only when the
         * purchase is verified and hasItemRewarded() is true. A false or null reward, or an
         * unverified purchase, falls through to the final GONE. The early return keeps that GONE
         * from overriding the visible state.
         */
        fun showVerifiedPurchaseIcon(itemView: View, productReviewModel: IReviewsItem) {
            if (productReviewModel.isItemVerifiedPurchase) {
                itemView.findViewById<View>(R.id.verified_purchase_icon_V).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.qa_verified_purchase_tv).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.verified_purchase_icon_V).visibility = View.GONE
                itemView.findViewById<View>(R.id.qa_verified_purchase_tv).visibility = View.GONE
            }

            if (productReviewModel.isItemVerifiedPurchase) {
                if (productReviewModel.hasItemRewarded() != null) {
                    val hasReward = productReviewModel.hasItemRewarded()!!
                    if (hasReward) {
                        itemView.findViewById<View>(R.id.verified_line_v).visibility = View.VISIBLE
                        return
                    }
                }
            }
            itemView.findViewById<View>(R.id.verified_line_v).visibility = View.GONE
        }

        private fun setReviewShare(baseActivity: BaseActivity, itemView: View, item: IReviewsItem) {
            itemView.findViewById<View>(R.id.share_img).setOnClickListener(ReviewShareClickListener(baseActivity, item))
        }

        /**
         * Makes both thumbs and counts visible, paints them from the model, then gives each thumb
         * icon its own ReviewSectionClickListener. The same listener type serves both icons, and
         * updateHelpfulReview tells up from down by the view's id.
         */
        private fun setReviewSection(baseActivity: BaseActivity, itemView: View?, item: IReviewsItem, loginCallback: LoginCallback?) {
            val tvThumbUpCount = itemView?.findViewById<TextView>(R.id.tv_thumb_up_count)
            val tvThumbDownCount = itemView?.findViewById<TextView>(R.id.tv_thumb_down_count)
            val tvNotHelpful = itemView?.findViewById<TextView>(R.id.tv_not_helpful)
            val thumbUpView = itemView?.findViewById<ImageView>(R.id.iv_thumb_up)
            val thumbDownView = itemView?.findViewById<ImageView>(R.id.iv_thumb_down)
            tvThumbUpCount?.visibility = View.VISIBLE
            tvThumbDownCount?.visibility = View.VISIBLE
            thumbUpView?.visibility = View.VISIBLE
            thumbDownView?.visibility = View.VISIBLE
            updateThumbView(item, itemView)
            val iconArray = listOf(thumbUpView, thumbDownView)
            for (icon in iconArray) {
                icon?.setOnClickListener(
                        ReviewSectionClickListener(icon, item, baseActivity, loginCallback, itemView))
            }
            // OR keeps any flags already set and adds the underline. When tvNotHelpful is null,
            // the safe-call assignment is skipped, so the 0 fallback never reaches a view.
            tvNotHelpful?.paintFlags = tvNotHelpful?.paintFlags?.or(Paint.UNDERLINE_TEXT_FLAG) ?: 0
        }

        /**
         * item.itemId must be non-null, or the !! throws. The vote counts as up only when the
         * tapped view is iv_thumb_up; any other view id counts as down. The Disposable returned by
         * patchHelpfulReview is not kept.
         */
        internal fun updateHelpfulReview(baseActivity: BaseActivity, item: IReviewsItem, itemView: View?, view: View) {
            val itemId = item.itemId!!
            patchHelpfulReview(itemId, view.id == R.id.iv_thumb_up, UpdateHelpfulReviewConsumer<ReviewThumbResponse>(baseActivity, view, item, itemView))
        }

        // Maps a voting violation code to the message shown to the user.
        internal fun resolveVotingViolationStringId(businessViolationsCode: Int?): Int? {
            // Codes outside these three return null, so callers must handle having no message.
            // Example: 100001 gives the cannot-vote string, and 42 gives null.
            return when (businessViolationsCode) {
                100000 -> R.string.ids_voting_review_no_longer_exists
                100001 -> R.string.ids_voting_review_cannot_vote
                100002 -> R.string.ids_voting_no_purchase_order
                else -> null
            }
        }

        /**
         * ApiService is fetched from Koin on each call. The request carries the authorization
         * header, the review id and ResponseStatus(isThumbUp). Work runs on the io scheduler, and
         * the result is observed on the main thread so the consumer can update views. Errors go to
         * PatchHelpfulReviewConsumer, and the caller owns the returned Disposable.
         */
        private fun patchHelpfulReview(reviewId: String, isThumbUp: Boolean, consumer: Consumer<ReviewThumbResponse>): Disposable {
            val apiService: ApiService = KoinJavaComponent.get(ApiService::class.java)
            return apiService.secureUgcApi.patchHelpfulReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewId, ResponseStatus(isThumbUp))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, PatchHelpfulReviewConsumer)
        }

        internal fun checkActionPermission(itemId: Int, consumer: Consumer<BusinessViolationsModel>): Disposable {
            val apiService: ApiService = KoinJavaComponent.get(ApiService::class.java)
            // Falls back to "en-US" when no languageCode preference is stored.
            val languageCode = PreferenceManager.getInstance()
                    .getStringValue("languageCode", "en-US")
            // The action is sent as the enum constant name of BusinessViolationVote. Errors go to
            // the same PatchHelpfulReviewConsumer as votes.
            return apiService.secureUgcApi.getProductActionPermissions(itemId, languageCode, BusinessViolationActions.BusinessViolationVote.name)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer, PatchHelpfulReviewConsumer)
        }

        /**
         * Both icons are first reset to the lined drawables; without this, an icon filled earlier
         * would stay filled after the vote flips or clears. hasItemThumbsUp then picks what to
         * fill: true fills up, false fills down, and null leaves both lined.
         */
        internal fun updateThumbView(item: IReviewsItem?, itemView: View?) {
            val tvThumbUpCount = itemView?.findViewById<TextView?>(R.id.tv_thumb_up_count)
            val tvThumbDownCount = itemView?.findViewById<TextView?>(R.id.tv_thumb_down_count)
            val thumbUpView = itemView?.findViewById<ImageView?>(R.id.iv_thumb_up)
            val thumbDownView = itemView?.findViewById<ImageView?>(R.id.iv_thumb_down)
            thumbUpView?.setImageResource(R.drawable.ic_lined_thumbs_up)
            thumbDownView?.setImageResource(R.drawable.ic_lined_thumbs_down)
            when (item?.hasItemThumbsUp()) {
                true -> {
                    thumbUpView?.setImageResource(R.drawable.ic_filled_thumb_up)
                }
                false -> {
                    thumbDownView?.setImageResource(R.drawable.ic_filled_thumb_down)
                }
                null -> {}
            }
            // toString on a nullable value writes the text "null" when the item or the count is
            // null.
            tvThumbUpCount?.text = item?.itemHelpfulYes.toString()
            tvThumbDownCount?.text = item?.itemHelpfulNo.toString()
        }

        //==========================================================================================
        // rewarded
        //==========================================================================================
        private fun setRewarded(context: Context, itemView: View?, item: IReviewsItem?) {
            // Only true shows the container and attaches RewardedClickListener. False and null
            // both hide it, and any listener set earlier stays attached.
            val rewardedContainer = itemView?.findViewById<LinearLayout?>(R.id.ll_rewarded_container)
            when (item?.hasItemRewarded()) {
                true -> {
                    rewardedContainer?.visibility = View.VISIBLE
                    rewardedContainer?.setOnClickListener(RewardedClickListener(rewardedContainer, context, itemView))
                }
                false -> rewardedContainer?.visibility = View.GONE
                null -> rewardedContainer?.visibility = View.GONE
            }
        }

        /**
         * The badge name is matched with equalsIgnoreCase against "Gold" and "Silver". Each match
         * sets its own background, text color, icon and click listener. Any other name, or a null
         * badge, hides the container.
         */
        private fun setBadge(context: Context, itemView: View?, item: IReviewsItem?) {
            val rRealContent = itemView?.findViewById<RelativeLayout?>(R.id.review_badge_container)
            val textView = itemView?.findViewById<TextView?>(R.id.tv_badge)
            val img = itemView?.findViewById<ImageView?>(R.id.iv_badge)
            val itemBadge = item?.itemBadge
            if (itemBadge != null) {
                if ("Gold".equalsIgnoreCase(itemBadge.badgeName)) {
                    rRealContent?.visibility = View.VISIBLE
                    rRealContent?.background = Utils.getDrawable(context, R.drawable.background_gold_corners_24)
                    textView?.text = itemBadge.badgeTranslatedName
                    textView?.setTextColor(ContextCompat.getColor(context, R.color.gold_x))
                    img?.setImageDrawable(Utils.getDrawable(context, R.drawable.lined_trophy))
                    rRealContent?.setOnClickListener(
                            TrophyBadgeClickListener(itemBadge, rRealContent, context, textView, img, itemView))
                } else if ("Silver".equalsIgnoreCase(itemBadge.badgeName)) {
                    rRealContent?.visibility = View.VISIBLE
                    // The silver branch loads drawables through itemView's context, while the text
                    // color comes from the context parameter.
                    rRealContent?.background = Utils.getDrawable(itemView?.context, R.drawable.background_silver_corners_24)
                    textView?.text = itemBadge.badgeTranslatedName
                    textView?.setTextColor(ContextCompat.getColor(context, R.color.gray35))
                    img?.setImageDrawable(Utils.getDrawable(itemView?.context, R.drawable.lined_rewards))
                    rRealContent?.setOnClickListener(
                            RewardsBadgeClickListener(itemBadge, rRealContent, context, textView, img, itemView))
                } else {
                    rRealContent?.visibility = View.GONE
                }
            } else {
                rRealContent?.visibility = View.GONE
            }
        }

        private fun setDisclaimer(activity: FragmentActivity, itemView: View?) {
            val tvDisclaimer = itemView?.findViewById<TextView>(R.id.tv_disclaimer)
            tvDisclaimer?.visibility = View.VISIBLE
            // The string is built as label plus colon, then the disclaimer text padded with
            // spaces, then read-more. Example: an 11-character label and a 40-character padded
            // text start the link at 51 and end it at 51 plus the read-more length.
            val disclaimerLabel = activity.getString(R.string.disclaimer) + ":"
            val disclaimerText = " " + activity.getString(R.string.ids_ugc_health_claim_disclaimer) + " "
            val readMore = "" + activity.getString(R.string.ids_txt_read_more)
            val strDisclaimer = SpannableString(disclaimerLabel + disclaimerText + readMore)
            // INCLUSIVE_EXCLUSIVE extends the red color to text inserted at the start of the range
            // but not at its end.
            strDisclaimer.setSpan(ForegroundColorSpan(NonBusinessUtils.getColor(activity, R.color.red_x)), 0, disclaimerLabel.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            strDisclaimer.toLink(disclaimerLabel.length + disclaimerText.length,
                    disclaimerLabel.length + disclaimerText.length + readMore.length,
                    NonBusinessUtils.getColor(activity, R.color.gray35)) {
                // The link action runs DisclaimerAction with the activity.
                DisclaimerAction(activity).invoke()
            }

            tvDisclaimer?.movementMethod = LinkMovementMethod.getInstance()
            tvDisclaimer?.text = strDisclaimer
        }


        /**
         * Hides the thumbs, counts, not-helpful text, disclaimer, badge and rewarded container.
         * share_img is not in this list and keeps its state.
         */
        private fun hideAllSection(itemView: View?) {
            itemView?.findViewById<TextView>(R.id.tv_thumb_up_count)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_thumb_down_count)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_not_helpful)?.visibility = View.GONE
            itemView?.findViewById<TextView>(R.id.tv_disclaimer)?.visibility = View.GONE
            itemView?.findViewById<View>(R.id.review_badge_container)?.visibility = View.GONE
            itemView?.findViewById<View>(R.id.iv_thumb_down)?.visibility = View.GONE
            itemView?.findViewById<View>(R.id.iv_thumb_up)?.visibility = View.GONE
            itemView?.findViewById<View>(R.id.ll_rewarded_container)?.visibility = View.GONE
        }
    }
}
